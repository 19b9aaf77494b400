/*
 * Represents the view-model level of the graph: it keeps the singleton and activity-retained
 * components it is created with and hands out the pieces a Hilt view model factory needs.
 * createViewModelFactory pairs the set of view model class names that have bindings with a builder
 * that is given both parent components. The class also stands as the object typed by the many
 * screen entry-point interfaces it lists, and it adds no state beyond its three fields.
 */
package app.di;

import app.autoloan.handlers.AutoLoanEntryPoint;
import app.autoloan.handlers.ResultAutoLoanEntryPoint;
import app.businessloan.ui.BusinessLoanEntryPoint;
import app.businessloan.ui.ResultBusinessLoanEntryPoint;
import app.compare.ui.ResultAutoCompareEntryPoint;
import app.compare.ui.ResultBusinessCompareEntryPoint;
import app.compare.ui.ResultMortgagesCompareEntryPoint;
import app.compare.ui.ResultPersonalCompareEntryPoint;
import app.currencyunit.CurrencyUnitEntryPoint;
import app.intro.IntroEntryPoint;
import app.investment.InvestmentEntryPoint;
import app.investment.ResultInvestmentEntryPoint;
import app.main.MainEntryPoint;
import app.mortgage.MortgagesEntryPoint;
import app.mortgage.ResultMortgagesEntryPoint;
import app.permission.PermissionActiveEntryPoint;
import app.permission.PermissionEntryPoint;
import app.speedconvert.SpeedConvertEntryPoint;
import app.splash.SplashEntryPoint;
import app.ui.DetailScreenEntryPoint;
import app.ui.ScreenEntryPoint;
import app.ui.language.LanguageEntryPoint;
import com.google.common.collect.ImmutableSet;
import exchangerate.ui.ExchangeRateEntryPoint;
import exchangerate.ui.ExchangeUnitEntryPoint;
import jalbevel.JalbeVelEntryPoint;
import jalbevel.ToolUnitEntryPoint;
import personalloan.AmortizationTableEntryPoint;
import personalloan.PersonalLoanEntryPoint;
import personalloan.ResultPersonalLoanEntryPoint;
import ui.convert.MassConvertEntryPoint;
import ui.history.HistoryEntryPoint;
import ui.tool.TemperatureConvertEntryPoint;

public final class ViewModelComponentImpl implements AutoLoanEntryPoint, ResultAutoLoanEntryPoint, BusinessLoanEntryPoint, ResultBusinessLoanEntryPoint, ResultAutoCompareEntryPoint, ResultBusinessCompareEntryPoint, ResultMortgagesCompareEntryPoint, ResultPersonalCompareEntryPoint, CurrencyUnitEntryPoint, HistoryEntryPoint, IntroEntryPoint, InvestmentEntryPoint, ResultInvestmentEntryPoint, LanguageEntryPoint, MainEntryPoint, MortgagesEntryPoint, ResultMortgagesEntryPoint, PermissionActiveEntryPoint, PermissionEntryPoint, AmortizationTableEntryPoint, PersonalLoanEntryPoint, ResultPersonalLoanEntryPoint, SplashEntryPoint, ExchangeRateEntryPoint, ExchangeUnitEntryPoint, JalbeVelEntryPoint, ToolUnitEntryPoint, MassConvertEntryPoint, SpeedConvertEntryPoint, TemperatureConvertEntryPoint, ScreenEntryPoint, DetailScreenEntryPoint, lifecycle.ActivityEntryPoint, dagger.hilt.internal.GeneratedComponent  {
    /**
     * Final references to the parents this component was created with; both are handed on to every
     * ViewModelComponentBuilderImpl made by createViewModelFactory.
     */
    public final SingletonComponentImpl singletonComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public final ViewModelComponentImpl viewModelComponent = this;



    /**
     * Neither argument is checked here; the references are stored as given and passed on unchanged
     * later.
     */
    public ViewModelComponentImpl(SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent) {

        this.singletonComponent = singletonComponent;

        this.activityRetainedComponent = activityRetainedComponent;

  }


    /**
     * Each call builds a new ViewModelFactoryParts, name set and builder, and nothing is cached.
     * The eight strings must stay identical, character for character, to the keys in
     * ViewModelProviders.getHiltViewModelMap. For example, moving HistoryViewModel to another
     * package means editing the string here, the map key there and the import in
     * ViewModelSwitchingProvider.
     */
    @SuppressWarnings("unchecked")
    public final ViewModelFactoryParts createViewModelFactory() {

        // The eight names match the classes ViewModelSwitchingProvider builds in cases 0 to 7, so
        // add or remove a view model in both places together. ImmutableSet.of keeps one copy of a
        // repeated name. The ViewModelComponentBuilderImpl receives both parent components.
        return new ViewModelFactoryParts(ImmutableSet.of("com.bridenia.trading.trustloans.mobile.ui.auto_loan.AutoLoanViewModel", "com.bridenia.trading.trustloans.mobile.ui.business_loan.BusinessLoanViewModel", "com.bridenia.trading.trustloans.mobile.ui.history.HistoryViewModel", "com.bridenia.trading.trustloans.mobile.ui.tool.length_convert.JalbeVelViewModel", "com.bridenia.trading.trustloans.mobile.ui.personal_loan.PersonalLoanViewModel", "com.bridenia.trading.trustloans.mobile.ui.business_loan.ResultBusinessLoanViewModel", "com.bridenia.trading.trustloans.mobile.ui.mortgages.ResultMortgagesViewModel", "com.bridenia.trading.trustloans.mobile.ui.tool.world_clock.WorldClockViewModel"), new ViewModelComponentBuilderImpl(this.singletonComponent, this.activityRetainedComponent), 29);

    }

}
