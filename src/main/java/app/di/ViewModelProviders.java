/*
 * Supplies a map from view model class name to provider. The constructor creates eight
 * ViewModelSwitchingProvider objects, one per view model. Each shares the singleton component and
 * holds a fixed index from 0 to 7 that picks which view model its get constructs, and
 * getHiltViewModelMap then exposes them under their class names.
 */
package app.di;

public final class ViewModelProviders implements lifecycle.ViewModelFactoriesEntryPoint, dagger.hilt.internal.GeneratedComponent  {
    /**
     * None of these providers is wrapped in DoubleCheck, so every get on one of them constructs a
     * new view model instance.
     */
    public ViewModelSwitchingProvider autoLoanViewModelProvider;

    public ViewModelSwitchingProvider businessLoanViewModelProvider;

    public ViewModelSwitchingProvider historyViewModelProvider;

    public ViewModelSwitchingProvider jalbeVelViewModelProvider;

    public ViewModelSwitchingProvider personalLoanViewModelProvider;

    public ViewModelSwitchingProvider resultBusinessLoanViewModelProvider;

    public ViewModelSwitchingProvider resultMortgagesViewModelProvider;

    public ViewModelSwitchingProvider worldClockViewModelProvider;

    public ViewModelProviders(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent) {

        initialize(singletonComponent);

    }

    @SuppressWarnings("unchecked")

    private void initialize(final SingletonComponentImpl singletonComponent) {

        // Each index must match the case in ViewModelSwitchingProvider.get that builds the named
        // class; index 2, for example, reaches the HistoryViewModel case. An index outside 0 to 7
        // would still construct here but throw AssertionError on its first get.
        this.autoLoanViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, 0);

        this.businessLoanViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, 1);

        this.historyViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, 2);

        this.jalbeVelViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, 3);

        this.personalLoanViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, 4);

        this.resultBusinessLoanViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, 5);

        this.resultMortgagesViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, 6);

        this.worldClockViewModelProvider = new ViewModelSwitchingProvider(singletonComponent, 7);

    }

    /**
     * Keyed by the class names ViewModelComponentImpl lists, in the same order.
     */
    @Override
    public final java.util.Map<String, javax.inject.Provider<Object>> getHiltViewModelMap() {
        // A new LinkedHashMap is built on each call, so iteration follows the put order below, and
        // a caller that edits the map changes neither these fields nor later results. The provider
        // values are the same objects every time.
        java.util.Map<String, javax.inject.Provider<Object>> map = new java.util.LinkedHashMap<>();
        map.put("com.bridenia.trading.trustloans.mobile.ui.auto_loan.AutoLoanViewModel", autoLoanViewModelProvider);
        map.put("com.bridenia.trading.trustloans.mobile.ui.business_loan.BusinessLoanViewModel", businessLoanViewModelProvider);
        map.put("com.bridenia.trading.trustloans.mobile.ui.history.HistoryViewModel", historyViewModelProvider);
        map.put("com.bridenia.trading.trustloans.mobile.ui.tool.length_convert.JalbeVelViewModel", jalbeVelViewModelProvider);
        map.put("com.bridenia.trading.trustloans.mobile.ui.personal_loan.PersonalLoanViewModel", personalLoanViewModelProvider);
        map.put("com.bridenia.trading.trustloans.mobile.ui.business_loan.ResultBusinessLoanViewModel", resultBusinessLoanViewModelProvider);
        map.put("com.bridenia.trading.trustloans.mobile.ui.mortgages.ResultMortgagesViewModel", resultMortgagesViewModelProvider);
        map.put("com.bridenia.trading.trustloans.mobile.ui.tool.world_clock.WorldClockViewModel", worldClockViewModelProvider);
        return map;
    }


}
