/*
 * Wraps the entity in a BusinessLoanWriteCallable with mode 1. DbCalls.write runs it on the store
 * context, and any exception it throws reaches the caller.
 */
package app.data.jobs

import app.dao.BusinessLoanWriteCallable
import app.data.entity.BusinessLoanEntity
import app.database.util.DbCalls

/**
 * Deletes the given BusinessLoanEntity through businessLoanDao (write mode 1).
 */
internal suspend fun DeleteBusinessLoanJob(ledger: LoanDaos, resource: BusinessLoanEntity) {
    val dao = ledger.businessLoanDao
    DbCalls.write(dao.database, BusinessLoanWriteCallable(dao, resource, 1))
}
