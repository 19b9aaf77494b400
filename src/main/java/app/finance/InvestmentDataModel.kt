/*
 * Collects an investment calculation's inputs and results as mutable fields, with a label for the
 * calculation mode taken from the app's string resources.
 */
package app.finance

import android.content.Context

import com.bridenia.trading.trustloans.mobile.R

import java.math.BigDecimal

class InvestmentDataModel {
    var resultIndex = -1
    /**
     * Only 1 selects the month label in getModeLabel; 0 and every other value fall through to the
     * year label.
     */
    var modeCalculate = 0
    var investmentAmount : BigDecimal = BigDecimal.ZERO
    var interestRate : BigDecimal = BigDecimal.ZERO
    var tenure = 0
    val typeInterest  :String = "Year"
    var numInterest = 1
    var startDate = ""
    var endDate = ""
    var maturity : BigDecimal = BigDecimal.ZERO
    var totalInterest : BigDecimal = BigDecimal.ZERO
    var typeUnit = "$"

    fun getModeLabel(context: Context) : String{
        return  if(modeCalculate == 1) context.getString(R.string.txt_month)
            else context.getString(R.string.txt_year)
    }

    /**
     * Leaves out resultIndex and typeUnit; the other fields print one per line.
     */
    override fun toString(): String {
        return  "modeCalculate: $modeCalculate \n"+
                "investmentAmount: $investmentAmount\n"+
                "interestRate: $interestRate,\n"+
                "tenure: $tenure,\n"+
                "typeInterest: $typeInterest,\n"+
                "numInterest: $numInterest,\n"+
                "startDate: $startDate\n"+
                "endDate: $endDate\n"+
                "maturity: $maturity\n"+
                "totalInterest: $totalInterest"
    }
}
