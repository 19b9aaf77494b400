/*
 * Holds one business-loan entity, set at construction, and hands it to the DAO's save-or-replace
 * call; each save call sends that same entity again.
 */
package app.data.jobs

import app.data.entity.BusinessLoanEntity

class SaveBusinessLoan(
    val database: LoanDaos,
    private val request: BusinessLoanEntity
) {
    /**
     * Persists [request] to the `business_loan` table.
     */
    suspend fun save(){
         database.businessLoanDao.saveOrReplaceBusinessLoan(request)
    }
}
