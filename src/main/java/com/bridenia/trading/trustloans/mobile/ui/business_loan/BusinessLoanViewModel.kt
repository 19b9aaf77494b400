/*
 * Holds one BusinessLoanDataModel for the input screen; data and loanData both return that same
 * instance.
 */
package com.bridenia.trading.trustloans.mobile.ui.business_loan

import androidx.lifecycle.ViewModel
import app.finance.BusinessLoanDataModel

class BusinessLoanViewModel() : ViewModel() {
    val data: BusinessLoanDataModel = BusinessLoanDataModel()

    val loanData: BusinessLoanDataModel
        get() = data
}
