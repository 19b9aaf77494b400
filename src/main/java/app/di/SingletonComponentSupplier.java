/*
 * Each get() builds a new SingletonComponentImpl over an ApplicationContextModule that wraps
 * target. Because of that cast, target must be a Context or get() throws ClassCastException.
 */
package app.di;

import android.content.Context;
import appcontext.ApplicationContextModule;
import dagger.hilt.android.internal.managers.ComponentSupplier;

/** Builds the application's singleton component (kind 27, the only one). */
public final class SingletonComponentSupplier implements ComponentSupplier {

    public final Object target;

    public final int kind;

    public SingletonComponentSupplier(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return new SingletonComponentImpl(new ApplicationContextModule((Context) target));
    }
}
