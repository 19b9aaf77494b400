/*
 * Removes one history entity, set at construction, through the history DAO when delete is awaited.
 */
package app.data.jobs

import app.data.entity.HistoryEntity

class DeleteHistoryEntry(
    private val database: LoanDaos,
    private val request: HistoryEntity,
){
    suspend fun delete(){
         database.historyDao.deleteById(request)
    }
}
