package app.data.jobs

import app.data.entity.ItemListModel

class SavePersonalLoan(
    val database: LoanDaos,
    private val request: ItemListModel,
){
    /**
     * Persists [request] to the `personal_loan` table.
     */
    suspend fun save(){
        // No validation happens here; the request reaches the DAO exactly as constructed.
        database.personalLoanDao.save(request)
    }
}
