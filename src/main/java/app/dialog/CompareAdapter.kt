/*
 * Shows saved calculation results side by side in a RecyclerView, drawing one of three row
 * layouts: loan results, business loans or mortgages. The tab chosen at construction fixes both
 * the holder that onCreateViewHolder builds and the model type that onBindViewHolder casts each
 * item to, so every entry in items must match that tab. Assigning a new list redraws every row. In
 * each row, selectionMode switches between a check icon and a delete icon, and the check is filled
 * only on the row whose id equals selectedId.
 */
package app.dialog

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.businessloan.ui.ResultItemViewHolder
import app.convert.ConstantNames.concatDecimal
import app.finance.BusinessLoanDataModel
import app.finance.LoanResultDataModel
import app.finance.MortgagesDataModel as MortgageModel
import app.investment.JsonSerializerLambda
import app.mortgage.MortgagesViewHolder
import app.sdk.callbacks.LambdaDispatcher
import app.ui.util.ViewUtils.getExtensionLabel
import app.ui.util.ViewUtils.hideView
import app.ui.util.ViewUtils.showView
import app.view.binding.CompareResultItemBinding
import app.view.binding.ItemBusinessLoanBinding
import app.view.binding.ItemCompareMortgagesBinding
import com.bridenia.trading.trustloans.mobile.R
import java.math.BigDecimal
import java.math.RoundingMode

// identifierTab: 0 = loan results, 1 = business loans, anything else = mortgages
class CompareAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Set once by a constructor and read on every create and bind, so showing a different kind of
     * row needs a new adapter.
     */
    private val identifierTab: Int
    /**
     * Each bound row reads this through its holder; changing it alone does not redraw rows already
     * on screen, because only the items setter notifies.
     */
    var selectionMode: Boolean = false

    /**
     * Only assigning a new list refreshes the rows; the setter stores it and then redraws every
     * row, without working out which items changed.
     */
    var items: List<Any> = emptyList()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * Compared with each item's id when binding, and the matching row gets the filled check icon.
     * The two-argument constructor sets -1 outside the business-loan tab, so there no row is
     * checked unless an item has that id.
     */
    var selectedId = 0
    /**
     * Chosen by the constructor according to the tab.
     */
    var onSelect: (id: Any) -> Any?
    var template: Any? = null
    var selectedIndex = 0

    /**
     * Builds a mortgage adapter: tab 2 falls through to the else branches, with a blank mortgage
     * model as the template and selectionMode left false.
     */
    constructor() : super() {
        identifierTab = 2
        template = MortgageModel()
        onSelect = JsonSerializerLambda.ACTION_1
    }

    /**
     * Tab 1 gets a blank business-loan template and the selectFirst handler, and keeps selectedId
     * 0, so the item with id 0 starts checked. Every other tab gets noSelect, selectedId -1 and a
     * null template.
     */
    constructor(selectionMode: Boolean, identifierTab: Int) : super() {
        this.identifierTab = identifierTab
        this.selectionMode = selectionMode
        if (identifierTab != 1) {
            selectedId = -1
            onSelect = LambdaDispatcher.noSelect
        } else {
            template = BusinessLoanDataModel()
            onSelect = LambdaDispatcher.selectFirst
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun getItemCount(): Int {
        return items.size
    }
    /**
     * Casts both the holder and items[position] to the pair for the current tab, so an item of the
     * wrong model type throws ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (identifierTab) {
            0 -> {
                run {
                    val binding = (holder as CompareItemViewHolder).binding
                    (items[position] as LoanResultDataModel).run {
                        binding.nameText.text = nameResult
                        binding.loanAmount.text = "$loanAmount $typeUnit"
                        // The stored rate is scaled to a percentage: 0.05 times 100 gives 5.00,
                        // shown as "5.00 %".
                        binding.interestRate.text = "${interestRate.multiply(BigDecimal(100)).toString() + " %"}"
                        binding.loanTerm.text =
                            "$loanTerm ${getExtensionLabel(binding.root.context, this)}"
                        binding.startDate.text = date
                        binding.monthlyPayment.text = "$monthlyPayment $typeUnit"
                        binding.totalPayment.text = "$totalPayment $typeUnit"
                        binding.totalInterestPaid.text = "$totalInterestPaid $typeUnit"
                        binding.payOffDate.text = payOffDate
                        // Exactly one of the two icons is visible: the check in selection mode,
                        // the delete icon otherwise.
                        binding.selectedIcon.isVisible = holder.adapter.selectionMode
                        binding.deleteIcon.isVisible = !holder.adapter.selectionMode
                        binding.selectedIcon.setImageResource(if (holder.adapter.selectedId != id) R.drawable.ic_not_check_white else R.drawable.ic_checked_white)
                    }
                }
            }
            1 -> {
                run {
                    val binding = (holder as ResultItemViewHolder).binding
                    (items[position] as BusinessLoanDataModel).run {
                        binding.nameText.text = name
                        binding.loanAmount.text = "$principal $typeUnit"
                        binding.interestRate.text = "${rate}%"
                        // The plural label is used only when the term is greater than 1, so a term
                        // of 1 or 0 gets the singular word.
                        binding.loanTerm.text = "$term ${holder.context.getString(if (term > 1) R.string.txt_years else R.string.txt_year)}"
                        // isMonthly picks the frequency, the installment label and the amount
                        // together, so the three fields agree: true shows monthlyPayment, false
                        // shows yearlyPayment.
                        binding.paymentFrequency.text =
                            holder.context.getString(if (isMonthly) R.string.txt_monthly else R.string.txt_yearly)
                        binding.installmentLabel.text =
                            holder.context.getString(if (isMonthly) R.string.txt_monthly_installment else R.string.txt_yearly_installment)
                        binding.installmentAmount.text =
                            "${if (isMonthly) monthlyPayment else yearlyPayment} $typeUnit"
                        val deleteIcon = binding.deleteIcon
                        val selectedIcon = binding.selectedIcon
                        // Same icon swap as the loan-result rows, done with the view helpers
                        // instead of isVisible.
                        if (holder.adapter.selectionMode) {
                            selectedIcon.showView()
                            deleteIcon.hideView()
                        } else {
                            selectedIcon.hideView()
                            deleteIcon.showView()
                        }
                        // The row whose id equals selectedId shows the filled check; every other
                        // row shows the empty one.
                        if (id == holder.adapter.selectedId) {
                            selectedIcon.setImageResource(R.drawable.ic_checked_white)
                        } else {
                            selectedIcon.setImageResource(R.drawable.ic_not_check_white)
                        }
                    }
                }
            }
            else -> {
                run {
                    val binding = (holder as MortgagesViewHolder).binding
                    (items[position] as MortgageModel).run {
                        binding.nameText.text = name
                        binding.homePriceText.text =
                            String.format(concatDecimal(homePrice, typeUnit))
                        binding.propertyTaxText.text =
                            String.format(concatDecimal(propertyTax, typeUnit))
                        binding.downPaymentText.text =
                            String.format(concatDecimal(downPayment, typeUnit))
                        binding.pmiText.text =
                            String.format(concatDecimal(pmi, typeUnit))
                        binding.loanTermText.text =
                            String.format(
                                "$loanTerm ${
                                    holder.context.getString(
                                        if (loanTerm > 1) R.string.txt_years
                                        else R.string.txt_year
                                    )}"
                            )
                        // Insurance and HOA fees are joined to the unit with their plain toString
                        // rather than through concatDecimal.
                        binding.insuranceText.text =
                            String.format(insurance.toString() + " " + typeUnit)
                        binding.interestRateText.text = "$interestRate %"
                        binding.hoaFeesText.text = String.format(hoaFees.toString() + " " + typeUnit)
                        binding.principalText.text =
                            String.format(concatDecimal(mortgages, typeUnit))
                        // The text shown is this percentage, which replaces the amount set above.
                        // The share is kept to 4 places: 1500.00 / 2000.00 = 0.7500, shown as
                        // "75.00 %". A zero totalCost() (home paid in full, no fees) is divided as 1.
                        binding.principalText.text =
                            "${mortgages.divide(totalCost().takeIf { it.signum() != 0 } ?: BigDecimal.ONE, 4, RoundingMode.HALF_EVEN).movePointRight(2)} %"
                        // This label gets totalCost(), the same value that serves as the divisor
                        // for the principal share above.
                        binding.totalMonthlyPaymentText.text =
                            String.format(concatDecimal(totalCost(), typeUnit))

                        val deleteIcon = binding.deleteIcon
                        val selectedIcon = binding.selectedIcon
                        // The mortgage rows repeat the business-loan icon logic: selectionMode
                        // picks which icon is shown, and selectedId picks which row is checked.
                        if (holder.adapter.selectionMode) {
                            selectedIcon.showView()
                            deleteIcon.hideView()
                        } else {
                            selectedIcon.hideView()
                            deleteIcon.showView()
                        }
                        if (id == holder.adapter.selectedId) {
                            selectedIcon.setImageResource(R.drawable.ic_checked_white)
                        } else {
                            selectedIcon.setImageResource(R.drawable.ic_not_check_white)
                        }
                    }
                }
            }
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables", "SetTextI18n")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // viewType is never read; the tab alone picks the holder, so all rows in one adapter share
        // one layout.
        return when (identifierTab) {
            0 -> {
                CompareItemViewHolder(
                    this,
                    CompareResultItemBinding.inflate(LayoutInflater.from(parent.context), parent)
                )
            }
            1 -> {
                // The business and mortgage rows inflate with attachToRoot false and then bind the
                // view, so RecyclerView adds each row to the parent itself.
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.item_compare_business, parent, false)
                ResultItemViewHolder(this, ItemBusinessLoanBinding.bind(view))
            }
            else -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.item_compare_mortgages, parent, false)
                MortgagesViewHolder(this, ItemCompareMortgagesBinding.bind(view))
            }
        }
    }
}
