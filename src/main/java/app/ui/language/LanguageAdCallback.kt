package app.ui.language

import android.view.LayoutInflater
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.bridenia.trading.trustloans.mobile.R
import com.bridenia.trading.trustloans.mobile.ui.language.LanguageActivity
import com.nlbn.ads.util.AdManager
import ui.AdListener

/**
 * Action 0 drives the nativeAds slot and any other value drives nativeAdsSetting. The same split
 * applies in every method below.
 */
class LanguageAdCallback(public val LanguageActivity: LanguageActivity, val action: Int) :
    AdListener() {
  public override fun clearAds(): Unit {
    when (action) {
      0 -> com.bridenia.trading.trustloans.mobile.ui.language.LanguageActivity
          .bindingOf(LanguageActivity).nativeAds.removeAllViews()
      else -> com.bridenia.trading.trustloans.mobile.ui.language.LanguageActivity
          .bindingOf(LanguageActivity).nativeAdsSetting.removeAllViews()
    }
  }

  public override fun onNativeAdLoaded(nativeAd: NativeAd): Unit {
    when (action) {
      0 -> {
        // Only slot 0 keeps the ad in the shared NativeAdHolder, and releaseAd clears it for that
        // slot alone.
        NativeAdHolder.nativeAd = nativeAd
        // The purchase state picks the layout. Either layout must have a NativeAdView root, or the
        // cast throws.
        val view = (if (AdManager.getInstance().isPurchased())
          LayoutInflater.from(LanguageActivity).inflate(R.layout.layout_native_language_new, null)
          else LayoutInflater.from(LanguageActivity).inflate(R.layout.layout_native_bottom_, null))
        as NativeAdView
        // The slot is emptied first so that a repeated load replaces the previous ad instead of
        // stacking views.
        com.bridenia.trading.trustloans.mobile.ui.language.LanguageActivity
            .bindingOf(LanguageActivity).nativeAds.removeAllViews()
        LanguageActivity.binding.nativeAds.addView(view)
        AdManager.getInstance().showNativeAd(nativeAd, view)
      }
      else -> {
        val view = LayoutInflater.from(LanguageActivity).inflate(R.layout.layout_native_small_media_new, null) as NativeAdView
        com.bridenia.trading.trustloans.mobile.ui.language.LanguageActivity
            .bindingOf(LanguageActivity).nativeAdsSetting.removeAllViews()
        LanguageActivity.binding.nativeAdsSetting.addView(view)
        AdManager.getInstance().showNativeAd(nativeAd, view)
      }
    }
  }

  public override fun releaseAd(): Unit {
    when (action) {
      0 -> NativeAdHolder.nativeAd = null
    }
  }
}
