/*
 * Suspends while DbCalls.write runs the clock callable on the store context, so the caller resumes
 * only after the write has finished.
 */
package app.data.jobs

import app.dao.ClockWriteCallable
import app.data.entity.ClockEntity
import app.database.util.DbCalls

/**
 * Uses the same callable as SaveClockJob, but with mode 1 instead of 0.
 */
internal suspend fun DeleteClockJob(ledger: LoanDaos, item: ClockEntity) {
    val dao = ledger.clockDao
    DbCalls.write(dao.database, ClockWriteCallable(dao, item, 1))
}
