/*
 * Groups the clock, loan and history DAOs with the dispatcher from StoreProvider, so jobs can
 * reach every DAO through one holder. deleteClock moves onto that dispatcher before running
 * DeleteClockJob.
 */
package app.data.jobs

import app.dao.AutoLoanDao
import app.dao.BusinessLoanDao
import app.dao.ClockDao
import app.dao.HistoryDao
import app.dao.MortgageDao
import app.dao.PersonalLoanDao
import app.data.entity.ClockEntity
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.withContext
import provider.StoreProvider

class LoanDaos(
    val clockDao: ClockDao,
    val personalLoanDao: PersonalLoanDao,
    val autoLoanDao: AutoLoanDao,
    val businessLoanDao: BusinessLoanDao,
    val mortgagesDao: MortgageDao,
    val historyDao: HistoryDao,
) {
    /**
     * Taken from StoreProvider when the holder is built. deleteClock runs its job on it through
     * withContext, away from the caller's context.
     */
    val store: ExecutorCoroutineDispatcher = StoreProvider.instance

    /**
     * Reached from the world clock's remove confirmation (WorldClockViewModel.removeClockItem): runs
     * DeleteClockJob, whose ClockWriteCallable mode 1 deletes the clock.
     */
    suspend fun deleteClock(clock: ClockEntity) = withContext(store) { DeleteClockJob(this@LoanDaos, clock) }
}
