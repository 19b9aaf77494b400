package app.datastore.delegate

import amortization.LoadScheduleCoroutine
import androidx.lifecycle.viewModelScope
import app.amortization.ExportViewCoroutine
import app.common.AppHelper
import app.coroutines.CoroutineBuilders
import app.finance.AmortizationRow
import app.finance.WorldClock
import app.investment.JsonSerializerLambda
import app.mortgage.ScreenSourceSelector
import app.ui.ClockItemSaveContinuation
import app.view.binding.PersonalLoanResultBinding
import com.bridenia.trading.trustloans.mobile.ui.compare.ResultPersonalCompareActivity
import com.bridenia.trading.trustloans.mobile.ui.personal_loan.activity.ResultPersonalLoanActivity
import com.bridenia.trading.trustloans.mobile.ui.tool.world_clock.WorldClockActivity
import com.nlbn.ads.util.b_2
import functions.LambdaBase

// Shared function object; kind selects the action and how receiver and argument are read. (The
// first commit's library kinds 0, 5, 6, 9 and the unbuilt compare kinds 1-3 are kept in src/unbuilt.)
class DispatchLambda(val kind: Int, val receiver: Any?, val argument: Any?) :
    LambdaBase(0), Function0<Any> {
    // These kinds start work as a side effect and return Unit.
    override fun invoke(): Any = dispatch()

    fun dispatch(): Unit {
        when (kind) {
            4 -> {
                val activity = receiver as ResultPersonalCompareActivity
                // A null list means nothing is launched.
                val loans = activity.viewModel.loans.value as List<*>?
                if (loans != null) {
                    val target = argument as AmortizationRow
                    // Only a row that is still in the current list is used.
                    val match = loans.firstOrNull { row -> (row as AmortizationRow).id == target.id } as AmortizationRow?
                    if (match != null) {
                        val model = activity.viewModel
                        CoroutineBuilders.launch(
                            model.viewModelScope,
                            null,
                            LoadScheduleCoroutine(model, match, null),
                            3
                        )
                    }
                }
            }
            7 -> {
                // This call happens before the permission check, so it runs whether or not the
                // export starts.
                b_2.i().f(ResultPersonalLoanActivity::class.java)
                val activity = receiver as ResultPersonalLoanActivity
                // With permission, the export starts and the method returns. Without it, only the
                // permission dialog is shown.
                if (AppHelper.hasStoragePermission(activity)) {
                    val model = activity.viewModel
                    val layoutInfo = (argument as PersonalLoanResultBinding).layoutInfo
                    CoroutineBuilders.launch(
                        model.viewModelScope,
                        null,
                        ExportViewCoroutine(activity, layoutInfo, model, null),
                        3
                    )
                    return
                }
                AppHelper.showPermissionBottomSheet(
                    activity.supportFragmentManager, activity, activity.preferenceHelper,
                    ScreenSourceSelector.NOOP_4, JsonSerializerLambda.ACTION_8, JsonSerializerLambda.ACTION_9, JsonSerializerLambda.ACTION_10
                )
            }
            else -> {
                // From invoke this branch is reached only for kind 8. A direct dispatch call with
                // any other unlisted kind also lands here.
                val activity = receiver as WorldClockActivity
                val model = activity.viewModel
                CoroutineBuilders.launch(
                    model.viewModelScope, null,
                    ClockItemSaveContinuation(
                        model,
                        argument as WorldClock,
                        null
                    ), 3
                )
            }
        }
    }
}
