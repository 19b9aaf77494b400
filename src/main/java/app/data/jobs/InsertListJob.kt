package app.data.jobs

import app.data.query.CallableTask
import app.database.util.DbCalls

/**
 * Selector 6 picks the CallableTask branch; the whole list goes in one call.
 */
internal suspend fun InsertListJob(ledger: LoanDaos, entry: List<*>) {
    val dao = ledger.historyDao
    DbCalls.write(dao.database, CallableTask(6, dao, entry))
}
