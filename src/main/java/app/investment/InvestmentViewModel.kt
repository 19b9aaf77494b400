package app.investment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import app.finance.InvestmentDataModel
import java.math.BigDecimal
import java.math.RoundingMode

class InvestmentViewModel : ViewModel() {
    @JvmField
    var tenureMode: Int = 0

    @JvmField
    var investment: InvestmentDataModel = InvestmentDataModel()

    @JvmField
    val resultLiveData = MutableLiveData<Any?>()

    fun updateInterestRate(rate: Double) {
        val investment = this.investment
        // For result index 0 the rate is a percent. 12 becomes 0.120 and 12.345 becomes 0.123
        // after three-place HALF_UP rounding. Other indexes keep the value as typed.
        if (investment.resultIndex == 0) {
            // Percent value is stored as a fraction
            investment.interestRate = BigDecimal(rate / 100).setScale(3, RoundingMode.HALF_UP)
        } else {
            investment.interestRate = BigDecimal.valueOf(rate)
        }
    }
}
