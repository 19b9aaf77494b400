package app.data.jobs

import app.dao.BusinessLoanWriteCallable
import app.data.entity.BusinessLoanEntity
import tg.m_2

/**
 * Deletes the given BusinessLoanEntity through businessLoanDao (write mode 1).
 */
internal suspend fun DeleteBusinessLoanJob(ledger: LoanDaos, resource: BusinessLoanEntity) {
    val dao = ledger.businessLoanDao
    m_2.d(dao.database, BusinessLoanWriteCallable(dao, resource, 1))
}
