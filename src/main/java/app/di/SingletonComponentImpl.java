package app.di;

import appcontext.ApplicationContextModule;

/**
 * Field numbers and DependencyProvider indices differ: for example, singletonProvider1 uses index
 * 3 and singletonProvider11 uses index 1. Consumers read these by field name, so renumbering
 * either side breaks them.
 */
public final class SingletonComponentImpl implements ApplicationComponent, singleton.SingletonComponent, generated.GeneratedComponent, dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint  {

    /** No module turns Hilt's fragment getContext() fix off. */
    @Override
    public java.util.Set<Boolean> getDisableFragmentGetContextFix() {
        return java.util.Collections.emptySet();
    }

    public final ApplicationContextModule applicationContextModule;

    public final SingletonComponentImpl singletonComponent = this;

    public inject.Provider singletonProvider0;

    public inject.Provider singletonProvider1;

    public inject.Provider singletonProvider2;

    public inject.Provider singletonProvider3;

    public inject.Provider singletonProvider4;

    public inject.Provider singletonProvider5;

    public inject.Provider singletonProvider6;

    public inject.Provider singletonProvider7;

    public inject.Provider singletonProvider8;

    public inject.Provider singletonProvider9;

    public inject.Provider singletonProvider10;

    public inject.Provider singletonProvider11;


    public SingletonComponentImpl(ApplicationContextModule applicationContextModule) {

        this.applicationContextModule = applicationContextModule;


        initialize(applicationContextModule);

    }

    @SuppressWarnings("unchecked")

    private void initialize(final ApplicationContextModule applicationContextModule) {

        // Each binding is wrapped in DoubleCheck, so it is created once on first get and then
        // shared. Index 0 is read as SecurePrefs in HiltBaseApplication. Index 1, held in
        // singletonProvider11, is read as TimeZoneRepository by the view model provider.
        this.singletonProvider0 = providers.DoubleCheck.provider(new DependencyProvider(singletonComponent, 0));

        this.singletonProvider1 = providers.DoubleCheck.provider(new DependencyProvider(singletonComponent, 3));

        this.singletonProvider2 = providers.DoubleCheck.provider(new DependencyProvider(singletonComponent, 2));

        this.singletonProvider3 = providers.DoubleCheck.provider(new DependencyProvider(singletonComponent, 4));

        this.singletonProvider4 = providers.DoubleCheck.provider(new DependencyProvider(singletonComponent, 5));

        this.singletonProvider5 = providers.DoubleCheck.provider(new DependencyProvider(singletonComponent, 6));

        this.singletonProvider6 = providers.DoubleCheck.provider(new DependencyProvider(singletonComponent, 7));

        this.singletonProvider7 = providers.DoubleCheck.provider(new DependencyProvider(singletonComponent, 8));

        this.singletonProvider8 = providers.DoubleCheck.provider(new DependencyProvider(singletonComponent, 11));

        this.singletonProvider9 = providers.DoubleCheck.provider(new DependencyProvider(singletonComponent, 10));

        this.singletonProvider10 = providers.DoubleCheck.provider(new DependencyProvider(singletonComponent, 9));

        this.singletonProvider11 = providers.DoubleCheck.provider(new DependencyProvider(singletonComponent, 1));

    }

}
