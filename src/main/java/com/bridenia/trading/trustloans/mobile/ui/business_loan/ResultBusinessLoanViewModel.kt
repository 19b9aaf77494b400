package com.bridenia.trading.trustloans.mobile.ui.business_loan

import androidx.lifecycle.MutableLiveData
import android.app.Activity
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.businessloan.ui.PdfExportCoroutine
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.finance.BusinessLoanDataModel
import app.rates.TimeZoneRepository

@HiltViewModel
class ResultBusinessLoanViewModel @Inject constructor(val appRepository: TimeZoneRepository): ViewModel() {
    /**
     * Replaced in setupViews by the model parsed from the intent.
     */
    var loanData:BusinessLoanDataModel = BusinessLoanDataModel()
    val resultEvent: MutableLiveData<Any> = MutableLiveData()
    /**
     * Observed by ResultBusinessLoanClickHandler for the share and home actions.
     */
    val shareEvent: MutableLiveData<Any> = MutableLiveData()
    val homeEvent: MutableLiveData<Any> = MutableLiveData()

    /** Writes the view to a PDF in Downloads; homeEvent then carries the file to share. */
    fun exportResult(view: View, activity: Activity) {
        viewModelScope.launch { PdfExportCoroutine(activity, view, this@ResultBusinessLoanViewModel, null).invokeSuspend(Unit) }
    }
}
