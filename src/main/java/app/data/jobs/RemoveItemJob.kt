package app.data.jobs

import app.dao.PersonalLoanWriteTask
import app.data.entities.ItemListModel
import tg.m_2

/**
 * The write goes through personalLoanDao with mode 1 for the given ItemListModel.
 */
internal suspend fun RemoveItemJob(ledger: LoanDaos, item: ItemListModel) {
    val dao = ledger.personalLoanDao
    m_2.d(dao.db, PersonalLoanWriteTask(dao, item, 1))
}
