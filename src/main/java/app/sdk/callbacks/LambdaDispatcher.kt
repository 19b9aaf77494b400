package app.sdk.callbacks

import android.content.Context
import app.currencyunit.SelectedCurrency
import app.finance.AmortizationRow
import app.finance.BusinessLoanDataModel
import app.finance.LoanResultDataModel
import functions.LambdaBase

// One class for several one-argument lambdas; kind selects the body that runs. (The first
// commit's library kinds 0, 2-11 are kept in src/unbuilt.)
class LambdaDispatcher(val kind: Int) : LambdaBase(1),
    Function1<Any?, Any?> {

    /**
     * Each branch casts p1 first, so a null or mistyped argument throws even where the value is
     * then unused.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        28 -> {
            p1 as Boolean
            Unit
        }
        27 -> {
            handleString(p1 as String)
            Unit
        }
        26 -> {
            p1 as Boolean
            Unit
        }
        25 -> {
            p1 as Boolean
            Unit
        }
        24 -> {
            p1 as Boolean
            Unit
        }
        23 -> {
            val loan = p1 as BusinessLoanDataModel
            Unit
        }
        22 -> {
            p1 as Boolean
            Unit
        }
        21 -> {
            p1 as Boolean
            Unit
        }
        20 -> {
            p1 as Boolean
            Unit
        }
        19 -> {
            p1 as Boolean
            Unit
        }
        18 -> {
            p1 as Boolean
            Unit
        }
        17 -> {
            p1 as Boolean
            Unit
        }
        16 -> {
            handleString(p1 as String)
            Unit
        }
        15 -> {
            handleString(p1 as String)
            Unit
        }
        14 -> {
            val item = p1 as AmortizationRow
            Unit
        }
        13 -> {
            val result = p1 as LoanResultDataModel
            Unit
        }
        12 -> {
            handleString(p1 as String)
            Unit
        }
        1 -> {
            val root = p1 as Context
            // Kind 1 always returns an empty list, whatever context it is given.
            emptyList<Any>()
        }
        else -> {
            // Kind 29 and any other unlisted kind are treated as Boolean consumers that do
            // nothing.
            p1 as Boolean
            Unit
        }
    }

    /**
     * Kinds 12, 15 and 16 discard the string. Every other kind that reaches this, here only 27,
     * stores it in SelectedCurrency.unit and overwrites the previous value.
     */
    fun handleString(url: String) {
        when (kind) {
            12, 15, 16 -> {}
            else -> SelectedCurrency.unit = url
        }
    }

    companion object {
        /**
         * Instances hold no state apart from kind, so one shared instance per kind is enough.
         */
        val emptyList        = LambdaDispatcher(1)
        val onStringEvent    = LambdaDispatcher(12)   // String -> Unit
        val onLoanResult     = LambdaDispatcher(13)   // LoanResultDataModel -> Unit
        val onAmortizationRow = LambdaDispatcher(14)  // AmortizationRow -> Unit
        val onStringUpdate   = LambdaDispatcher(15)   // String -> Unit
        val onStringChange   = LambdaDispatcher(16)   // String -> Unit
        val onToggle17       = LambdaDispatcher(17)   // Boolean -> Unit
        val onToggle18       = LambdaDispatcher(18)   // Boolean -> Unit
        val onToggle19       = LambdaDispatcher(19)   // Boolean -> Unit
        val onToggle20       = LambdaDispatcher(20)   // Boolean -> Unit
        val onToggle21       = LambdaDispatcher(21)   // Boolean -> Unit
        val onToggle22       = LambdaDispatcher(22)   // Boolean -> Unit
        val onBusinessLoan   = LambdaDispatcher(23)   // BusinessLoanDataModel -> Unit
        val onToggle24       = LambdaDispatcher(24)   // Boolean -> Unit
        val onToggle25       = LambdaDispatcher(25)   // Boolean -> Unit
        val onToggle26       = LambdaDispatcher(26)   // Boolean -> Unit
        val onStringSave     = LambdaDispatcher(27)   // String -> Unit
        val onToggle28       = LambdaDispatcher(28)   // Boolean -> Unit
        val onToggle29       = LambdaDispatcher(29)   // Boolean -> Unit
        // The compare cards' tap on a loan or a business-loan card: nothing else happens.
        val noSelect         = onLoanResult
        val selectFirst      = onBusinessLoan
    }
}
