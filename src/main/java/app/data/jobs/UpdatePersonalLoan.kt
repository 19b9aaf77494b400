package app.data.jobs

import app.data.entity.ItemListModel

class UpdatePersonalLoan(
    val database: LoanDaos,
    private val request: ItemListModel,
){
    /**
     * Updates the row in the `personal_loan` table whose primary key
     * matches [request] with the supplied values.
     */
    suspend fun update(){
        // The request reaches the DAO unaltered, so build a new instance for each update.
        database.personalLoanDao.updatePersonalLoan(request)
    }
}
