/*
 * Shows the name dialog and, for a non-empty name, opens the compare screen. What the screen
 * receives depends on how many loans the view model's list holds.
 */
package personalloan

import amortization.SaveNamedLoanAndRefreshCoroutine
import android.content.Intent
import androidx.lifecycle.viewModelScope
import app.dialog.AddResultDialog
import com.bridenia.trading.trustloans.mobile.R
import com.bridenia.trading.trustloans.mobile.ui.compare.ResultPersonalCompareActivity
import com.bridenia.trading.trustloans.mobile.ui.personal_loan.activity.ResultPersonalLoanActivity
import com.google.gson.Gson
import coroutines.CoroutineBuilders
import functions.LambdaBase

/**
 * The result screen's "add to compare" (kind 0, the only one built): as on the amortization
 * table, the typed name saves the loan to the compare list, or with four saved already the
 * compare screen opens to pick the one it replaces.
 */
class AddToCompareAction(
    private val activity: ResultPersonalLoanActivity,
    private val kind: Int
) : LambdaBase(0), Function0<Unit> {

    override fun invoke() {
        AddResultDialog.show(activity.supportFragmentManager) { name ->
            if (name.isEmpty()) {
                activity.showToast(activity.getString(R.string.txt_type_name_result))
                return@show
            }
            val viewModel = activity.viewModel
            val intent = Intent(activity, ResultPersonalCompareActivity::class.java)
            // With exactly four loans, the named model goes as JSON under replace_personal_loan
            // and nothing is saved. A null list or any other size takes the save path.
            if (viewModel.loanLiveData.value?.size == 4) {
                viewModel.loanModel.nameResult = name
                intent.putExtra("replace_personal_loan", Gson().toJson(viewModel.loanModel))
            } else {
                // The save is started in the view model's scope, and the intent opens the compare
                // screen without the replace extra.
                CoroutineBuilders.launch(viewModel.viewModelScope, null, SaveNamedLoanAndRefreshCoroutine(viewModel, name, null), 3)
            }
            // Both branches open the compare screen; only an empty name stops earlier.
            activity.startActivity(intent)
        }
    }
}
