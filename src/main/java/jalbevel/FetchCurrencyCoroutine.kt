package jalbevel

import android.content.Context
import com.bridenia.trading.trustloans.mobile.R
import com.bridenia.trading.trustloans.mobile.ui.tool.length_convert.JalbeVelViewModel
import app.finance.ExchangeDataModel

suspend fun fetchDefaultCurrencies(
  viewModel: JalbeVelViewModel,
  context: Context
) {
  val tempRate = viewModel.repository.exchangeRate2("KRW", "EUR", 1.0)
  // Both models get the same per-won rate as value, unlike fetchRate, which stores its inverse on
  // toCurrency.
  viewModel.fromCurrency = ExchangeDataModel(context.getString(R.string.txt_south_korean_won), "₩", "KRW", "https://assets.example/images/southkorea.png", tempRate.rate)

  viewModel.toCurrency = ExchangeDataModel(context.getString(R.string.txt_euro), "€", "EUR", "https://assets.example/images/euro.png", tempRate.rate)

    viewModel.currency.postValue(viewModel.toCurrency)
}
