package jalbevel

import com.bridenia.trading.trustloans.mobile.ui.tool.length_convert.JalbeVelViewModel

suspend fun fetchRate(viewModel: JalbeVelViewModel) {
  // Amount 1.0 yields a per-unit rate; e.g. rate 0.5 gives toCurrency.value 2.0.
  val tempRate = viewModel.repository.exchangeRate(viewModel.fromCurrency.code, viewModel.toCurrency.code, 1.0)
  if (!tempRate.success) return
  viewModel.fromCurrency.value = tempRate.rate
  viewModel.toCurrency.value = 1 / tempRate.rate
  viewModel.currency.postValue(viewModel.toCurrency)
}
