/*
 * Renders a loaded native ad into the permission screen's nativeAds container, and empties that
 * container when asked to clear ads. Both kind values behave identically: the callback inflates
 * the small-media ad layout, replaces whatever the container holds with it, then hands the ad and
 * the view to b_2.j().t.
 */
package app.permission

import android.view.LayoutInflater
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.bridenia.trading.trustloans.mobile.R
import com.bridenia.trading.trustloans.mobile.ui.permission.PermissionActivity
import com.nlbn.ads.util.b_2
import ui.AdListener

class PermissionNativeAdCallback(
    val activity: PermissionActivity,
    val kind: Int
) : AdListener() {

    override fun clearAds() {
        when (kind) {
            0 -> activity.binding.nativeAds.removeAllViews()
            else -> activity.binding.nativeAds.removeAllViews()
        }
    }

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        when (kind) {
            0 -> {
                val adView = LayoutInflater.from(activity)
                    .inflate(R.layout.layout_native_small_media_new, null) as NativeAdView
                // Clearing first keeps at most one ad view in the container, even if this callback
                // fires more than once.
                activity.binding.nativeAds.removeAllViews()
                activity.binding.nativeAds.addView(adView)
                b_2.j().t(nativeAd, adView)
            }
            else -> {
                val adView = LayoutInflater.from(activity)
                    .inflate(R.layout.layout_native_small_media_new, null) as NativeAdView
                activity.binding.nativeAds.removeAllViews()
                activity.binding.nativeAds.addView(adView)
                b_2.j().t(nativeAd, adView)
            }
        }
    }

}
