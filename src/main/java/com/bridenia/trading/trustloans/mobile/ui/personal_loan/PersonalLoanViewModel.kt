package com.bridenia.trading.trustloans.mobile.ui.personal_loan

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import amortization.RefreshScheduleCoroutine
import amortization.SubmitInputAndRefreshCoroutine
import androidx.lifecycle.viewModelScope
import coroutines.CoroutineBuilders
import app.finance.AmortizationRow
import app.rates.TimeZoneRepository
import com.google.gson.Gson
import java.math.BigDecimal

class PersonalLoanViewModel(val appRepository: TimeZoneRepository) : ViewModel() {
    var loanModel: AmortizationRow = AmortizationRow()
    val personalLoan: AmortizationRow
        get() = loanModel
    // The loans saved for comparison, as the coroutines in amortization/ post them.
    val loanLiveData = MutableLiveData<List<AmortizationRow>?>()
    // The same list under the name the compare screen's delete action reads.
    val loans: MutableLiveData<List<AmortizationRow>?>
        get() = loanLiveData
    val statusLiveData = MutableLiveData<Any?>()
    fun setInterestRate(interestRate: Double) {
        // Converts a percent into a fraction with the digits typed, so 7.5 becomes 0.075, 12
        // becomes 0.120 and 6.75 becomes 0.0675.
        val normalized =
            BigDecimal.valueOf(interestRate).movePointLeft(2)
        loanModel.interestRate = normalized
    }

    fun loadLoanFromIntent(intent: Intent) {
        // A missing extra turns into the text "null" here, not a Kotlin null.
        val json = intent.getStringExtra("personal_loan").toString()
        loanModel =
            Gson().fromJson(json, AmortizationRow::class.java)
    }

    fun launchCalculation() {
        CoroutineBuilders.launch(viewModelScope, null, RefreshScheduleCoroutine(this, null), 3)
    }

    // The loan takes the place (and id) of the one shown at index, then the list reloads.
    fun replace(index: Int, loan: AmortizationRow) {
        loan.id = loanLiveData.value?.getOrNull(index)?.id ?: return
        CoroutineBuilders.launch(viewModelScope, null, SubmitInputAndRefreshCoroutine(this, loan, null), 3)
    }

    init {
        MutableLiveData<Any?>()
    }
}
