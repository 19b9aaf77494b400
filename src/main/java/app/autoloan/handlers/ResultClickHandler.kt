package app.autoloan.handlers

import android.content.Intent
import android.view.View

import androidx.lifecycle.viewModelScope

import com.bridenia.trading.trustloans.mobile.R
import com.bridenia.trading.trustloans.mobile.ui.auto_loan.ResultAutoLoanActivity
import com.bridenia.trading.trustloans.mobile.ui.compare.ResultAutoCompareActivity
import com.bridenia.trading.trustloans.mobile.ui.main.MainActivity

import java.io.File

import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import app.common.AppHelper
import app.dialog.ReplaceResultDialog
import app.base.BindingActivity.Companion.startWithFade

/**
 * kind sets how value is cast. Kinds 0–2 take a View, 3 a File, and any other kind a String result
 * name.
 */
class ResultClickHandler(
    private val activity: ResultAutoLoanActivity,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> onClick(value as View?)
            1 -> onClick(value as View?)
            2 -> onClick(value as View?)
            3 -> AppHelper.scanMediaFile(activity, value as File)
            else -> {
                val title = value as String
                if (title.length > 0) {
                    // runBlocking holds the calling thread until the count query returns.
                    val countResult = runBlocking { LoanCountCoroutine(activity.viewModel).invoke() }
                    // With exactly four stored entries, the name stays on the filter and the
                    // replace dialog takes over. Any other count saves and opens compare.
                    if (countResult != 4) {
                        val viewModel = activity.viewModel
                        viewModel.viewModelScope.launch { LoanNameCoroutine(viewModel, title).invoke() }
                        // Compare starts right after launch and does not wait for the save to
                        // complete.
                        activity.startActivity(Intent(this.activity, ResultAutoCompareActivity::class.java))
                    } else {
                        activity.viewModel.filter.nameResult = title
                        // ResultActionTask kind 2 sends the filter, with this name, to compare as
                        // JSON.
                        ReplaceResultDialog.showReplaceResultDialog(activity.supportFragmentManager, ResultActionTask(this.activity, 2))
                    }
                } else activity.showToast(activity.getString(R.string.txt_type_name_result))
            }
        }
    }

    /**
     * Reached only for kinds 0–2. 0 closes, 1 opens the add menu, 2 returns to MainActivity.
     */
    private fun onClick(view: View?) {
        when (kind) {
            0 -> activity.finish()

            1 -> {
                // view must be non-null here, or the !! throws.
                activity.setAnimButton(view!!)
                AppHelper.showAddMenu(
                    activity, view, showPdfOption = true, showXlsOption = false,
                    ResultActionTask(activity, 0), ResultActionTask(
                        activity, 1
                    ), {})
            }

            else -> {
                val intent = Intent(activity, MainActivity::class.java)
                activity.startWithFade(intent)
            }
        }
    }
}
