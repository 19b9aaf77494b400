/*
 * Holds the activity-retained level of the graph. It keeps the singleton component as its parent
 * and, during construction, sets lifecycleProvider to a cached provider of the
 * RetainedLifecycleImpl that ComponentBuilderProvider builds.
 */
package app.di;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class ActivityRetainedComponentImpl implements dagger.hilt.android.components.ActivityRetainedComponent, dagger.hilt.internal.GeneratedComponent  {

    public final SingletonComponentImpl singletonComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponent = this;

    /**
     * DoubleCheck creates the lifecycle object on the first get and returns that same instance on
     * every later get.
     */
    public Provider<Object> lifecycleProvider;



    public ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponent) {

        this.singletonComponent = singletonComponent;


        initialize();

    }

    @SuppressWarnings("unchecked")

    private void initialize() {

        this.lifecycleProvider = DoubleCheck.provider(new ComponentBuilderProvider());

    }


}
