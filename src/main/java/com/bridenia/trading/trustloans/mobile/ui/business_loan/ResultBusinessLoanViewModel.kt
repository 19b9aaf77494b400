package com.bridenia.trading.trustloans.mobile.ui.business_loan

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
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
}
