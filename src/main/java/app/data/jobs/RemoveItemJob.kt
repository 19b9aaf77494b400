package app.data.jobs

import app.dao.PersonalLoanWriteTask
import app.data.entity.ItemListModel
import app.database.util.DbCalls

/**
 * The write goes through personalLoanDao with mode 1 for the given ItemListModel.
 */
internal suspend fun RemoveItemJob(ledger: LoanDaos, item: ItemListModel) {
    val dao = ledger.personalLoanDao
    DbCalls.write(dao.database, PersonalLoanWriteTask(dao, item, 1))
}
