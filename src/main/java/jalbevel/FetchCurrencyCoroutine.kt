/*
 * Seeds the view model with a won-to-euro pair and its rates, fetched for an amount of 1.0, then
 * reports whether the request succeeded.
 */
package jalbevel

import android.content.Context
import com.bridenia.trading.trustloans.mobile.R
import com.bridenia.trading.trustloans.mobile.ui.tool.length_convert.JalbeVelViewModel
import app.finance.ExchangeDataModel

suspend fun fetchDefaultCurrencies(
  viewModel: JalbeVelViewModel,
  context: Context
): Boolean {
  val response = viewModel.repository.exchangeRate("KRW", "EUR", 1.0)
  // Like fetchRate: fromCurrency gets the per-won rate, toCurrency its inverse.
  viewModel.fromCurrency = ExchangeDataModel(context.getString(R.string.txt_south_korean_won), "₩", "KRW", "https://assets.example/images/southkorea.png", response.rate)

  viewModel.toCurrency = ExchangeDataModel(context.getString(R.string.txt_euro), "€", "EUR", "https://assets.example/images/euro.png", 1 / response.rate)

    // Both currencies are assigned even when the request fails, but only a successful response
    // publishes toCurrency to observers.
    if (response.success) viewModel.currency.postValue(viewModel.toCurrency)
  return response.success
}
