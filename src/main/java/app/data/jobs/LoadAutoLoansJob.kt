package app.data.jobs

import android.os.CancellationSignal
import app.dao.AutoLoanQueryCallable
import app.data.entity.AutoLoanEntity
import tg.m_2
import v1.c0_2

/**
 * The query text keeps its newlines and indentation, which SQL ignores.
 */
internal suspend fun LoadAutoLoansJob(ledger: LoanDaos): List<AutoLoanEntity> =
    ledger.autoLoanDao.let { dao ->
        val query = c0_2.g(0, "\n            SELECT * FROM auto_loan\n        ")
        // Each call gets a new CancellationSignal, and nothing here ever cancels it.
        val signal = CancellationSignal()
        m_2.c(dao.database, signal, AutoLoanQueryCallable(dao, query, 1))
    }
