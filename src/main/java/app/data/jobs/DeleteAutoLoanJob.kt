/*
 * Builds an AutoLoanWriteCallable with mode 1 and suspends while DbCalls.write runs it on the
 * store context, returning once the write completes.
 */
package app.data.jobs

import app.dao.AutoLoanWriteCallable
import app.data.entity.AutoLoanEntity
import app.database.util.DbCalls

/**
 * Deletes the given AutoLoanEntity through autoLoanDao (write mode 1).
 */
internal suspend fun DeleteAutoLoanJob(ledger: LoanDaos, record: AutoLoanEntity) {
    val dao = ledger.autoLoanDao
    DbCalls.write(dao.database, AutoLoanWriteCallable(dao, record, 1))
}
