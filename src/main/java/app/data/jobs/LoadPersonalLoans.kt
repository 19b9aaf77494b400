package app.data.jobs

import app.data.entity.ItemListModel

class LoadPersonalLoans(
    private val database: LoanDaos,
) {
    /**
     * Loads all personal loan records from the `personal_loan` table.
     *
     * Fetches every persisted [ItemListModel] without applying any
     * filtering, ordering, or limiting.
     *
     * @return A list of [ItemListModel] representing all stored personal
     *   loan records.
     */
    suspend fun load(): List<ItemListModel> {
        // The list is returned unchanged, so any ordering callers rely on must be applied by them.
        return database.personalLoanDao.loadPersonalLoan()
    }
}
