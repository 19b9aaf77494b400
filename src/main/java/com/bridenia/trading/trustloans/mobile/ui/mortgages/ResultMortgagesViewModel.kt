package com.bridenia.trading.trustloans.mobile.ui.mortgages

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.finance.MortgagesDataModel
import app.rates.TimeZoneRepository

class ResultMortgagesViewModel(val appRepository: TimeZoneRepository) : ViewModel() {
    val statusLiveData = MutableLiveData<List<MortgagesDataModel>>()
    val bannerLiveData = MutableLiveData<Boolean>()
    val dataLiveData = MutableLiveData<Any?>()

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var mortgagesDataModel: MortgagesDataModel
}
