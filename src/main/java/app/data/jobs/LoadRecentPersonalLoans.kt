package app.data.jobs

import app.data.entity.ItemListModel

class LoadRecentPersonalLoans(
    private val database: LoanDaos,
) {
    /**
     * Fetches up to four personal loans from the `personal_loan` table,
     * ordered by primary key in descending order. The `LIMIT 4` clause
     * is fixed in the DAO and cannot be overridden at the call site.
     *
     * @return A list of up to 4 [ItemListModel] rows, highest id first.
     */
    suspend fun load(): List<ItemListModel> {
        // No count or offset parameter exists here, so paging past the newest rows needs another
        // query.
        return database.personalLoanDao.recentPersonalLoan()
    }
}
