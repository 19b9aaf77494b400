package app.data.jobs

import app.dao.ClockWriteCallable
import app.data.entity.ClockEntity
import app.database.util.DbCalls

/**
 * Uses the same callable as InsertRecordJob, but with mode 0 instead of 1.
 */
internal suspend fun SaveRecordJob(service: LoanDaos, item: ClockEntity) =
    service.generalDao.let { dao -> DbCalls.write(dao.database, ClockWriteCallable(dao, item, 0)) }
