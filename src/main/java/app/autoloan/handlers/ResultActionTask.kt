package app.autoloan.handlers

import android.content.Intent

import androidx.core.widget.NestedScrollView
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import app.view.binding.PersonalLoanResultBinding as ActivityResultPersonalLoanBinding
import com.bridenia.trading.trustloans.mobile.ui.auto_loan.ResultAutoLoanActivity
import com.bridenia.trading.trustloans.mobile.ui.compare.ResultAutoCompareActivity

import kotlinx.coroutines.launch

import app.common.AppHelper
import app.dialog.AddResultDialog
import app.sdk.callbacks.LambdaDispatcher

/**
 * kind 0 asks for a result name, 1 exports a PDF, and any other kind opens compare with the
 * current filter.
 */
class ResultActionTask(
    private val activity: ResultAutoLoanActivity,
    val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            // The entered name comes back through ResultClickHandler kind 4, which is its String
            // branch.
            0 -> AddResultDialog.showAddDialog(activity.supportFragmentManager, ResultClickHandler(activity, 4))
            
            1 -> {
                com.nlbn.ads.util.b_2.i().f(ResultAutoLoanActivity::class.java)
                if (AppHelper.hasStoragePermission(activity)) {
                    val viewModel = activity.viewModel
                    // The cast only succeeds when this activity's binding is an
                    // ActivityResultPersonalLoanBinding.
                    val layoutInfo: NestedScrollView = (activity.binding as ActivityResultPersonalLoanBinding).layoutInfo
                    // The export runs in viewModelScope, so it is cancelled when the view model is
                    // cleared.
                    viewModel.viewModelScope.launch { ViewPdfExporter(activity, layoutInfo, viewModel, null).invokeSuspend(Unit) }
                } else {
                    AppHelper.showPermissionBottomSheet(
                        activity.supportFragmentManager, activity, activity.preferenceHelper, {}, LambdaDispatcher.onToggle17, LambdaDispatcher.onToggle18, LambdaDispatcher.onToggle19
                    )
                }
            }
            else -> activity.startActivity(Intent(activity, ResultAutoCompareActivity::class.java).apply {
                    // The whole filter is serialized under "replace_auto_loan", including any
                    // nameResult set earlier.
                    putExtra("replace_auto_loan", Gson().toJson(activity.viewModel.filter))
                })
        }
    }
}
