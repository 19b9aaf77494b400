// Stand-in for the ad library's native ad callback (com.nlbn.ads.callback.NativeCallback).
package ui

import com.google.android.gms.ads.nativead.NativeAd

open class AdListener {
    open fun onNativeAdLoaded(nativeAd: NativeAd) {}
    open fun onAdFailedToLoad() {}
    open fun onAdImpression() {}
    open fun clearAds() {}
}
