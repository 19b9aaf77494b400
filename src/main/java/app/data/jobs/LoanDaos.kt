package app.data.jobs

import app.dao.AutoLoanDao
import app.dao.BusinessLoanDao
import app.dao.ClockDao
import app.dao.LoanDaoHolder
import app.dao.MortgageDao
import app.dao.PersonalLoanDao
import app.data.entity.ClockEntity
import kotlinx.coroutines.withContext
import provider.StoreProvider
import store.Store

class LoanDaos(
    val generalDao: ClockDao,
    val personalLoanDao: PersonalLoanDao,
    val autoLoanDao: AutoLoanDao,
    val businessLoanDao: BusinessLoanDao,
    val mortgagesDao: MortgageDao,
    val historyDao: LoanDaoHolder,
) {
    /**
     * Read once when this object is built, not again on each access to store.
     */
    val store: Store = StoreProvider.instance

    /**
     * Reached from the world clock's remove confirmation (WorldClockViewModel.removeClockItem): runs
     * InsertRecordJob, whose ClockWriteCallable mode 1 deletes the clock.
     */
    suspend fun insert(clock: ClockEntity) = withContext(store) { InsertRecordJob(this@LoanDaos, clock) }
}
