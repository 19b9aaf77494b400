package app.data.jobs

import app.dao.AutoLoanWriteCallable
import app.data.entity.AutoLoanEntity
import tg.m_2

/**
 * Passes mode 1, as the other single-record write jobs here do.
 */
internal suspend fun DeleteAutoLoanJob(ledger: LoanDaos, record: AutoLoanEntity) {
    val dao = ledger.autoLoanDao
    m_2.d(dao.database, AutoLoanWriteCallable(dao, record, 1))
}
