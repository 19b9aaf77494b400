/*
 * Runs one of two native-ad flows, chosen by type. With type 0, a loaded ad is inflated and shown
 * in the activity's nativeAds container, and the activity's isAdLoading flag is reset. With any
 * other type, the loaded ad is kept in AdCache.homeNativeAd for later. With type 1, an impression
 * empties that cache and has the activity preload a replacement.
 */
package app.intro

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import ads.AdCache
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.bridenia.trading.trustloans.mobile.R
import com.bridenia.trading.trustloans.mobile.ui.intro.IntroActivity
import com.nlbn.ads.util.AdManager
import ui.AdListener

class IntroAdCallback(
        private val activity: IntroActivity,
        private val type: Int
) : AdListener() {

    override fun onAdImpression() {
        // Only type 1 reacts to an impression; type 0 and any other value do nothing here.
        if (type == 1) {
            // The preloaded native ad has been shown, so it is dropped
            AdCache.homeNativeAd = null
            activity.preloadNativeAd()
            Log.d("dncAds", "onAdImpression: preload native Home ")
        }
    }

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        when (type) {
            0 -> {
                activity.isAdLoading = false
                // The AdManager flag picks the layout; the root of either layout must be a
                // NativeAdView or the cast below throws ClassCastException.
                val adView: View = if (AdManager.getInstance().useNewNativeLayout())
                    LayoutInflater.from(activity).inflate(R.layout.layout_native_language_new, null)
                else LayoutInflater.from(activity).inflate(R.layout.layout_native_bottom_, null)
                val nativeAdView = adView as NativeAdView
                // Old views are removed first so the container holds only the newest ad.
                activity.binding.nativeAds.removeAllViews()
                activity.binding.nativeAds.addView(adView)
                AdManager.getInstance().populateNativeAdView(nativeAd, nativeAdView)
            }

            else -> {
                // Keeps the loaded ad as the preloaded native ad
                AdCache.homeNativeAd = nativeAd
            }
        }
    }

    /**
     * Only type 0 owns the on-screen container, so other types leave the view and any cached ad
     * untouched.
     */
    override fun clearAdView() {
        if (type == 0) {
            activity.isAdLoading = false
            activity.binding.nativeAds.removeAllViews()
        }
    }
}
