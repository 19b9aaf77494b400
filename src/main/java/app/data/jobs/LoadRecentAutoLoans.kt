package app.data.jobs

import app.data.entity.AutoLoanEntity

class LoadRecentAutoLoans(
    private val database: LoanDaos,
) {
    /**
     * Fetches up to four auto loans from the `auto_loan` table,
     * ordered by primary key in descending order. The `LIMIT 4` clause
     * is fixed in the DAO and cannot be overridden at the call site.
     *
     * @return A list of up to 4 [AutoLoanEntity] rows, highest id first.
     */
    suspend fun load(): List<AutoLoanEntity> {
        // load takes no count or offset, so every caller gets the same fixed-size recent slice.
        return database.autoLoanDao.loadRecentAutoLoans()
    }
}
