/*
 * Builds one view model per get call, choosing the class by the index fixed at construction. Cases
 * 0 to 7 each construct a new instance, and all but one pass in the AppRepository taken from the
 * singleton component's DoubleCheck-wrapped provider.
 */
package app.di;

import com.bridenia.trading.trustloans.mobile.ui.auto_loan.AutoLoanViewModel;
import com.bridenia.trading.trustloans.mobile.ui.business_loan.BusinessLoanViewModel;
import com.bridenia.trading.trustloans.mobile.ui.business_loan.ResultBusinessLoanViewModel;
import com.bridenia.trading.trustloans.mobile.ui.history.HistoryViewModel;
import com.bridenia.trading.trustloans.mobile.ui.mortgages.ResultMortgagesViewModel;
import com.bridenia.trading.trustloans.mobile.ui.personal_loan.PersonalLoanViewModel;
import com.bridenia.trading.trustloans.mobile.ui.tool.length_convert.JalbeVelViewModel;
import com.bridenia.trading.trustloans.mobile.ui.tool.world_clock.WorldClockViewModel;

import app.data.AppRepository;

public final class ViewModelSwitchingProvider implements javax.inject.Provider<Object> {
    public final SingletonComponentImpl singletonComponent;

    /**
     * Fixed for the life of the object; ViewModelProviders sets it to a value from 0 through 7,
     * one per view model field.
     */
    public final int providerIndex;

    public ViewModelSwitchingProvider(SingletonComponentImpl singletonComponent, int providerIndex) {

        this.singletonComponent = singletonComponent;

        this.providerIndex = providerIndex;

    }


    @Override

    public final Object get() {

        // Each case returns a new object and this provider caches nothing, so a second get for
        // index 4 yields a second PersonalLoanViewModel.
        switch (providerIndex) {

            case 0:  {

                // The repository comes from appRepositoryProvider, so these view models share one
                // instance. Only BusinessLoanViewModel takes none.
                return new AutoLoanViewModel((AppRepository) singletonComponent.appRepositoryProvider.get());

            }

            case 1:  {

                return new BusinessLoanViewModel();

            }

            case 2:  {

                return new HistoryViewModel((AppRepository) singletonComponent.appRepositoryProvider.get());

            }

            case 3:  {

                return new JalbeVelViewModel((AppRepository) singletonComponent.appRepositoryProvider.get());

            }

            case 4:  {

                return new PersonalLoanViewModel((AppRepository) singletonComponent.appRepositoryProvider.get());

            }

            case 5:  {

                return new ResultBusinessLoanViewModel((AppRepository) singletonComponent.appRepositoryProvider.get());

            }

            case 6:  {

                return new ResultMortgagesViewModel((AppRepository) singletonComponent.appRepositoryProvider.get());

            }

            case 7:  {

                return new WorldClockViewModel((AppRepository) singletonComponent.appRepositoryProvider.get());

            }

            // Reached for any index other than 0 to 7, with the index carried in the error, e.g.
            // AssertionError(8); the constructor does no earlier check.
            default: throw new AssertionError(providerIndex);

        }

    }

}
