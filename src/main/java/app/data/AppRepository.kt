/*
 * Data gateway behind the app's view models. Its suspend functions run local jobs on
 * localDataSource.store and the remote rate fetch on Dispatchers.IO, then map stored entities to
 * screen models. Local writes finish before the call returns, so a reload made straight after a
 * save sees the saved row. getCities seeds three default clocks when the store is empty and then
 * emits the list. The two callback methods at the end launch their own scopes and report back on
 * the main thread. historyEmpty is plain state that a screen sets.
 */
package app.data

import android.util.Log
import app.data.entity.ClockEntity
import app.data.entity.ItemListModel
import app.data.jobs.LoadClocksJob
import app.data.jobs.CurrencyRateFetchJob
import app.data.jobs.LoadBusinessLoans
import app.data.jobs.LoadHistory
import app.data.jobs.LoadMortgages
import app.data.jobs.LoadPersonalLoans
import app.data.jobs.LoadRecentAutoLoans
import app.data.jobs.LoadRecentHistory
import app.data.jobs.LoadRecentPersonalLoans
import app.data.jobs.LoanDaos
import app.data.jobs.LoadAutoLoansJob
import app.data.jobs.SaveClockJob
import app.data.jobs.ServiceHolder
import app.finance.BusinessLoanDataModel
import app.finance.ExchangeRateDataModel
import app.finance.ItemDataModel
import app.finance.MortgagesDataModel as MortgageModel
import app.finance.LoanResultDataModel as AutoLoanModel
import app.finance.WorldClock
import app.data.entity.BusinessLoanEntity
import app.data.entity.HistoryEntity
import app.data.entity.ItemModel
import app.data.jobs.DeleteHistoryEntry
import app.data.jobs.DeleteMortgageJob
import app.data.jobs.DeleteHistoryByIdsJob
import app.data.jobs.DeletePersonalLoanJob
import app.data.jobs.SaveBusinessLoan
import app.data.jobs.SaveMortgage
import app.data.jobs.SavePersonalLoan
import app.data.jobs.UpdateBusinessLoan
import app.data.jobs.UpdateMortgage
import app.data.jobs.UpdatePersonalLoan
import app.data.query.CallableTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Both sources are fixed at construction, and every local call shares localDataSource.store as its
 * context.
 */
class AppRepository(val localDataSource: LoanDaos, val remoteDataSource: ServiceHolder) {

    /**
     * ClockEntity takes the zone name first, then the id, then the default flag, so the WorldClock
     * fields are reordered here.
     */
    suspend fun saveTimeZone(timeZone: WorldClock){

        // The write runs on the context held by localDataSource.store, and this call returns only
        // after the job completes.
        withContext(localDataSource.store) { SaveClockJob(localDataSource,  ClockEntity( timeZone.timeZone,timeZone.id, timeZone.isDefault))}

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
            saveTimeZone(WorldClock(timeZone = "Africa/Addis_Ababa", isDefault = true, id = 1))
            // Each seeded clock carries a fixed id from 1 to 3 and is marked as default.
            saveTimeZone(WorldClock(timeZone = "Africa/Accra", isDefault = true, id = 2))
            saveTimeZone(WorldClock(timeZone = "Europe/London", isDefault = true, id = 3))
        }
    }
    /**
     * The base currency, target currency and selectedIndex go to CurrencyRateFetchJob unchanged,
     * along with the remote source.
     */
    suspend fun exchangeRate(baseCurrency:String, targetCurrency:String, selectedIndex: Double): ExchangeRateDataModel {
        try {

            // The remote fetch runs on Dispatchers.IO, and any Exception it throws is logged and
            // swallowed here.
            return withContext(Dispatchers.IO) {CurrencyRateFetchJob(remoteDataSource,baseCurrency, targetCurrency,selectedIndex)}
        } catch (error: Exception) {
            // Only the cause's message is logged; when the exception has no cause, the text ends
            // in null.
            Log.d("JaneDoe", "exchangeRate()..." + error.cause?.message)

        }
        // Reached only after a failure, so callers get a default model instead of an exception.
        return ExchangeRateDataModel()
    }
    /**
     * Loads every auto loan, whereas loadRecentAutoLoans goes through LoadRecentAutoLoans.
     */
    suspend fun loadAutoLoans(): List<AutoLoanModel> {

        // The job runs on the store context, and the mapping to AutoLoanModel follows on the
        // caller's context.
        var loans = withContext(localDataSource.store) {LoadAutoLoansJob(localDataSource)} .map { it.toAutoLoanModel() }

        return loans
    }

    /** The saved cities of the world clock, seeded with the default zones on first use. */
    fun getCities(): Flow<List<WorldClock>> = flow { seedTimeZones(); emit(loadTimeZones()) }

    suspend fun loadTimeZones():List<WorldClock>{
        // Only the query runs on the store context; mapping to WorldClock runs on the caller's
        // context afterwards.
        return withContext(localDataSource.store) {
            LoadClocksJob(localDataSource)
        }.map { WorldClock(timeZone = it.timeZone, id = it.id, isDefault = it.isDefault) }
    }

    /**
     * Each stored row is copied field by field into BusinessLoanDataModel in constructor order; an
     * empty table gives an empty list.
     */
    suspend fun loadBusinessLoans(): List<BusinessLoanDataModel> {
        return withContext(localDataSource.store) {
            LoadBusinessLoans(localDataSource).load()
        }.map{ BusinessLoanDataModel(it.id,it.name, it.p,it.r,it.t,it.monthlyPayment,it.yearlyPayment,it.isMonthly,it.typeUnit) }
    }

    /**
     * History entities map to ItemDataModel with id, index, data and selectedIndex kept in that
     * order.
     */
    suspend fun loadHistory(): List<ItemDataModel> {
        return withContext(localDataSource.store) {
            LoadHistory(localDataSource).load()
        }.map { ItemDataModel(it.id,it.index,it.data,it.selectedIndex) }
    }

    /**
     * Each mortgage row is copied into the model in the same twelve-field order that toEntity
     * below uses.
     */
    suspend fun loadMortgages(): List<MortgageModel> {
        return withContext(localDataSource.store) {
            LoadMortgages(localDataSource).load()
        }.map{ MortgageModel(it.id,it.name, it.homePrice,it.downPayment,it.loanTerm,it.interestRate,it.propertyTax,it.pmi,it.insurance,it.hoaFees,it.mortgages,it.typeUnit) }

    }

    /**
     * Loads every personal loan, whereas loadRecentPersonalLoans goes through
     * LoadRecentPersonalLoans.
     */
    suspend fun loadPersonalLoans(): List<ItemListModel> {

        var loans = withContext(localDataSource.store) {LoadPersonalLoans(localDataSource).load()}.map { it.toItemListModel() }

        return loans

    }

    /**
     * This is the list that the auto-loan save, update and delete coroutines post after each
     * write.
     */
    suspend fun loadRecentAutoLoans(): List<AutoLoanModel> {
        val loans = withContext(localDataSource.store) {
            LoadRecentAutoLoans(localDataSource).load()
        }.map { it.toAutoLoanModel() }

        return loans
    }

    /**
     * Recent history, mapped the same way as loadHistory.
     */
    suspend fun loadRecentHistory(): List<ItemDataModel> {
        return withContext(localDataSource.store) {
            LoadRecentHistory(localDataSource).load()
        }.map { ItemDataModel(it.id,it.index,it.data,it.selectedIndex) }

    }

    /**
     * This is the list that the personal-loan save, delete and refresh functions post to
     * loanLiveData.
     */
    suspend fun loadRecentPersonalLoans(): List<ItemListModel> {
        val loans = withContext(localDataSource.store) {
            LoadRecentPersonalLoans(localDataSource).load()
        }.map { it.toItemListModel() }

        return loans
    }

    // Personal loan compare (amortization coroutines of PersonalLoanViewModel)
    suspend fun savePersonalLoan(item: ItemListModel) =
        withContext(localDataSource.store) { SavePersonalLoan(localDataSource, item).save() }

    /**
     * Each of these expression-bodied writes returns whatever its job yields, since withContext
     * passes back the block's result.
     */
    suspend fun updatePersonalLoan(item: ItemListModel) =
        withContext(localDataSource.store) { UpdatePersonalLoan(localDataSource, item).update() }

    suspend fun deletePersonalLoan(item: ItemListModel) =
        withContext(localDataSource.store) { DeletePersonalLoanJob(localDataSource, item) }

    // Business loan result and compare (ResultBusinessLoanViewModel)
    suspend fun saveBusinessLoan(loan: BusinessLoanDataModel) =
        withContext(localDataSource.store) { SaveBusinessLoan(localDataSource, loan.toEntity()).save() }

    /**
     * The model is converted through toEntity, as for save, so both writes store every field.
     */
    suspend fun updateBusinessLoan(loan: BusinessLoanDataModel) =
        withContext(localDataSource.store) { UpdateBusinessLoan(localDataSource, loan.toEntity()).update() }

    /**
     * Copies every field, id included, in the entity constructor's order.
     */
    private fun BusinessLoanDataModel.toEntity() =
        BusinessLoanEntity(id, name, p, r, t, monthlyPayment, yearlyPayment, isMonthly, typeUnit)

    // Mortgage result and compare (ResultMortgagesViewModel)
    suspend fun saveMortgage(mortgage: MortgageModel) =
        withContext(localDataSource.store) { SaveMortgage(localDataSource, mortgage.toEntity()).save() }

    suspend fun updateMortgage(mortgage: MortgageModel) =
        withContext(localDataSource.store) { UpdateMortgage(localDataSource, mortgage.toEntity()).update() }

    /**
     * Mortgages are converted with toEntity for delete, as they are for save and update.
     */
    suspend fun deleteMortgage(mortgage: MortgageModel) =
        withContext(localDataSource.store) { DeleteMortgageJob(localDataSource, mortgage.toEntity()) }

    /**
     * Counts by loading and mapping the whole mortgages table.
     */
    suspend fun countMortgages(): Int = loadMortgages().size

    /**
     * The stored mortgage type here is ItemModel, filled in the same field order as the model.
     */
    private fun MortgageModel.toEntity() = ItemModel(
        id, name, homePrice, downPayment, loanTerm, interestRate, propertyTax, pmi, insurance, hoaFees, mortgages, typeUnit
    )

    // History (HistoryViewModel, HistoryActivity): an entry with id 0 is added, another id replaced
    suspend fun saveHistoryEntry(request: HistoryEntity) {
        // call() is invoked directly inside the store context, so this function returns once the
        // write has run.
        withContext(localDataSource.store) { CallableTask(5, localDataSource.historyDao, request).call() }
    }

    /** Deletes the given entries. */
    suspend fun deleteHistoryEntries(list: List<ItemDataModel>) =
        withContext(localDataSource.store) { DeleteHistoryByIdsJob(localDataSource, list.map { it.id }) }

    /** Whether the history list last shown was empty. */
    var historyEmpty = false
        /**
         * Only updateHistoryEmpty can change it from outside the class.
         */
        private set

    fun updateHistoryEmpty(isEmpty: Boolean) {
        historyEmpty = isEmpty
    }

    /**
     * Launches in a new scope on the store context and returns at once; onDone runs on the main
     * thread after the delete.
     */
    fun removeHistoryItem(item: ItemDataModel, onDone: () -> Unit) {
        CoroutineScope(localDataSource.store).launch {
            // The HistoryEntity is rebuilt from the screen model's four fields.
            DeleteHistoryEntry(localDataSource, HistoryEntity(item.id, item.index, item.data, item.selectedIndex)).delete()
            // If the delete throws, the coroutine ends before onDone is reached.
            withContext(Dispatchers.Main) { onDone() }
        }
    }

    fun deleteAllHistory(onDone: () -> Unit) {
        CoroutineScope(localDataSource.store).launch {
            // Loads every history row and deletes them by id within the one launched coroutine;
            // onDone follows on the main thread.
            DeleteHistoryByIdsJob(localDataSource, LoadHistory(localDataSource).load().map { it.id })
            withContext(Dispatchers.Main) { onDone() }
        }
    }
}
