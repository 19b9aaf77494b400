/*
 * Refreshes the rate between the view model's chosen currencies and publishes toCurrency, leaving
 * both unchanged on failure.
 */
package jalbevel

import com.bridenia.trading.trustloans.mobile.ui.tool.length_convert.JalbeVelViewModel

suspend fun fetchRate(viewModel: JalbeVelViewModel) {
  val response = viewModel.repository.exchangeRate(viewModel.fromCurrency.code, viewModel.toCurrency.code, 1.0)
  if (!response.success) return
  viewModel.fromCurrency.value = response.rate
  // For example, a rate of 0.5 gives 2.0.
  viewModel.toCurrency.value = 1 / response.rate
  viewModel.currency.postValue(viewModel.toCurrency)
}
