package app.data.jobs

import app.dao.AutoLoanWriteCallable
import app.data.entity.AutoLoanEntity
import app.database.util.DbCalls

/**
 * Passes mode 1, as the other single-record write jobs here do.
 */
internal suspend fun UpdateRecordJob(ledger: LoanDaos, record: AutoLoanEntity) {
    val dao = ledger.autoLoanDao
    DbCalls.write(dao.database, AutoLoanWriteCallable(dao, record, 1))
}
