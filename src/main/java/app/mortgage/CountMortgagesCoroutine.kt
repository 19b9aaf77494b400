/*
 * Counts mortgages by loading the full list from appRepository and taking its size.
 */
package app.mortgage

import com.bridenia.trading.trustloans.mobile.ui.mortgages.ResultMortgagesViewModel

suspend fun ResultMortgagesViewModel.countMortgages(): Int {
    val count = appRepository.loadMortgages().size
    return count
}
