/*
 * Converts an amount between the view model's current currencies, posting the result only on
 * success and returning that success flag.
 */
package jalbevel

import com.bridenia.trading.trustloans.mobile.ui.tool.length_convert.JalbeVelViewModel

suspend fun fetchConvertedValue(
  viewModel: JalbeVelViewModel,
  number: Double
): Boolean {
  val response = viewModel.repository.exchangeRate(viewModel.fromCurrency.code, viewModel.toCurrency.code, number)
  if (response.success) viewModel.convertedValue.postValue(response.result)
  return response.success
}
