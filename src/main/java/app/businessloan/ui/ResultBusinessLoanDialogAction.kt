/*
 * Carries out the actions offered by the result screen's dialogs and add menu, chosen by the mode
 * given at construction. Mode 0 starts ResultBusinessCompareActivity with the current loan
 * attached as JSON. Mode 1 opens the naming dialog, whose answer goes back to
 * ResultBusinessLoanClickHandler mode 1. Every other mode exports the result, and it shows a
 * permission sheet first when storage permission is missing.
 */
package app.businessloan.ui

import android.content.Intent
import app.common.AppHelper
import app.dialog.AddResultDialog
import app.sdk.callbacks.LambdaDispatcher
import com.google.gson.Gson
import com.bridenia.trading.trustloans.mobile.ui.business_loan.ResultBusinessLoanActivity
import com.bridenia.trading.trustloans.mobile.ui.compare.ResultBusinessCompareActivity
import com.nlbn.ads.util.b_2

// mode 0 opens the comparison with the current loan, 1 asks for a result name, any other exports the result
internal class ResultBusinessLoanDialogAction(
    private val activity: ResultBusinessLoanActivity,
    private val mode: Int
) : (() -> Unit) {
    override fun invoke() {
        when (mode) {

            0 -> {
                activity.startActivity(
                    Intent(
                        activity,
                        ResultBusinessCompareActivity::class.java
                    ).apply {
                        // The loan travels as a Gson string under replace_business, so reading it
                        // back needs the same key and a matching model.
                        putExtra(
                            "replace_business",
                            Gson().toJson(activity.resultViewModel.loanData)
                        )
                    }
                )
            }

            1 -> {
                // The name typed here reaches ClickHandler mode 1, which counts saved loans before
                // it saves.
                AddResultDialog.show(
                    activity.supportFragmentManager,
                    ResultBusinessLoanClickHandler(activity, 1)
                )
            }

            else -> {
                b_2.i().f(ResultBusinessLoanActivity::class.java)
                // Without the permission nothing is exported: the bottom sheet appears instead,
                // and this branch does not start the export afterwards.
                if (AppHelper.hasStoragePermission(activity)) {
                    // layoutInfo is the scrolling content area that the binding inflater found.
                    activity.resultViewModel.exportResult(activity.binding.layoutInfo, activity)
                } else {
                    AppHelper.showPermissionBottomSheet(
                        activity.supportFragmentManager,
                        activity,
                        activity.preferenceHelper,
                        {},
                        LambdaDispatcher.onToggle20,
                        LambdaDispatcher.onToggle21,
                        LambdaDispatcher.onToggle22
                    )
                }
            }
        }
    }
}
