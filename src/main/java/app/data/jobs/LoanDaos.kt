package app.data.jobs

import app.dao.AutoLoanDao
import app.dao.BusinessLoanDao
import app.dao.ClockDao
import app.dao.LoanDaoHolder
import app.dao.MortgageDao
import app.dao.PersonalLoanDao
import provider.StoreProvider
import store.Store

class LoanDaos(
    val dao: ClockDao,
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
}
