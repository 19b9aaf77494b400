package app.di;

public final class ActivityRetainedComponentImpl implements dagger.hilt.android.components.ActivityRetainedComponent, generated.GeneratedComponent  {

    public final SingletonComponentImpl singletonComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponent = this;

    public inject.Provider lifecycleProvider;



    public ActivityRetainedComponentImpl(SingletonComponentImpl singletonComponent) {

        this.singletonComponent = singletonComponent;


        // Runs after singletonComponent is set, so anything built in initialize can see it.
        initialize();

    }

    @SuppressWarnings("unchecked")

    private void initialize() {

        // DoubleCheck keeps the first lifecycle created and returns it on later gets, giving one
        // per component.
        this.lifecycleProvider = providers.DoubleCheck.provider(new ComponentBuilderProvider());

    }


}
