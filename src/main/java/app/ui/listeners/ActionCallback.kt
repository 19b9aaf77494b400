/*
 * Handles a click on a list row or button by running one of eight branches picked by caseIndex.
 * Each branch uses target and argument, which are fixed at construction and cast to whatever types
 * that branch expects. invoke casts its input to View and hands it to onViewClicked. Most branches
 * update an adapter's single selection: they notify the old selectedPosition, store the clicked
 * item, move selectedPosition to the clicked row and notify it, so both rows rebind. The other
 * branches turn on history selection mode, open a result screen for a history entry, or show the
 * add menu on the personal loan result screen.
 */
package app.ui.listeners

import android.content.Intent
import android.view.View
import app.common.AppHelper
import app.currencyunit.CurrencyAdapter
import app.currencyunit.CurrencyViewHolder
import app.datastore.delegate.DispatchLambda
import app.dialog.OptionAdapter
import app.finance.ExchangeDataModel
import app.finance.ItemDataModel
import app.finance.WorldClock
import app.finance.LengthDataModel
import units.UnitAdapter as LengthAdapter
import units.UnitAdapter.UnitViewHolder as LengthViewHolder
import app.mortgage.ScreenSourceSelector
import app.ui.CityViewHolder
import app.ui.language.LanguageAdapter
import app.ui.language.LanguageViewHolder
import app.ui.util.ViewUtils
import app.view.binding.PersonalLoanResultBinding
import app.view.binding.ActivityHistoryBinding as SelectBinding
import com.bridenia.trading.trustloans.mobile.ui.auto_loan.ResultAutoLoanActivity
import com.bridenia.trading.trustloans.mobile.ui.business_loan.ResultBusinessLoanActivity
import com.bridenia.trading.trustloans.mobile.ui.history.HistoryActivity
import com.bridenia.trading.trustloans.mobile.ui.investment.ResultInvestmentActivity
import com.bridenia.trading.trustloans.mobile.ui.mortgages.ResultMortgagesActivity
import com.bridenia.trading.trustloans.mobile.ui.personal_loan.activity.ResultPersonalLoanActivity
import exchangerate.ui.CurrencyUnitViewHolder
import functions.LambdaBase
import personalloan.AddToCompareAction
import ui.history.HistoryAdapter
import ui.history.HistoryViewHolder

/**
 * caseIndex must be paired with a target and an argument of the types its branch casts to; a
 * mismatch throws ClassCastException at that branch's first cast.
 */
class ActionCallback(
    private val caseIndex: Int,
    private val target: Any?,
    private val argument: Any?
) : LambdaBase(1), Function1<Any?, kotlin.Unit> {

    /**
     * Cases 5 to 12 take a clicked View (cases 0, 3, 4 and 13 are in src/unbuilt).
     */
    override fun invoke(result: Any?) {
        // A result that is not a View throws ClassCastException here, whatever caseIndex holds.
        onViewClicked(result as View)
    }

    fun onViewClicked(view: View) {
        // Cases 5 to 11 each have their own branch; 12 and any other value fall to else, which
        // expects an OptionAdapter and a CityViewHolder.
        when (caseIndex) {

            5 -> {
                val adapter = target as CurrencyAdapter
                // Schedules a rebind of the previously selected row; for example, with row 2
                // selected and row 4 clicked, row 2 is notified here and row 4 at the end.
                adapter.notifyItemChanged(adapter.selectedPosition)
                val holder = argument as CurrencyViewHolder
                // Read before notifyDataSetChanged, which leaves the holder's position at -1.
                val pos = holder.absoluteAdapterPosition
                val currencyItem = adapter.currencies[pos]
                adapter.selectedCurrency = currencyItem.code
                // Every row rebinds after selectedCurrency changes; selectedPosition is then moved
                // to pos, so the next click notifies this row as the old one.
                adapter.notifyDataSetChanged()
                adapter.selectedPosition = pos
                adapter.notifyItemChanged(pos)
            }

            6 -> {
                val activity = target as HistoryActivity
                val adapter = activity.adapter
                // Turning on selectionMode and then notifying the whole data set makes every
                // visible row rebind in that mode.
                adapter.selectionMode = true
                adapter.notifyDataSetChanged()
                val binding = argument as SelectBinding
                // Replaces the Select action with Select all and Delete once selection mode is on.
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
                // selectedIndex picks the result screen: 0 or 1 opens the investment result, 2
                // personal loan, 3 auto loan, 4 mortgages, and any other value the business loan
                // result.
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
                        // The auto loan screen gets the data under the same "personal_loan" key as
                        // case 2; for example, selectedIndex 3 starts ResultAutoLoanActivity with
                        // that extra.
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
                // Each item keeps the display name in second and the language code in third; a
                // holder without a position (-1) makes this index throw.
                val item = adapter.items[holder.absoluteAdapterPosition]
                adapter.selectedLanguageCode = item.third
                adapter.selectedLanguageName = item.second
                adapter.selectedPosition = holder.absoluteAdapterPosition
                adapter.notifyItemChanged(holder.absoluteAdapterPosition)
                // onLanguageSelected runs after the new code and name are stored, so it sees the
                // new selection.
                adapter.onLanguageSelected()
            }

            9 -> {
                val activity = target as ResultPersonalLoanActivity
                // setAnimButton receives the clicked view, and the menu below is anchored to that
                // same view.
                activity.setAnimButton(view)
                AppHelper.showAddMenu(
                    activity,
                    view,
                    true,
                    false,
                    AddToCompareAction(activity, 0),
                    DispatchLambda(7, activity, argument as PersonalLoanResultBinding),
                    ScreenSourceSelector.NOOP_3
                )
            }

            10 -> {
                val adapter = target as LengthAdapter
                adapter.notifyItemChanged(adapter.selectedPosition)
                val holder = argument as LengthViewHolder
                // Stores both the clicked LengthDataModel and its value, so readers of either
                // field see the same choice.
                val item = adapter.items[holder.absoluteAdapterPosition] as LengthDataModel
                adapter.itemSelected = item
                adapter.selectedValue = item.value
                adapter.selectedPosition = holder.absoluteAdapterPosition
                adapter.notifyItemChanged(holder.absoluteAdapterPosition)
            }

            11 -> {
                val adapter = target as OptionAdapter
                adapter.notifyItemChanged(adapter.selectedPosition)
                val holder = argument as CurrencyUnitViewHolder
                val item = adapter.getItems()[holder.absoluteAdapterPosition] as ExchangeDataModel
                adapter.selectedValue = item
                // currentUnit takes only the item's name, while selectedValue keeps the whole
                // ExchangeDataModel.
                adapter.currentUnit = item.name
                adapter.selectedPosition = holder.absoluteAdapterPosition
                adapter.notifyItemChanged(holder.absoluteAdapterPosition)
            }

            else -> {
                val adapter = target as OptionAdapter
                adapter.notifyItemChanged(adapter.selectedPosition)
                val holder = argument as CityViewHolder
                val item = adapter.getItems()[holder.absoluteAdapterPosition] as WorldClock
                // A WorldClock with a null timeZone throws NullPointerException here, before any
                // selection field changes.
                adapter.currentUnit = item.timeZone!!
                adapter.selectedValue = item
                adapter.selectedPosition = holder.absoluteAdapterPosition
                // selectedPosition was just set to the clicked row, so this notifies the same row
                // as the final call in the other branches.
                adapter.notifyItemChanged(adapter.selectedPosition)
            }
        }
    }
}
