/*
 * Returns a new RetainedLifecycleImpl on every get; ActivityRetainedComponentImpl wraps it in
 * DoubleCheck so that one instance is shared.
 */
package app.di;

public final class ComponentBuilderProvider implements javax.inject.Provider<Object> {

    @Override
    public final Object get() {
		return new dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl();
    }

}
