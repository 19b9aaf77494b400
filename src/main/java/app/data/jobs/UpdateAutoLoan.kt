/*
 * Sends one auto-loan entity, set at construction, to the auto-loan DAO's update call.
 */
package app.data.jobs

import app.data.entity.AutoLoanEntity

class UpdateAutoLoan(
    val database: LoanDaos,
    private val request: AutoLoanEntity,
){
    suspend fun update(){
        database.autoLoanDao.updateAutoLoan(request)
    }
}
