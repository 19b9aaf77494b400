/*
 * Returns the history DAO's loadMostRecent list unchanged, adding no filtering or reordering.
 */
package app.data.jobs

import app.data.entity.HistoryEntity

class LoadRecentHistory(
    private val database: LoanDaos,
){
    suspend fun load(): List<HistoryEntity> {
        return database.historyDao.loadMostRecent()
    }
}
