package com.bridenia.trading.trustloans.mobile.ui.tool.length_convert

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import app.finance.ExchangeDataModel
import app.finance.LengthDataModel
import app.data.AppRepository
import android.content.Context
import androidx.lifecycle.viewModelScope
import com.bridenia.trading.trustloans.mobile.ui.tool.exchange_rate.UiState
import jalbevel.fetchConvertedValue
import jalbevel.fetchDefaultCurrencies
import kotlinx.coroutines.launch

class JalbeVelViewModel(
    val repository: AppRepository,
) : ViewModel() {
    /**
     * Both lateinit units must be set before their first read. The screen assigns them in
     * setupViews, and reading them earlier throws.
     */
    lateinit var unitFirst: LengthDataModel
    lateinit var unitSecond: LengthDataModel
    lateinit var fromCurrency: ExchangeDataModel
    lateinit var toCurrency: ExchangeDataModel
    var unitExtra1: LengthDataModel? = null
    var unitExtra2: LengthDataModel? = null
    var unitExtra3: LengthDataModel? = null
    var unitExtra4: LengthDataModel? = null
    var unitExtra5: LengthDataModel? = null
    var unitExtra6: LengthDataModel? = null
    val currency = MutableLiveData<ExchangeDataModel>()
    val convertedValue = MutableLiveData<Double>()
    val currencyData = MutableLiveData<UiState>()
    val convertResult = MutableLiveData<UiState>()

    // The mass, speed and temperature screens keep their pair of units here, set in their setup.
    lateinit var unitMassFirst: LengthDataModel
    lateinit var unitMassSecond: LengthDataModel
    lateinit var unitSpeedFirst: LengthDataModel
    lateinit var unitSpeedSecond: LengthDataModel
    lateinit var unitTemperatureFirst: LengthDataModel
    lateinit var unitTemperatureSecond: LengthDataModel
    var isUnit1 = false
    var isUnit2 = false

    /** Loads the default pair (won to euro) with its rate; currencyData tells the screen when it is done. */
    fun fetchCurrencyData(context: Context) {
        currencyData.value = UiState.LoadingData
        viewModelScope.launch {
            currencyData.value =
                if (fetchDefaultCurrencies(this@JalbeVelViewModel, context)) UiState.SuccessFetchData else UiState.ErrorFetchData
        }
    }

    /** Converts the amount from fromCurrency to toCurrency; the result comes in convertedValue. */
    fun convert(number: Double) {
        viewModelScope.launch {
            convertResult.value =
                if (fetchConvertedValue(this@JalbeVelViewModel, number)) UiState.SuccessFetchData else UiState.ErrorFetchData
        }
    }
}
