/*
 * Returns the history DAO's loadAll list unchanged, adding no filtering or ordering.
 */
package app.data.jobs

import app.data.entity.HistoryEntity

class LoadHistory(
    private val database: LoanDaos,
){
    suspend fun load(): List<HistoryEntity> {
       return database.historyDao.loadAll()
    }
}
