package app.ui.listeners

import android.content.Intent
import android.os.CancellationSignal
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.common.AppHelper
import app.currencyunit.CurrencyAdapter
import app.currencyunit.CurrencyViewHolder
import app.datastore.delegate.DispatchLambda
import app.dialog.OptionAdapter
import app.finance.ExchangeDataModel
import app.finance.ItemDataModel
import app.finance.LengthDataModel
import app.finance.WorldClock
import app.lengthunit.LengthAdapter
import app.lengthunit.LengthViewHolder
import app.mortgage.ScreenSourceSelector
import app.ui.CityViewHolder
import app.ui.language.LanguageAdapter
import app.ui.language.LanguageViewHolder
import app.ui.util.ViewUtils
import app.view.binding.PersonalLoanResultBinding
import app.view.binding.SelectBinding
import com.facebook.login.x_2
import com.facebook.w_2
import com.bridenia.trading.trustloans.mobile.ui.auto_loan.ResultAutoLoanActivity
import com.bridenia.trading.trustloans.mobile.ui.business_loan.ResultBusinessLoanActivity
import com.bridenia.trading.trustloans.mobile.ui.history.HistoryActivity
import com.bridenia.trading.trustloans.mobile.ui.investment.ResultInvestmentActivity
import com.bridenia.trading.trustloans.mobile.ui.mortgages.ResultMortgagesActivity
import com.bridenia.trading.trustloans.mobile.ui.personal_loan.activity.ResultPersonalLoanActivity
import e.a_2
import exchangerate.ui.CurrencyUnitViewHolder
import fg.h0_2
import fg.k1_2
import fg.s1_2
import gg.d_2
import java.util.concurrent.CancellationException
import kf.s_2
import personalloan.ResultLambda
import t.i_2
import ui.history.HistoryAdapter
import ui.history.HistoryViewHolder
import ui.popup.ActionPopupWindow
import xf.n_2

/**
 * One callback type shared by many call sites. caseIndex picks the behaviour, and target and
 * argument are cast to whatever that case expects, so a mismatched pairing throws
 * ClassCastException when invoked.
 */
class ActionCallback(
    private val caseIndex: Int,
    private val target: Any?,
    private val argument: Any?
) : n_2(1), Function1<Any?, kotlin.Unit> {

    /**
     * Case 4 takes an activity result and cases 5 to 12 a clicked View; every other case treats
     * the result as a nullable Throwable.
     */
    override fun invoke(result: Any?) {
        when (caseIndex) {
            0 ->
                invoke(result as Throwable?)

            3 ->
                invoke(result as Throwable?)

            4 -> {
                // Only an OK result reaches the callback; any other result finishes the activity
                // passed as argument.
                val activityResult = result as a_2
                // -1 is Activity.RESULT_OK
                if (activityResult.b == -1) {
                    val facebookCallback = (target as x_2).b()
                    j5.a_2.t()
                    facebookCallback.j(w_2.i + 0, activityResult.b, activityResult.c)
                } else {
                    (argument as FragmentActivity).finish()
                }
            }

            5 ->
                onViewClicked(result as View)

            6 ->
                onViewClicked(result as View)

            7 ->
                onViewClicked(result as View)

            8 ->
                onViewClicked(result as View)

            9 ->
                onViewClicked(result as View)

            10 ->
                onViewClicked(result as View)

            11 ->
                onViewClicked(result as View)

            12 ->
                onViewClicked(result as View)

            13 ->
                invoke(result as Throwable?)

            else ->
                invoke(result as Throwable?)
        }
    }

    /**
     * invoke(Any?) never routes cases 4 to 12 here. Only case 0 looks at cause; the others act the
     * same on success, failure or null.
     */
    fun invoke(cause: Throwable?) {
        when (caseIndex) {

            // Completes the future's completer with the outcome of the deferred
            0 -> when {
                // Every outcome sets d first. a, b and c are cleared only when b is non-null and
                // its completer accepts the outcome; otherwise they stay set.
                cause != null -> {
                    // Cancellation goes through cancel(true) rather than being reported as a
                    // failure through i.
                    if (cause is CancellationException) {
                        val future = target as i_2
                        future.d = true
                        val inner = future.b
                        if (inner != null && inner.c.cancel(true)) {
                            future.a = null
                            future.b = null
                            future.c = null
                        }
                    } else {
                        val future = target as i_2
                        future.d = true
                        val inner = future.b
                        if (inner != null && inner.c.i(cause)) {
                            future.a = null
                            future.b = null
                            future.c = null
                        }
                    }
                }

                else -> {
                    val future = target as i_2
                    // With no cause, the value to complete with comes from argument.
                    val value = (argument as h0_2).b()
                    future.d = true
                    val inner = future.b
                    if (inner != null && inner.c.h(value)) {
                        future.a = null
                        future.b = null
                        future.c = null
                    }
                }
            }

            3 -> {
                // The signal is cancelled on every completion, whether or not there was a cause.
                val signal = target as CancellationSignal
                signal.cancel()
                val coroutine = argument as s1_2
                coroutine.l(k1_2(coroutine.n(), null, coroutine))
            }

            13 -> {
                val handler = (target as d_2).c
                // Removing a Runnable that has already run or was never posted does nothing.
                handler.removeCallbacks(argument as Runnable)
            }

            else -> {
                // cause is ignored; argument is handed to factory.e.
                val factory = target as mg.d_2
                factory.e(argument)
            }
        }
    }

    /**
     * Holder positions are read when the click happens. The holder must still be bound, or
     * absoluteAdapterPosition is -1 and the list lookup throws.
     */
    fun onViewClicked(view: View) {
        when (caseIndex) {

            5 -> {
                val adapter = target as CurrencyAdapter
                // The old row is notified before selectedPosition changes, so it redraws as
                // unselected; the new row is notified afterwards.
                adapter.notifyItemChanged(adapter.selectedPosition)
                val holder = argument as CurrencyViewHolder
                val currencyItem = adapter.currencies[holder.absoluteAdapterPosition] as s_2
                adapter.selectedCurrency = currencyItem.c as String
                // Rebinds every row so each sees the new selectedCurrency.
                adapter.notifyDataSetChanged()
                adapter.selectedPosition = holder.absoluteAdapterPosition
                adapter.notifyItemChanged(holder.absoluteAdapterPosition)
            }

            6 -> {
                val activity = target as HistoryActivity
                val adapter = activity.adapter
                adapter.selectionMode = true
                // Every row is rebound so each picks up selectionMode.
                adapter.notifyDataSetChanged()
                val binding = argument as SelectBinding
                // While in selection mode, Select is replaced by Select All and Delete.
                ViewUtils.hideView(binding.tvSelect)
                ViewUtils.showView(binding.tvSelectAll)
                ViewUtils.showView(binding.btnDelete)
            }

            7 -> {
                val adapter = target as HistoryAdapter
                val holder = argument as HistoryViewHolder
                val items = adapter.items
                val pos = holder.absoluteAdapterPosition
                val item = items[pos] as ItemDataModel
                val context = holder.context
                // 0 and 1 both open the investment result. Extra keys differ per screen: auto loan
                // also uses "personal_loan", and mortgages and business loan use "data".
                when (item.selectedIndex) {
                    0, 1 -> {
                        val intent = Intent(context, ResultInvestmentActivity::class.java)
                        intent.putExtra(
                            "result_investment",
                            (items[pos] as ItemDataModel).data
                        )
                        context.startActivity(intent)
                    }
                    2 -> {
                        val intent = Intent(context, ResultPersonalLoanActivity::class.java)
                        intent.putExtra(
                            "personal_loan",
                            (items[pos] as ItemDataModel).data
                        )
                        context.startActivity(intent)
                    }
                    3 -> {
                        val intent = Intent(context, ResultAutoLoanActivity::class.java)
                        intent.putExtra(
                            "personal_loan",
                            (items[pos] as ItemDataModel).data
                        )
                        context.startActivity(intent)
                    }
                    4 -> {
                        val intent = Intent(context, ResultMortgagesActivity::class.java)
                        intent.putExtra(
                            "data",
                            (items[pos] as ItemDataModel).data
                        )
                        context.startActivity(intent)
                    }
                    else -> {
                        val intent = Intent(context, ResultBusinessLoanActivity::class.java)
                        intent.putExtra(
                            "data",
                            (items[pos] as ItemDataModel).data
                        )
                        context.startActivity(intent)
                    }
                }
            }

            8 -> {
                val adapter = target as LanguageAdapter
                adapter.notifyItemChanged(adapter.selectedPosition)
                val holder = argument as LanguageViewHolder
                val item = adapter.items[holder.absoluteAdapterPosition] as s_2
                adapter.selectedLanguageCode = item.d as String
                adapter.selectedLanguageName = item.c as String
                adapter.selectedPosition = holder.absoluteAdapterPosition
                adapter.notifyItemChanged(holder.absoluteAdapterPosition)
                // onRetry runs after the new code and name are stored, so it sees the new
                // selection.
                adapter.onRetry()
            }

            9 -> {
                val activity = target as ResultPersonalLoanActivity
                activity.setAnimButton(view)
                ActionPopupWindow.DEFAULT_STYLE
                AppHelper.showAddMenu(
                    activity,
                    view,
                    true,
                    false,
                    ResultLambda(activity, 0),
                    DispatchLambda(7, activity, argument as PersonalLoanResultBinding),
                    ScreenSourceSelector.NOOP_3
                )
            }

            10 -> {
                val adapter = target as LengthAdapter
                adapter.notifyItemChanged(adapter.selectedPosition)
                val holder = argument as LengthViewHolder
                val item = adapter.items[holder.absoluteAdapterPosition] as LengthDataModel
                // The item and its value are both stored, so either one reflects the same
                // selection.
                adapter.itemSelected = item
                adapter.selectedValue = item.value
                adapter.selectedPosition = holder.absoluteAdapterPosition
                adapter.notifyItemChanged(holder.absoluteAdapterPosition)
            }

            11 -> {
                val adapter = target as OptionAdapter
                adapter.notifyItemChanged(adapter.selectedPosition)
                val holder = argument as CurrencyUnitViewHolder
                val item = adapter.items[holder.absoluteAdapterPosition] as ExchangeDataModel
                // selectedValue keeps the whole model, while currentUnit keeps only its name.
                adapter.selectedValue = item
                adapter.currentUnit = item.name
                adapter.selectedPosition = holder.absoluteAdapterPosition
                adapter.notifyItemChanged(holder.absoluteAdapterPosition)
            }

            else -> {
                val adapter = target as OptionAdapter
                adapter.notifyItemChanged(adapter.selectedPosition)
                val holder = argument as CityViewHolder
                val item = adapter.items[holder.absoluteAdapterPosition] as WorldClock
                // Every WorldClock row needs a non-null timeZone; !! throws NullPointerException
                // otherwise.
                adapter.currentUnit = item.timeZone!!
                adapter.selectedValue = item
                adapter.selectedPosition = holder.absoluteAdapterPosition
                // selectedPosition was just set to the holder's position, so this redraws the
                // newly selected row.
                adapter.notifyItemChanged(adapter.selectedPosition)
            }
        }
    }
}
