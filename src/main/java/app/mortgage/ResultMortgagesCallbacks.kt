package app.mortgage

import android.content.Intent
import androidx.lifecycle.viewModelScope
import app.common.AppHelper
import app.dialog.AddResultDialog
import app.investment.JsonSerializerLambda
import com.google.gson.Gson
import app.view.binding.ResultMortgagesBinding
import com.bridenia.trading.trustloans.mobile.ui.compare.ResultMortgagesCompareActivity
import com.bridenia.trading.trustloans.mobile.ui.mortgages.ResultMortgagesActivity
import kotlinx.coroutines.launch

/**
 * Mode 0 opens the compare screen to replace a saved result, 1 asks for a name before saving, and
 * any other mode exports a screenshot.
 */
class ResultMortgagesCallbacks(
    val mode: Int,
    val activity: ResultMortgagesActivity
) : () -> Unit {
    /**
     * Every branch calls execute, which switches on mode again.
     */
    override fun invoke(): Unit {
        return when (mode) {
            0 -> execute()
            1 -> execute()
            else -> execute()
        }
    }

    private fun execute() {
        when (mode) {
            0 -> {
                val i = Intent(activity, ResultMortgagesCompareActivity::class.java)
                // The current result, including the name set when saving, travels as JSON under
                // replace_mortgages.
                i.putExtra(
                    "replace_mortgages",
                    Gson().toJson(activity.viewModel.mortgagesDataModel)
                )
                activity.startActivity(i)
            }
            1 -> {
                AddResultDialog.show(
                    activity.supportFragmentManager,
                    ResultMortgagesActions(1, activity)
                )
            }
            else -> {
                com.nlbn.ads.util.b_2.i().f(ResultMortgagesActivity::class.java)
                // Without storage permission, no screenshot is taken now; the permission sheet and
                // its callbacks take over.
                if (AppHelper.hasStoragePermission(activity)) {
                    val viewModel = activity.viewModel
                    // The scroll content is read before launching, so the PDF covers layoutInfo
                    // rather than the whole window.
                    val layoutInfo = (activity.binding as ResultMortgagesBinding).layoutInfo
                    viewModel.viewModelScope.launch {
                        PdfExportCoroutine(activity, layoutInfo, viewModel, null).invokeSuspend(Unit)
                    }
                } else {
                    AppHelper.showPermissionBottomSheet(
                        activity.supportFragmentManager,
                        activity,
                        activity.preferenceHelper,
                        ResultMortgagesListeners.ON_FOLDER_READY,
                        JsonSerializerLambda.ON_STORAGE_PERMISSION_GRANTED,
                        JsonSerializerLambda.ON_STORAGE_PERMISSION_DENIED,
                        JsonSerializerLambda.ON_PERMISSION_SHEET_CLOSED
                    )
                }
            }
        }
    }
}
