package app.data.jobs

import app.data.entity.AutoLoanEntity

/**
 * The entity is bound at construction, so repeated save calls write the same request.
 */
class SaveAutoLoan(
    private val database: LoanDaos,
    private val request: AutoLoanEntity,
){
    /**
     * Persists [request] to the `auto_loan` table.
     */
    suspend fun save(){
        database.autoLoanDao.saveOrReplaceAutoLoan(request)
    }
}
