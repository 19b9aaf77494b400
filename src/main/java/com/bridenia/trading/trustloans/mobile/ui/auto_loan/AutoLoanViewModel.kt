package com.bridenia.trading.trustloans.mobile.ui.auto_loan

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.autoloan.handlers.LoanDeleteCoroutine
import app.autoloan.handlers.LoanRefreshCoroutine
import app.autoloan.handlers.LoanUpdateCoroutine
import app.finance.LoanResultDataModel as AutoLoanModel
import kotlinx.coroutines.launch
import app.data.AppRepository
import java.io.File
import java.math.BigDecimal
import javax.inject.Inject

class       AutoLoanViewModel @Inject constructor(val appRepository: AppRepository) : ViewModel() {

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
        // Converts a percentage to a fraction with the digits typed, so 6.25 becomes 0.0625.
        autoLoan.interestRate = BigDecimal.valueOf(value).movePointLeft(2)
    }

    val resultLiveData = MutableLiveData<AutoLoanModel>()

    val refreshLiveData = MutableLiveData<Any>()

    val repository: AppRepository
        get() = appRepository

    /** The saved auto loans, as the Loan*Coroutine classes post them. */
    val results = MutableLiveData<List<AutoLoanModel>>()

    /** The PDF that ViewPdfExporter wrote, for the result screen to share. */
    val exportedPdfFile = MutableLiveData<File>()

    fun refreshLoans() {
        viewModelScope.launch { LoanRefreshCoroutine(this@AutoLoanViewModel).invoke() }
    }

    fun delete(loan: AutoLoanModel) {
        viewModelScope.launch { LoanDeleteCoroutine(this@AutoLoanViewModel, loan).invoke() }
    }

    /** The new loan takes the id of the saved one at index, so the update overwrites that row. */
    fun replace(index: Int, loan: AutoLoanModel) {
        loan.id = results.value?.getOrNull(index)?.id ?: return
        viewModelScope.launch { LoanUpdateCoroutine(this@AutoLoanViewModel, loan).invoke() }
    }
}
