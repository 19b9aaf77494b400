package support;

import android.content.Context;
import app.di.SingletonComponentImpl;
import appcontext.ApplicationContextModule;
import dagger.hilt.android.internal.managers.ComponentSupplier;

/** Kind 27: builds the application's singleton component. */
public final class IndexedCallback implements ComponentSupplier {

    public final Object target;

    public final int kind;

    public IndexedCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return new SingletonComponentImpl(new ApplicationContextModule((Context) target));
    }
}
