package app.rates

import android.util.Log
import app.data.entities.ClockEntity
import app.data.entities.ItemListModel
import app.data.jobs.ClockDataQueryJob
import app.data.jobs.CurrencyRateFetchJob
import app.data.jobs.LoadBusinessLoans
import app.data.jobs.LoadHistory
import app.data.jobs.LoadMortgages
import app.data.jobs.LoadPersonalLoans
import app.data.jobs.LoadRecentAutoLoans
import app.data.jobs.LoadRecentHistory
import app.data.jobs.LoadRecentPersonalLoans
import app.data.jobs.LoanDaos
import app.data.jobs.LoanQueryJob
import app.data.jobs.SaveRecordJob
import app.data.jobs.ServiceHolder
import app.finance.BusinessLoanDataModel
import app.finance.ExchangeRateDataModel
import app.finance.ItemDataModel
import app.finance.MortgageModel
import app.finance.WorldClock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TimeZoneRepository(val localDataSource: LoanDaos, val remoteDataSource: ServiceHolder) {

    suspend fun saveTimeZone(timeZone: WorldClock){

        // The write runs on the context held by localDataSource.store, and this call returns only
        // after the job completes.
        withContext(localDataSource.store) { SaveRecordJob(localDataSource,  ClockEntity( timeZone.timeZone,timeZone.id, timeZone.isDefault))}

    }
    suspend fun seedTimeZones() {
        val existingTimeZones = loadTimeZones()
        // Seeding happens only when the store holds no clocks at all, so repeated calls never add
        // duplicates, and a store with even one clock gets none of these defaults.
        if (existingTimeZones.isNotEmpty()) {
            return
        } else {
            // Each save is a separate write, so a failure partway leaves the earlier clocks
            // stored, and later calls then skip seeding.
            saveTimeZone(WorldClock( "Africa/Addis_Ababa", true, 1))
            saveTimeZone(WorldClock( "Africa/Accra", true, 1))
            saveTimeZone(WorldClock( "Europe/London", true, 1))
        }
    }
    suspend fun exchangeRate2(baseCurrency:String, targetCurrency:String, selectedIndex: Double): ExchangeRateDataModel {
        try {

            // The remote fetch runs on Dispatchers.IO, and any Exception it throws is logged and
            // swallowed here.
            return withContext(Dispatchers.IO) {CurrencyRateFetchJob(remoteDataSource,baseCurrency, targetCurrency,selectedIndex)}
        } catch (error: Exception) {
            Log.d("JaneDoe", "exchangeRate()..." + error.cause?.message)

        }
        // Reached only after a failure, so callers get a default model instead of an exception.
        return ExchangeRateDataModel()
    }
    suspend fun loadCurrencies(): List<AutoLoanModel> {

        var currentRates = withContext(localDataSource.store) {LoanQueryJob(localDataSource)} .map { it.toAutoLoanModel() }

        return currentRates
    }

    suspend fun loadTimeZones():List<WorldClock>{
        // Only the query runs on the store context; mapping to WorldClock runs on the caller's
        // context afterwards.
        return withContext(localDataSource.store) {
            ClockDataQueryJob(localDataSource)
        }.map { WorldClock( it.timeZone, it.id, it.isDefault) }
    }

    suspend fun loadRates(): List<BusinessLoanDataModel> {
        return withContext(localDataSource.store) {
            LoadBusinessLoans(localDataSource)
        }.map{ BusinessLoanDataModel(it.id,it.name, it.principal,it.rate,it.term,it.monthlyPayment,it.yearlyPayment,it.isMonthly,it.typeUnit) }
    }

    suspend fun loadSymbols(): List<ItemDataModel> {
        return withContext(localDataSource.store) {
            LoadHistory(localDataSource)
        }.map { ItemDataModel(it.id,it.index,it.data,it.selectedIndex) }
    }

    suspend fun loadDetails(): List<MortgageModel> {
        return withContext(localDataSource.store) {
            LoadMortgages(localDataSource)
        }.map{ MortgageModel(it.id,it.name, it.homePrice,it.downPayment,it.loanTerm,it.interestRate,it.propertyTax,it.pmi,it.pmi,it.hoaFees,it.mortgages,it.typeUnit) }

    }

    suspend fun loadItems(): List<ItemListModel> {

        var currentRates = withContext(localDataSource.store) {LoadPersonalLoans(localDataSource)}.map { it.toItemListModel() }

        return currentRates

    }

    suspend fun loadCurrencyList(): List<AutoLoanModel> {
        val currentRates = withContext(localDataSource.store) {
            LoadRecentAutoLoans(localDataSource)
        }.map { it.toAutoLoanModel() }

        return currentRates
    }

    suspend fun loadSymbolList(): List<ItemDataModel> {
        return withContext(localDataSource.store) {
            LoadRecentHistory(localDataSource)
        }.map { ItemDataModel(it.id,it.index,it.data,it.selectedIndex) }

    }

    suspend fun loadItemList(): List<ItemListModel> {
        val currentRates = withContext(localDataSource.store) {
            LoadRecentPersonalLoans(localDataSource)
        }.map { it.toItemListModel() }

        return currentRates
    }

}
