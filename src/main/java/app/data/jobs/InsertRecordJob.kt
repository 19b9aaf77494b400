package app.data.jobs

import app.dao.ClockWriteCallable
import app.data.entity.ClockEntity
import app.database.util.DbCalls

/**
 * Uses the same callable as SaveRecordJob, but with mode 1 instead of 0.
 */
internal suspend fun InsertRecordJob(service: LoanDaos, item: ClockEntity) {
    val dao = service.generalDao
    DbCalls.write(dao.database, ClockWriteCallable(dao, item, 1))
}
