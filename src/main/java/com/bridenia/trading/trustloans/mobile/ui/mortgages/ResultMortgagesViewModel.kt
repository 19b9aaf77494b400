package com.bridenia.trading.trustloans.mobile.ui.mortgages

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.mortgage.DeleteMortgageCoroutine
import app.mortgage.UpdateMortgageCoroutine
import app.mortgage.RefreshMortgagesCoroutine
import kotlinx.coroutines.launch
import app.finance.MortgagesDataModel
import app.data.AppRepository

class ResultMortgagesViewModel(val appRepository: AppRepository) : ViewModel() {
    val statusLiveData = MutableLiveData<List<MortgagesDataModel>>()
    val savedLiveData = MutableLiveData<Boolean>()
    val exportedPdfFile = MutableLiveData<Any?>()

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var mortgagesDataModel: MortgagesDataModel

    /** Loads the saved results into statusLiveData (the compare cards). */
    fun refreshMortgages() {
        viewModelScope.launch(block = RefreshMortgagesCoroutine(this, null))
    }

    /** Deletes a saved result, then reloads the list. */
    fun delete(mortgage: Any) {
        viewModelScope.launch(block = DeleteMortgageCoroutine(this, mortgage as MortgagesDataModel, null))
    }

    /** Puts this result in place of the saved one at index (it takes that one's id), then reloads. */
    fun replace(index: Int, mortgage: MortgagesDataModel) {
        mortgage.id = statusLiveData.value?.getOrNull(index)?.id ?: return
        viewModelScope.launch(block = UpdateMortgageCoroutine(this, mortgage, null))
    }
}
