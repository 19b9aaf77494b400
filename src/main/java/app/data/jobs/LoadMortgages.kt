package app.data.jobs

import app.data.entity.ItemModel

class LoadMortgages(
    private val database: LoanDaos,
) {
    /**
     * Loads all mortgage records from the `mortgages` table.
     *
     * Executes a plain `SELECT *` query with no ordering.
     *
     * @return A list of [ItemModel] representing all stored mortgage
     *   records, in the order returned by SQLite (unordered).
     */
    suspend fun load(): List<ItemModel> {
        // The list passes straight through, so sort on the caller side if display order matters.
        return database.mortgagesDao.loadMortgages()
    }
}
