package com.bridenia.trading.trustloans.mobile.ui.auto_loan

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import model.AutoLoanModel
import app.rates.TimeZoneRepository
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject

class       AutoLoanViewModel @Inject constructor(val appRepository: TimeZoneRepository) : ViewModel() {

    /**
     * This is a var because ResultAutoLoanActivity replaces it with the model parsed from its
     * intent.
     */
    var autoLoan = AutoLoanModel(
        0,
        "",
        1,
        "Year",
        BigDecimal.ZERO,
        BigDecimal.ZERO,
        0,
        "",
        BigDecimal.ZERO,
        BigDecimal.ZERO,
        BigDecimal.ZERO,
        "",
        BigDecimal.ZERO,
        BigDecimal.ZERO,
        BigDecimal.ZERO,
        "$"
    )

    fun setInterestRate(value: Double) {
        // Converts a percentage to a fraction rounded to three places, so 6.25 becomes 0.063 and
        // any precision below a tenth of a percent is lost.
        autoLoan.interestRate = BigDecimal(value / 100).setScale(3, RoundingMode.HALF_UP)
    }

    val resultLiveData = MutableLiveData<AutoLoanModel>()

    val refreshLiveData = MutableLiveData<Any>()
}
