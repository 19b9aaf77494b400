/*
 * Built in pairs by PersonalLoanFormHandler mode 1 and handed to AppHelper.showRateDialog, one for
 * each answer.
 */
package personalloan

import com.bridenia.trading.trustloans.mobile.ui.personal_loan.activity.PersonalLoanActivity
import functions.LambdaBase

/**
 * The rating prompt's two answers: kind 0 (rate) stores that the user rated, kind 1 (later) does
 * not. Both go on with the calculation, so the prompt never blocks the result.
 */
class ConfirmAction(
    private val activity: PersonalLoanActivity,
    private val kind: Int
) : LambdaBase(0), Function0<Unit> {

    override fun invoke() {
        // Only the rate answer writes a preference; both answers then take the same path to the
        // calculation.
        if (kind == 0) {
            this.activity.preferenceHelper.setRated(this.activity)
        }
        this.activity.showInterstitialThenCalculate()
    }
}
