package app.data.jobs

import android.os.CancellationSignal
import app.dao.AutoLoanQueryCallable
import app.data.entity.AutoLoanEntity
import app.database.util.DbCalls
import app.database.util.Queries

/**
 * The query text keeps its newlines and indentation, which SQL ignores.
 */
internal suspend fun LoanQueryJob(ledger: LoanDaos): List<AutoLoanEntity> =
    ledger.autoLoanDao.let { dao ->
        val query = Queries.acquire(0, "\n            SELECT * FROM auto_loan\n        ")
        // Each call gets a new CancellationSignal, and nothing here ever cancels it.
        val signal = CancellationSignal()
        DbCalls.read(dao.database, signal, AutoLoanQueryCallable(dao, query, 1))
    }
