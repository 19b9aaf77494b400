package app.data.jobs

import app.dao.ClockWriteCallable
import app.data.entity.ClockEntity
import tg.m_2

/**
 * Uses the same callable as SaveClockJob, but with mode 1 instead of 0.
 */
internal suspend fun DeleteClockJob(ledger: LoanDaos, item: ClockEntity) {
    val dao = ledger.clockDao
    m_2.d(dao.database, ClockWriteCallable(dao, item, 1))
}
