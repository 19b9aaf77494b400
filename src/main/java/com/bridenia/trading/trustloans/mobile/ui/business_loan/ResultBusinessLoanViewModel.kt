package com.bridenia.trading.trustloans.mobile.ui.business_loan

import androidx.lifecycle.MutableLiveData
import android.app.Activity
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.businessloan.ui.PdfExportCoroutine
import app.businessloan.ui.fetchLoanListSuspend
import app.businessloan.ui.saveSelectedLoanSuspend
import app.data.entity.BusinessLoanEntity
import app.data.jobs.DeleteBusinessLoanJob
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.finance.BusinessLoanDataModel
import app.data.AppRepository

@HiltViewModel
class ResultBusinessLoanViewModel @Inject constructor(val appRepository: AppRepository): ViewModel() {
    /**
     * Replaced in setupViews by the model parsed from the intent.
     */
    var loanData:BusinessLoanDataModel = BusinessLoanDataModel()
    val resultEvent: MutableLiveData<Any> = MutableLiveData()
    /**
     * Observed by ResultBusinessLoanClickHandler: a saved result opens compare, an exported PDF is
     * shared.
     */
    val savedEvent: MutableLiveData<Any> = MutableLiveData()
    val exportedPdfFile: MutableLiveData<Any> = MutableLiveData()

    fun fetchLoanList() {
        viewModelScope.launch { fetchLoanListSuspend() }
    }

    fun delete(loan: BusinessLoanDataModel) {
        viewModelScope.launch {
            val store = appRepository.localDataSource
            // DeleteBusinessLoanJob writes with mode 1, the business_loan delete by id.
            withContext(store.store) {
                DeleteBusinessLoanJob(store, BusinessLoanEntity(loan.id, loan.name, loan.p, loan.r, loan.t, loan.monthlyPayment, loan.yearlyPayment, loan.isMonthly, loan.typeUnit))
            }
            fetchLoanListSuspend()
        }
    }

    /** The new loan takes the id of the saved one at index, so the update overwrites that row. */
    fun replace(index: Int, loan: BusinessLoanDataModel) {
        loan.id = (resultEvent.value as? List<*>)?.getOrNull(index)?.let { (it as BusinessLoanDataModel).id } ?: return
        viewModelScope.launch { saveSelectedLoanSuspend(loan) }
    }

    /** Writes the view to a PDF in Downloads; exportedPdfFile then carries the file to share. */
    fun exportResult(view: View, activity: Activity) {
        viewModelScope.launch { PdfExportCoroutine(activity, view, this@ResultBusinessLoanViewModel, null).invokeSuspend(Unit) }
    }
}
