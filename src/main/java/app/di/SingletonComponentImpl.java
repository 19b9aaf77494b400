package app.di;

import appcontext.ApplicationContextModule;

/**
 * Each field provides the dependency it is named for; the DependencyProvider index is that
 * dependency's branch there (appDatabaseProvider uses index 3, appRepositoryProvider index 1).
 */
public final class SingletonComponentImpl implements ApplicationComponent, singleton.SingletonComponent, dagger.hilt.android.internal.managers.d_2, generated.GeneratedComponent, dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint  {

    /** No module turns Hilt's fragment getContext() fix off. */
    @Override
    public java.util.Set<Boolean> getDisableFragmentGetContextFix() {
        return java.util.Collections.emptySet();
    }

    public final ApplicationContextModule applicationContextModule;

    public final SingletonComponentImpl singletonComponent = this;

    public inject.Provider securePrefsProvider;

    public inject.Provider appDatabaseProvider;

    public inject.Provider clockDaoProvider;

    public inject.Provider personalLoanDaoProvider;

    public inject.Provider autoLoanDaoProvider;

    public inject.Provider businessLoanDaoProvider;

    public inject.Provider mortgageDaoProvider;

    public inject.Provider historyDaoProvider;

    public inject.Provider okHttpClientProvider;

    public inject.Provider retrofitProvider;

    public inject.Provider appServiceProvider;

    public inject.Provider appRepositoryProvider;


    public SingletonComponentImpl(ApplicationContextModule applicationContextModule) {

        this.applicationContextModule = applicationContextModule;


        initialize(applicationContextModule);

    }

    @SuppressWarnings("unchecked")

    private void initialize(final ApplicationContextModule applicationContextModule) {

        // Each binding is wrapped in DoubleCheck, so it is created once on first get and then
        // shared. SecurePrefs is read in HiltBaseApplication, and AppRepository by the view
        // model provider.
        this.securePrefsProvider = providers.DoubleCheck.provider(new DependencyProvider(singletonComponent, 0));

        this.appDatabaseProvider = providers.DoubleCheck.provider(new DependencyProvider(singletonComponent, 3));

        this.clockDaoProvider = providers.DoubleCheck.provider(new DependencyProvider(singletonComponent, 2));

        this.personalLoanDaoProvider = providers.DoubleCheck.provider(new DependencyProvider(singletonComponent, 4));

        this.autoLoanDaoProvider = providers.DoubleCheck.provider(new DependencyProvider(singletonComponent, 5));

        this.businessLoanDaoProvider = providers.DoubleCheck.provider(new DependencyProvider(singletonComponent, 6));

        this.mortgageDaoProvider = providers.DoubleCheck.provider(new DependencyProvider(singletonComponent, 7));

        this.historyDaoProvider = providers.DoubleCheck.provider(new DependencyProvider(singletonComponent, 8));

        this.okHttpClientProvider = providers.DoubleCheck.provider(new DependencyProvider(singletonComponent, 11));

        this.retrofitProvider = providers.DoubleCheck.provider(new DependencyProvider(singletonComponent, 10));

        this.appServiceProvider = providers.DoubleCheck.provider(new DependencyProvider(singletonComponent, 9));

        this.appRepositoryProvider = providers.DoubleCheck.provider(new DependencyProvider(singletonComponent, 1));

    }

}
