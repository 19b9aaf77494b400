/*
 * Builds the application-wide dependency graph. The constructor stores the context module and
 * fills twelve provider fields, each a DoubleCheck-wrapped DependencyProvider that carries this
 * component and a fixed index. Callers read these fields directly, as HiltBaseApplication does for
 * securePrefsProvider and ViewModelSwitchingProvider does for appRepositoryProvider. The same
 * instance also answers Hilt's entry point for the fragment getContext flag.
 */
package app.di;

import appcontext.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * Each field provides the dependency it is named for; the DependencyProvider index is that
 * dependency's branch there (appDatabaseProvider uses index 3, appRepositoryProvider index 1).
 */
public final class SingletonComponentImpl implements ApplicationComponent, dagger.hilt.components.SingletonComponent, dagger.hilt.internal.GeneratedComponent, dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint  {

    /** No module turns Hilt's fragment getContext() fix off. */
    @Override
    public java.util.Set<Boolean> getDisableFragmentGetContextFix() {
        return java.util.Collections.emptySet();
    }

    public final ApplicationContextModule applicationContextModule;

    public final SingletonComponentImpl singletonComponent = this;

    /**
     * The providers are typed Object, so each reader casts the result (to SecurePrefs,
     * AppRepository and so on); a wrong cast fails with ClassCastException at the caller, not
     * here.
     */
    public Provider<Object> securePrefsProvider;

    public Provider<Object> appDatabaseProvider;

    public Provider<Object> clockDaoProvider;

    public Provider<Object> personalLoanDaoProvider;

    public Provider<Object> autoLoanDaoProvider;

    public Provider<Object> businessLoanDaoProvider;

    public Provider<Object> mortgageDaoProvider;

    public Provider<Object> historyDaoProvider;

    public Provider<Object> okHttpClientProvider;

    public Provider<Object> retrofitProvider;

    public Provider<Object> appServiceProvider;

    public Provider<Object> appRepositoryProvider;


    public SingletonComponentImpl(ApplicationContextModule applicationContextModule) {

        this.applicationContextModule = applicationContextModule;


        // Every provider field is assigned before the constructor returns, so no reader sees a
        // null provider once construction is done.
        initialize(applicationContextModule);

    }

    @SuppressWarnings("unchecked")

    private void initialize(final ApplicationContextModule applicationContextModule) {

        // Each binding is wrapped in DoubleCheck, so it is created once on first get and then
        // shared. SecurePrefs is read in HiltBaseApplication, and AppRepository by the view
        // model provider.
        this.securePrefsProvider = DoubleCheck.provider(new DependencyProvider(singletonComponent, 0));

        // Assignments need not follow dependency order, because DoubleCheck.provider does not call
        // get. The indices run 3, 2, 4 and onward out of sequence, and a delegate is only invoked
        // when its field's get is first called.
        this.appDatabaseProvider = DoubleCheck.provider(new DependencyProvider(singletonComponent, 3));

        this.clockDaoProvider = DoubleCheck.provider(new DependencyProvider(singletonComponent, 2));

        this.personalLoanDaoProvider = DoubleCheck.provider(new DependencyProvider(singletonComponent, 4));

        this.autoLoanDaoProvider = DoubleCheck.provider(new DependencyProvider(singletonComponent, 5));

        this.businessLoanDaoProvider = DoubleCheck.provider(new DependencyProvider(singletonComponent, 6));

        this.mortgageDaoProvider = DoubleCheck.provider(new DependencyProvider(singletonComponent, 7));

        this.historyDaoProvider = DoubleCheck.provider(new DependencyProvider(singletonComponent, 8));

        this.okHttpClientProvider = DoubleCheck.provider(new DependencyProvider(singletonComponent, 11));

        this.retrofitProvider = DoubleCheck.provider(new DependencyProvider(singletonComponent, 10));

        this.appServiceProvider = DoubleCheck.provider(new DependencyProvider(singletonComponent, 9));

        this.appRepositoryProvider = DoubleCheck.provider(new DependencyProvider(singletonComponent, 1));

    }

}
