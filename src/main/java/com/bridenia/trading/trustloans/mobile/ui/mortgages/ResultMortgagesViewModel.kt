package com.bridenia.trading.trustloans.mobile.ui.mortgages

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import model.MortgagesDataModel
import app.rates.TimeZoneRepository

class ResultMortgagesViewModel(val appRepository: TimeZoneRepository) : ViewModel() {
    val statusLiveData = MutableLiveData<Int>()
    val bannerLiveData = MutableLiveData<Int>()
    val dataLiveData = MutableLiveData<Int>()

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var mortgagesDataModel: MortgagesDataModel
}
