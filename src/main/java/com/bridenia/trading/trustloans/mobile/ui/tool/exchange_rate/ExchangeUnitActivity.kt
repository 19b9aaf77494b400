/*
 * Lets the user pick one of nine fixed currencies from a RecyclerView list. The list is driven by
 * an OptionAdapter in exchange-rate mode. The launching intent must carry the current currency
 * code under "exchange_rate"; it becomes adapter.currentUnit. The Done button is handled by
 * UnitDoneAction(this, 9).
 */
package com.bridenia.trading.trustloans.mobile.ui.tool.exchange_rate

import app.dialog.OptionAdapter
import app.autoloan.handlers.InjectedActivityBase
import callbacks.UnitDoneAction
import exchangerate.ui.ExchangeUnitInflater
import com.bridenia.trading.trustloans.mobile.R
import app.view.binding.ActivityExchangeUnitBinding
import click.ViewClickUtils
import app.finance.ExchangeDataModel

class ExchangeUnitActivity : InjectedActivityBase<ActivityExchangeUnitBinding>(ExchangeUnitInflater) {

  /**
   * Assigned in setupData; any use before setupData throws UninitializedPropertyAccessException.
   */
  lateinit var adapter: OptionAdapter

  override fun setupData() {
    adapter = OptionAdapter(OptionAdapter.TYPE_EXCHANGE_RATE)

    // The RecyclerView size does not change when the items change, so it can skip a relayout.
    binding.lstCurrencyUnit.setHasFixedSize(true)
    // If the extra is missing, the !! throws NullPointerException.
    adapter.currentUnit = intent.getStringExtra("exchange_rate")!!
    // Each entry holds, in order, a localized name, a symbol, a three-letter code and an image
    // address; the list order is the order on screen.
    adapter.setItems(
      mutableListOf(
        ExchangeDataModel(
          getString(R.string.txt_british_pound), "£", "GBP",
          "https://cdn.example/images/unitedkingdom.png"
        ),
        ExchangeDataModel(
          getString(R.string.txt_euro), "€", "EUR",
          "https://cdn.example/images/euro.png"
        ),
        ExchangeDataModel(
          getString(R.string.txt_australian_dollar), "A$", "AUD",
          "https://cdn.example/images/australia.png"
        ),
        ExchangeDataModel(
          getString(R.string.txt_us_dollar), "$", "USD",
          "https://cdn.example/images/unitedstates.png"
        ),
        ExchangeDataModel(
          getString(R.string.txt_chinese_yuan_renminbi), "¥", "CNY",
          "https://cdn.example/images/china.png"
        ),
        ExchangeDataModel(
          getString(R.string.txt_indian_rupee), "₹", "INR",
          "https://cdn.example/images/india.png"
        ),
        ExchangeDataModel(
          getString(R.string.txt_vietnamese_dong), "đ", "VND",
          "https://cdn.example/images/vietnam.png"
        ),
        ExchangeDataModel(
          getString(R.string.txt_thai_baht), "฿", "THB",
          "https://cdn.example/images/thailand.png"
        ),
        ExchangeDataModel(
          getString(R.string.txt_indonesian_rupiah), "Rp", "IDR",
          "https://cdn.example/images/indonesia.png"
        ),
      )
    )
    (binding.lstCurrencyUnit).adapter = adapter
  }

  override fun setupObservers() {
    ViewClickUtils.setOnSafeClick(binding.btnDone, UnitDoneAction(this, 9))
  }
}
