/*
 * Binds stored history rows into a RecyclerView list. Each row's selectedIndex chooses which model
 * class Gson decodes from the row's JSON data string, and that object's fields fill the type,
 * date, rate, term and amount texts and choose the icon. The selectionMode flag switches every
 * bound row between a radio icon and the view button, so callers set it and then rebind for it to
 * show. New rows arrive through updateDataset, which redraws the whole list.
 */
package ui.history

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.bridenia.trading.trustloans.mobile.R
import app.view.binding.ItemHistoryBinding
import app.finance.LoanResultDataModel as AutoLoanModel
import app.finance.BusinessLoanDataModel
import app.finance.InvestmentDataModel as InvestmentModel
import app.finance.ItemDataModel
import app.finance.MortgagesDataModel
import app.finance.AmortizationRow as PersonalLoanModel
import app.ui.util.ViewUtils.toPercent

class HistoryAdapter : RecyclerView.Adapter<HistoryViewHolder>() {

    /**
     * Read only during binding; a change shows once rows are rebound, for example through
     * updateDataset.
     */
    var selectionMode: Boolean = false
    var onHistoryClick: ((ItemDataModel) -> Unit)? = null
    var items: List<ItemDataModel> = emptyList()
    val selectedItems = ArrayList<Int>()

    override fun getItemCount(): Int = items.size

    fun getList(): List<ItemDataModel> = items

    /**
     * Keeps the given list reference instead of copying it, and redraws all rows because
     * notifyDataSetChanged reports no finer change.
     */
    fun updateDataset(list: List<ItemDataModel>) {
        items = list
        notifyDataSetChanged()
    }

    /**
     * Fills the texts from the branch chosen by selectedIndex, then sets the selection controls
     * that every branch shares.
     */
    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
        val model = items[position]
        val context = holder.context
        val binding = holder.binding

        when (model.selectedIndex) {

            // Index 0 is a fixed deposit; its rate goes through toPercent before the percent sign,
            // while index 1 prints the stored rate unchanged.
            0 -> {
                val data = Gson().fromJson(model.data, InvestmentModel::class.java)
                binding.txtType.text = context.getString(R.string.txt_fixed_deposit)
                binding.txtDate.text = data.startDate
                binding.txtInterestRate.text = "${data.interestRate.toPercent()}%"
                // The mode label becomes plural by appending s when the tenure is above one: a
                // tenure of 3 gives 3 plus the label plus s, and a tenure of 1 keeps the bare
                // label.
                val typeUnit = data.getModeLabel(context).let {
                    if (data.tenure > 1) it.plus("s") else it
                }
                binding.txtLoanTerm.text = "${data.tenure} $typeUnit"
                // data.typeUnit is the model's own field, not the local typeUnit built above for
                // the term.
                binding.txtLoanAmount.text = "${data.investmentAmount} ${data.typeUnit}"
                binding.ivLoan.setImageResource(R.drawable.ic_fd_history)
            }

            1 -> {
                val data = Gson().fromJson(model.data, InvestmentModel::class.java)
                binding.txtType.text = context.getString(R.string.txt_recurring_deposit)
                binding.txtDate.text = data.startDate
                binding.txtInterestRate.text = "${data.interestRate}%"
                val typeUnit = data.getModeLabel(context).let {
                    if (data.tenure > 1) it.plus("s") else it
                }
                binding.txtLoanTerm.text = "${data.tenure} $typeUnit"
                binding.txtLoanAmount.text = "${data.investmentAmount} ${data.typeUnit}"
                binding.ivLoan.setImageResource(R.drawable.ic_rd_history)
            }

            2 -> {
                val data = Gson().fromJson(model.data, PersonalLoanModel::class.java)
                binding.txtType.text = context.getString(R.string.txt_personal_loan)
                binding.txtDate.text = data.date
                binding.txtInterestRate.text = "${data.interestRate.toPercent()}%"
                // A periodsPerYear of exactly 1 picks the month label; any other value, 12
                // included, picks the year label.
                val typeUnit = if (data.periodsPerYear == 1) {
                    context.getString(R.string.txt_month)
                } else {
                    context.getString(R.string.txt_year)
                }?.let {
                    if (data.loanTerm > 1) it.plus("s") else it
                }
                binding.txtLoanTerm.text = "${data.loanTerm} $typeUnit"
                binding.txtLoanAmount.text = "${data.loanAmount} ${data.typeUnit}"
                binding.ivLoan.setImageResource(R.drawable.ic_personal_history)
            }

            3 -> {
                val data = Gson().fromJson(model.data, AutoLoanModel::class.java)
                binding.txtType.text = context.getString(R.string.txt_auto_loan)
                binding.txtDate.text = data.date
                binding.txtInterestRate.text =
                    "${data.interestRate.toPercent()}%"
                // Same rule as personal loans, keyed on paymentFrequency being exactly 1.
                val typeUnit = if (data.paymentFrequency == 1) {
                    context.getString(R.string.txt_month)
                } else {
                    context.getString(R.string.txt_year)
                }?.let {
                    if (data.loanTerm > 1) it.plus("s") else it
                }

                binding.txtLoanTerm.text = "${data.loanTerm} $typeUnit"
                binding.txtLoanAmount.text = "${data.loanAmount} ${data.typeUnit}"
                binding.ivLoan.setImageResource(R.drawable.ic_auto_history)
            }

            4 -> {
                val data = Gson().fromJson(model.data, MortgagesDataModel::class.java)
                binding.txtType.text = context.getString(R.string.txt_mortgages)
                binding.txtDate.text = data.date
                binding.txtInterestRate.text =
                    "${data.interestRate}%"
                // Mortgages use a separate plural string instead of appending s, and show the home
                // price rather than a loan amount.
                val typeUnit = if (data.loanTerm > 1) {
                    context.getString(R.string.txt_years)
                } else {
                    context.getString(R.string.txt_year)
                }
                binding.txtLoanTerm.text = "${data.loanTerm} $typeUnit"
                binding.txtLoanAmount.text = "${data.homePrice} ${data.typeUnit}"
                binding.ivLoan.setImageResource(R.drawable.ic_mortage_history)
            }

            // Every other type is shown as a business loan
            else -> {
                val data = Gson().fromJson(model.data, BusinessLoanDataModel::class.java)
                binding.txtType.text = context.getString(R.string.txt_business_loan)
                binding.txtDate.text = data.date
                binding.txtInterestRate.text = "${data.rate}%"

                // The plural is built with a string template using the same more-than-one rule as
                // the other branches; a term of 1 keeps the bare label.
                val baseUnit = if (data.isMonthly) {
                    context.getString(R.string.txt_month)
                } else {
                    context.getString(R.string.txt_year)
                }
                val finalUnit = if (data.term > 1) "${baseUnit}s" else baseUnit
                binding.txtLoanTerm.text = "${data.term} $finalUnit"

                binding.txtLoanAmount.text = "${data.principal} ${data.typeUnit}"
                binding.ivLoan.setImageResource(R.drawable.ic_business_history)
            }
        }

        // selectionMode decides which of the radio icon and the view button is visible; both are
        // never shown together.
        binding.ivSelected.visibility = if (selectionMode) View.VISIBLE else View.GONE
        binding.btnViewHistory.visibility = if (selectionMode) View.GONE else View.VISIBLE

        // The icon follows the row's own selected flag, so a row has to be rebound after that flag
        // changes for the icon to update.
        if (model.selected) {
            binding.ivSelected.setImageResource(R.drawable.ic_radio_button_checked)
        } else {
            binding.ivSelected.setImageResource(R.drawable.ic_radio_button_not_check)
        }
    }

    /**
     * Inflates with attachToRoot false because RecyclerView adds the row view itself; each holder
     * is given this adapter.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder =
        HistoryViewHolder(
            this,
            ItemHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )


}
