/*
 * Routes callbacks from the business loan result screen to actions chosen by the mode fixed at
 * construction. View clicks go through onViewClicked. A result name from the add-result dialog is
 * counted against saved loans and then either saved or sent to the replace dialog. Another mode
 * opens the comparison screen, and a fallback hands an exported file to AppHelper.scanMediaFile.
 */
package app.businessloan.ui

import android.content.Intent
import android.view.View
import androidx.lifecycle.viewModelScope
import app.common.AppHelper
import app.dialog.ReplaceResultDialog
import com.bridenia.trading.trustloans.mobile.ui.business_loan.ResultBusinessLoanActivity
import com.bridenia.trading.trustloans.mobile.ui.compare.ResultBusinessCompareActivity
import com.bridenia.trading.trustloans.mobile.ui.main.MainActivity
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.io.File

// mode selects the action: 0, 2 and 4 handle views, 1 a result name, 3 a flag, any other an exported file
internal class ResultBusinessLoanClickHandler(
    private val activity: ResultBusinessLoanActivity,
    private val mode: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (mode) {

            0, 2, 4 -> {
                // Here value must be a View or null; mode 2 then needs it non-null because the add
                // menu anchors to it.
                onViewClicked(value as View?)
            }

            1 -> {
                val name = value as String
                activity.resultViewModel.loanData.name = name

                // runBlocking holds the calling thread until the repository count returns, so the
                // choice below uses the current number of saved loans.
                val result = runBlocking {
                    activity.resultViewModel.countLoanListSuspend()
                }
                // Four saved results already: show the replace dialog
                if (result == 4) {
                    ReplaceResultDialog.show(
                        activity.supportFragmentManager,
                        ResultBusinessLoanDialogAction(activity, 0)
                    )
                } else {
                    // With three saved loans, for example, the save runs in the view model's scope
                    // and no dialog appears.
                    activity.resultViewModel.viewModelScope.launch {
                        saveBusinessLoanSuspend(activity.resultViewModel)
                    }
                }

            }

            3 -> {
                activity.startActivity(Intent(activity, ResultBusinessCompareActivity::class.java))
            }

            else -> {
                // value must be a File here, or the cast throws.
                AppHelper.scanMediaFile(activity, value as File)
            }

        }
    }

    fun onViewClicked(v: View?) {
        when (mode) {
            0 -> {
                activity.finish()
            }

            2 -> {
                showAddMenu(v!!)
            }

            else -> {
                // Mode 4 ends up here: open MainActivity, then finish this screen.
                activity.startActivity(Intent(activity, MainActivity::class.java))
                activity.finish()
            }
        }
    }

    /**
     * The menu's two actions are DialogAction modes 1 and 2: name and save the result, or export
     * it.
     */
    private fun showAddMenu(v: View) {
        AppHelper.showAddMenu(
            activity, v, true, false, ResultBusinessLoanDialogAction(
                activity,
                1
            ), ResultBusinessLoanDialogAction(activity, 2), {}
        )
    }
}
