package app.di;

/**
 * Holds one switching provider per view model, each bound by its index to a case in
 * ViewModelSwitchingProvider.get.
 */
public final class ViewModelProviders implements lifecycle.ViewModelFactoriesEntryPoint, generated.GeneratedComponent  {
    public ViewModelSwitchingProvider autoLoanViewModelProvider;

    public ViewModelSwitchingProvider businessLoanViewModelProvider;

    public ViewModelSwitchingProvider historyViewModelProvider;

    public ViewModelSwitchingProvider jalbeVelViewModelProvider;

    public ViewModelSwitchingProvider personalLoanViewModelProvider;

    public ViewModelSwitchingProvider resultBusinessLoanViewModelProvider;

    public ViewModelSwitchingProvider resultMortgagesViewModelProvider;

    public ViewModelSwitchingProvider worldClockViewModelProvider;

    /**
     * activityRetainedComponent is accepted but not used.
     */
    public ViewModelProviders(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent) {

        initialize(singletonComponent);

    }

    @SuppressWarnings("unchecked")

    private void initialize(final SingletonComponentImpl singletonComponent) {

        // Providers are stored without DoubleCheck, so each get creates a new view model. The
        // indices here and in the switch must stay in step.
        this.autoLoanViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, 0);

        this.businessLoanViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, 1);

        this.historyViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, 2);

        this.jalbeVelViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, 3);

        this.personalLoanViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, 4);

        this.resultBusinessLoanViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, 5);

        this.resultMortgagesViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, 6);

        this.worldClockViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, 7);

    }


}
