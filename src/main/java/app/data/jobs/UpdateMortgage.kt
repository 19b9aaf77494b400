/*
 * Sends one mortgage item, set at construction, to the mortgages DAO's update call.
 */
package app.data.jobs

import app.data.entity.ItemModel

class UpdateMortgage(
    val database: LoanDaos,
    private val request: ItemModel,
){
    suspend fun update(){
        database.mortgagesDao.updateMortgage(request)
    }
}
