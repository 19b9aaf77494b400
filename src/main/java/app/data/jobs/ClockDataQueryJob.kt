package app.data.jobs

import android.os.CancellationSignal
import app.data.entity.ClockEntity
import app.data.query.CallableTask
import app.database.util.DbCalls
import app.database.util.Queries

/**
 * Each call reads all of clock_table_data, with no filter or ordering.
 */
internal suspend fun ClockDataQueryJob(ledger: LoanDaos): List<ClockEntity> =
    ledger.generalDao.let { dao ->
        val query = Queries.acquire(0, "SELECT * FROM clock_table_data")
        val signal = CancellationSignal()
        // Selector 3 picks the CallableTask branch; the signal is never cancelled here.
        DbCalls.read(dao.database, signal, CallableTask(3, dao, query))
    }
