package providers;

/** Dagger's DoubleCheck over the components' providers: the first instance made is kept. */
public final class DoubleCheck {

    public static inject.Provider provider(inject.Provider delegate) {
        javax.inject.Provider<Object> checked = dagger.internal.DoubleCheck.provider(delegate);
        return checked::get;
    }
}
