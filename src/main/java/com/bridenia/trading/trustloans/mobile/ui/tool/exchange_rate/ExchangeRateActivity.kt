/*
 * Converts an amount between two currencies, with JalbeVelViewModel holding the chosen currencies
 * and the results. loadData shows a LoadingDialog and starts fetchCurrencyData; the currencyData
 * observer then shows or dismisses that dialog for each UiState. The unit buttons use
 * ExchangeRateClickListener with codes 0 and 1. A result from activityResultLauncher is parsed
 * into fromCurrency or toCurrency, according to isPickingFromCurrency, and the rate is then
 * fetched again. Back, swap, calculate and reset go through ExchangeRateAction with different
 * integer codes. A native ad is shown only when the "native_convert" preference is enabled.
 */
package com.bridenia.trading.trustloans.mobile.ui.tool.exchange_rate

import app.dialog.AdViewBinder
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.widget.doAfterTextChanged
import app.autoloan.handlers.InjectedActivityBase
import ads.AdCache
import com.facebook.login.LoadingDialog
import com.google.android.gms.ads.nativead.NativeAdView
import com.bridenia.trading.trustloans.mobile.R
import com.bridenia.trading.trustloans.mobile.ui.tool.length_convert.JalbeVelViewModel
import com.nlbn.ads.util.b_2
import com.nlbn.ads.util.ConsentHelper
import app.view.binding.ActivityExchangeRateBinding
import exchangerate.ui.ExchangeRateAction
import exchangerate.ui.ExchangeRateClickListener
import exchangerate.ui.ExchangeRateInflater
import app.finance.ExchangeDataModel
import base.FunctionObserver
import com.google.gson.Gson
import androidx.lifecycle.viewModelScope
import jalbevel.fetchRate
import kotlinx.coroutines.launch
import click.ViewClickUtils
import app.ui.util.ViewUtils

class ExchangeRateActivity : InjectedActivityBase<ActivityExchangeRateBinding>(ExchangeRateInflater) {

  val viewModel by viewModels<JalbeVelViewModel>()
  /**
   * Read in the launcher callback to decide which side gets the picked currency; the default true
   * means the from side.
   */
  var isPickingFromCurrency = true
  /**
   * Created only in loadData, but the currencyData observer calls show and dismiss on it, so it
   * must be assigned before that LiveData emits.
   */
  lateinit var dialog: LoadingDialog
  var loadingDialog: LoadingDialog? = null
  /**
   * Registered as a property initializer, so the launcher exists before the activity reaches
   * STARTED, which the Activity Result API requires.
   */
  val activityResultLauncher =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
      if (it.resultCode == Activity.RESULT_OK) {
        // The picked currency replaces the side that was tapped; the rates are fetched again.
        val unit = Gson().fromJson(it.data!!.getStringExtra("data"), ExchangeDataModel::class.java)
        if (isPickingFromCurrency) viewModel.fromCurrency = unit else viewModel.toCurrency = unit
        // fetchRate runs in viewModelScope, so it is tied to the view model's life rather than the
        // activity's.
        viewModel.viewModelScope.launch { fetchRate(viewModel) }
      }
    }

  public override fun onCreateExtra() {
      setStatusBarBackground(R.color.black)
      // A first field that holds no number (blank, or a lone dot) leaves the button disabled and at
      // half opacity, so calculate cannot run on it. The same rule is repeated in the text
      // listener.
      if (binding.edtNumberOne.text.toString().toDoubleOrNull() == null) {
          binding.btnCalculate.isEnabled = false
          binding.btnCalculate.alpha = 0.5f
      } else {
        binding.btnCalculate.isEnabled = true
        binding.btnCalculate.alpha = 1f
      }

      viewModel.convertResult.observe(this) { item ->
          when (item) {
          is UiState.SuccessFetchData -> {

            }

          is UiState.ErrorFetchData -> {
            loadingDialog?.dismiss()
            // Set to null after dismissing; the safe call above then does nothing on a later
            // error.
            loadingDialog = null
            binding.txtResult.text = ""
          }

          else -> {}
        }
      }
  }

  fun loadNativeAd() {
    // A native ad already held in AdCache.sharedNativeAd is shown at once. A new one is requested only when none is
    // held, the device is online and ConsentHelper.canRequestAds() is true.
    if (AdCache.sharedNativeAd == null) {
      if (ViewUtils.hasNetworkConnection(this)) {
        val canRequestAds = ConsentHelper.getInstance(this).canRequestAds()
        if (canRequestAds) {
          val adManager = b_2.j()
          adManager.s(this, AdViewBinder(this, 9), getString(R.string.native_all))
        } else {
          // Both this path and the offline path clear and hide nativeAds, so no stale ad view
          // remains.
          binding.nativeAds.removeAllViews()
          ViewUtils.hideView(binding.nativeAds)
        }
      } else {
        binding.nativeAds.removeAllViews()
          ViewUtils.hideView(binding.nativeAds)
      }
    } else {
      // Inflated with no parent and then cast; the root of this layout must be a NativeAdView, or
      // the cast throws ClassCastException.
      val view: View = LayoutInflater.from(this).inflate(R.layout.layout_native_small_media_new, null)
      val nativeAdView = view as NativeAdView
        binding.nativeAds.removeAllViews()
        binding.nativeAds.addView(nativeAdView)
      b_2.j().t(AdCache.sharedNativeAd, nativeAdView)
    }
  }

  /** Set after an interstitial (ActivityAction): the native ad loads again on the next resume. */
  fun setLoadAd(value: Boolean) {
    stopped = value
  }

  override fun onResume() {
    super.onResume()
    if (stopped) {
      // Cleared before reloading, so one setLoadAd(true) call causes one reload on the next
      // resume.
      stopped = false
      loadNativeAd()
    }
  }

  override fun loadData() {
      dialog = LoadingDialog(this)
      dialog.show()
      viewModel.fetchCurrencyData(this)
  }

  override fun setupData() {
    // When the preference is off, rlNative is cleared and hidden; loadNativeAd itself works on
    // nativeAds.
    if (preferenceHelper.isEnabled("native_convert")) {
              loadNativeAd()
      } else {
        binding.rlNative.removeAllViews()
        ViewUtils.hideView(binding.rlNative)
    }
  }

  override fun setupObservers() {
    ViewClickUtils.setOnSafeClick(binding.btnBack, ExchangeRateAction(this, 1))

    binding.btnUnitFrom.setOnClickListener(ExchangeRateClickListener(this, 0))

    binding.btnUnitTo.setOnClickListener(ExchangeRateClickListener(this, 1))

    binding.edtNumberOne.doAfterTextChanged {
      // Runs on every edit. For example, "12.5" and "1e3" parse and enable the button, while "",
      // "." and "-" give null and disable it.
      if (binding.edtNumberOne.text.toString().toDoubleOrNull() == null) {
        binding.btnCalculate.isEnabled = false
        binding.btnCalculate.alpha = 0.5f
      } else {
        binding.btnCalculate.isEnabled = true
        binding.btnCalculate.alpha = 1f
      }
    }

    ViewClickUtils.setOnSafeClick(binding.btnChange, ExchangeRateAction(this, 2))

    ViewClickUtils.setOnSafeClick(binding.btnCalculate, ExchangeRateAction(this, 3))

    ViewClickUtils.setOnSafeClick(
      binding.btnReset,
      ExchangeRateAction(this, 4)
    )

    // Both LiveData values reach the activity through FunctionObserver, which wraps
    // ExchangeRateAction with codes 0 and 5.
    viewModel.currency.observe(this, FunctionObserver(15, ExchangeRateAction(this, 0)))
    viewModel.convertedValue.observe(this, FunctionObserver(15, ExchangeRateAction(this, 5)))

    viewModel.currencyData.observe(this) { item ->
        when (item) {
          is UiState.SuccessFetchData -> {
            dialog.dismiss()
          }

          is UiState.LoadingData -> {
            dialog.show()
          }

          is UiState.ErrorFetchData -> {
            dialog.dismiss()
          }

          else -> {}
        }
      }
  }

  companion object {
    /**
     * Returns the activity's binding to code outside the class.
     */
    fun getBinding(activity: ExchangeRateActivity) = activity.binding
  }
}
