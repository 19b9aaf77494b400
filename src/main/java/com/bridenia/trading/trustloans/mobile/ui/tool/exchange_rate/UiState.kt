/*
 * Three singleton states; because the class is sealed, a when over UiState can cover every case
 * without an else.
 */
package com.bridenia.trading.trustloans.mobile.ui.tool.exchange_rate

/** Load state of the exchange-rate data, shown by the screen's loading dialog. */
sealed class UiState {
    object LoadingData : UiState()
    object SuccessFetchData : UiState()
    object ErrorFetchData : UiState()
}
