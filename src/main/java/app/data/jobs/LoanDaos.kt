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

    /** Saves a world-clock city (WorldClockViewModel.saveClockItem). */
    suspend fun insert(clock: ClockEntity) = withContext(store) { SaveRecordJob(this@LoanDaos, clock) }
}
