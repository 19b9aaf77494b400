package app.data.jobs

import app.dao.ClockWriteCallable
import app.data.entity.ClockEntity
import app.database.util.DbCalls

/**
 * Uses the same callable as DeleteClockJob, but with mode 0 instead of 1.
 */
internal suspend fun SaveClockJob(ledger: LoanDaos, item: ClockEntity) =
    ledger.clockDao.let { dao -> DbCalls.write(dao.database, ClockWriteCallable(dao, item, 0)) }
