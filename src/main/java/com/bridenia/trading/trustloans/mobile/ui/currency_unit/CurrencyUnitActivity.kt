/*
 * Shows a fixed list of nine currencies in a RecyclerView, lets the user pick one, saves the pick
 * under the "currency_unit" preference and then opens MainActivity. setupData fills the adapter
 * and preselects a code. That code is the saved value converted through
 * AppHelper.currencySymbolToCode, or EUR when nothing usable is saved. setupObservers wires two
 * buttons that both open MainActivity and finish this screen: Skip leaves without saving, and
 * Confirm first stores adapter.selectedCurrency.
 */
package com.bridenia.trading.trustloans.mobile.ui.currency_unit

import android.content.Intent
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import app.autoloan.handlers.InjectedActivityBase
import click.ViewClickUtils
import com.bridenia.trading.trustloans.mobile.R
import com.bridenia.trading.trustloans.mobile.ui.main.MainActivity
import app.common.AppHelper
import app.currencyunit.CurrencyAdapter
import app.view.binding.ActivityCurrentUnitBinding
import model.CurrencyItem

class CurrencyUnitActivity :
    InjectedActivityBase<ActivityCurrentUnitBinding>(
        ActivityCurrentUnitBinding::inflate
    ) {
    /**
     * Assigned in setupData, and the Confirm listener reads selectedCurrency from it when tapped,
     * so setupData must have run before any tap.
     */
    lateinit var adapter: CurrencyAdapter

    override fun onCreateExtra() {
        setStatusBarBackground(R.color.black)
    }

    override fun setupData() {
        adapter = CurrencyAdapter()

        binding.rvCurrency.apply {
            setHasFixedSize(true)
            // The qualified this is needed because inside apply a bare adapter would name the
            // RecyclerView's own adapter property.
            adapter = this@CurrencyUnitActivity.adapter
        }

        // Each CurrencyItem pairs a flag drawable with a three-letter code and a display name; the
        // list order is the order on screen.
        adapter.currencies = arrayListOf(
            CurrencyItem(R.drawable.ic_uk_flag, "GBP", "UK Pound"),
            CurrencyItem(R.drawable.ic_euro_flag, "EUR", "Euro"),
            CurrencyItem(R.drawable.ic_australian_flag, "AUD", "Australian Dollar"),
            CurrencyItem(R.drawable.ic_us_flag, "USD", "US Dollar"),
            CurrencyItem(R.drawable.ic_chinese_flag, "CNY", "Chinese Yuan"),
            CurrencyItem(R.drawable.ic_hindi_flag, "INR", "Indian Rupee"),
            CurrencyItem(R.drawable.ic_vina_flag, "VND", "Vietnamese Dong"),
            CurrencyItem(R.drawable.ic_thai_flag, "THB", "Thai Baht"),
            CurrencyItem(R.drawable.ic_indo_flag, "IDR", "Indonesian Rupiah"),
        )
        adapter.notifyDataSetChanged()

        val savedCurrency = preferenceHelper.getString("currency_unit")
        // A blank string counts as first time just like null, so an empty saved value also hides
        // Skip and falls back to EUR.
        val isFirstTime = savedCurrency.isNullOrBlank()
        // The skip button is only offered once a currency has been chosen before
        binding.btnSkip.isVisible = !isFirstTime
        val selectedCurrencyCode = if (!isFirstTime) {
            // The !! holds because this branch runs only when the earlier read was non-null and
            // non-blank; the preference is read a second time here instead of reusing
            // savedCurrency.
            AppHelper.currencySymbolToCode(preferenceHelper.getString("currency_unit")!!)
        } else {
            "EUR"
        }

        adapter.selectedCurrency = selectedCurrencyCode
        // Refreshes again so the rows redraw with the preselected code marked.
        adapter.notifyDataSetChanged()
    }

    override fun setupObservers() {
        binding.btnSkip.apply {
            setOnClickListener {
                startActivity(Intent(this@CurrencyUnitActivity, MainActivity::class.java))
                finish()
            }
        }
        binding.btnConfirm.apply {
            ViewClickUtils.setSafeClickListener(this) {
                // Whatever code the adapter holds is saved, and the next visit passes it back
                // through currencySymbolToCode to preselect it.
                preferenceHelper.putString("currency_unit", adapter.selectedCurrency)

                startActivity(Intent(this@CurrencyUnitActivity, MainActivity::class.java))
                finish()
            }
        }
        // Registering with this activity as lifecycle owner removes the callback when the activity
        // is destroyed.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back closes only this screen: nothing is saved and Main is not opened.
                finish()
                return
            }
        })
    }
}
