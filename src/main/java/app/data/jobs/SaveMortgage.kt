/*
 * Writes one mortgage item, set at construction, through the mortgages DAO when save is awaited.
 */
package app.data.jobs

import app.data.entity.ItemModel

class SaveMortgage(
    val database: LoanDaos,
    private val request: ItemModel
){
    suspend fun save(){
        database.mortgagesDao.saveOrReplaceMortgage(request)
    }
}
