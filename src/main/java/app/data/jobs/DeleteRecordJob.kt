package app.data.jobs

import app.dao.MortgageWriteTask
import app.data.entity.ItemModel
import app.database.util.DbCalls

/**
 * The write goes through mortgagesDao with mode 1 for the given ItemModel.
 */
internal suspend fun DeleteRecordJob(ledger: LoanDaos, resource: ItemModel) {
    val dao = ledger.mortgagesDao
    DbCalls.write(dao.database, MortgageWriteTask(dao, resource, 1))
}
