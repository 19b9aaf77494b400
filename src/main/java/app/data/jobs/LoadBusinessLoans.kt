package app.data.jobs

import app.data.entity.BusinessLoanEntity

class LoadBusinessLoans(
    private val database: LoanDaos,
) {
    /**
     * Loads all business loan records from the `business_loan` table.
     *
     * Executes a plain `SELECT *` query with no ordering.
     *
     * @return A list of [BusinessLoanEntity] representing all stored
     *   business-loan records, in the order returned by SQLite (unordered).
     */
    suspend fun load(): List<BusinessLoanEntity> {
        // No sorting or filtering happens here, so callers needing a stable order must sort the
        // returned list.
        return database.businessLoanDao.loadBusinessLoans()
    }
}
