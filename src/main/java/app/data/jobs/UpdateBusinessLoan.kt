package app.data.jobs

import app.data.entity.BusinessLoanEntity

class UpdateBusinessLoan(
    val database: LoanDaos,
    private val request: BusinessLoanEntity
) {
    /**
     * Updates the row in the `business_loan` table whose primary key
     * matches [request] with the supplied values.
     */
    suspend fun update(){
        // No existence check runs first, so the outcome for a missing row rests with the DAO.
        database.businessLoanDao.updateBusinessLoan(request)
    }
}
