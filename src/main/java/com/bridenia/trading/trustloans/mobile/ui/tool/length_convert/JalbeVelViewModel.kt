package com.bridenia.trading.trustloans.mobile.ui.tool.length_convert

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import app.finance.ExchangeDataModel
import app.finance.LengthDataModel
import app.rates.TimeZoneRepository

class JalbeVelViewModel(
    val appRepository: TimeZoneRepository,
) : ViewModel() {
    /**
     * Both lateinit units must be set before their first read. The screen assigns them in
     * setupViews, and reading them earlier throws.
     */
    lateinit var unitFirst: LengthDataModel
    lateinit var unitSecond: LengthDataModel
    lateinit var unitRateFirst: ExchangeDataModel
    lateinit var unitRateSecond: ExchangeDataModel
    var unitExtra1: LengthDataModel? = null
    var unitExtra2: LengthDataModel? = null
    var unitExtra3: LengthDataModel? = null
    var unitExtra4: LengthDataModel? = null
    var unitExtra5: LengthDataModel? = null
    var unitExtra6: LengthDataModel? = null
    val firstLiveData = MutableLiveData<Any>()
    val secondLiveData = MutableLiveData<Any>()

    // The mass, speed and temperature screens keep their pair of units here, set in their setup.
    lateinit var unitMassFirst: LengthDataModel
    lateinit var unitMassSecond: LengthDataModel
    lateinit var unitSpeedFirst: LengthDataModel
    lateinit var unitSpeedSecond: LengthDataModel
    lateinit var unitTemperatureFirst: LengthDataModel
    lateinit var unitTemperatureSecond: LengthDataModel
    var isUnit1 = false
    var isUnit2 = false
}
