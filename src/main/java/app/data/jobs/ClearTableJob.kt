package app.data.jobs

import app.dao.BusinessLoanWriteCallable
import app.data.entity.BusinessLoanEntity
import tg.m_2

/**
 * Writes the given BusinessLoanEntity through businessLoanDao using mode 1; nothing is cleared
 * here.
 */
internal suspend fun ClearTableJob(ledger: LoanDaos, resource: BusinessLoanEntity) {
    val dao = ledger.businessLoanDao
    m_2.d(dao.database, BusinessLoanWriteCallable(dao, resource, 1))
}
