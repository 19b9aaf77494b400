package app.data.jobs

import app.dao.BusinessLoanWriteCallable
import app.data.entity.BusinessLoanEntity
import app.database.util.DbCalls

/**
 * Writes the given BusinessLoanEntity through businessLoanDao using mode 1; nothing is cleared
 * here.
 */
internal suspend fun ClearTableJob(ledger: LoanDaos, resource: BusinessLoanEntity) {
    val dao = ledger.businessLoanDao
    DbCalls.write(dao.database, BusinessLoanWriteCallable(dao, resource, 1))
}
