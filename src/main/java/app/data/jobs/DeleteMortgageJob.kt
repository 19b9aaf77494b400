package app.data.jobs

import app.dao.MortgageWriteTask
import app.data.entity.ItemModel
import tg.m_2

/**
 * The write goes through mortgagesDao with mode 1 for the given ItemModel.
 */
internal suspend fun DeleteMortgageJob(ledger: LoanDaos, resource: ItemModel) {
    val dao = ledger.mortgagesDao
    m_2.d(dao.database, MortgageWriteTask(dao, resource, 1))
}
