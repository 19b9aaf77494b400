/*
 * Runnable that delivers one native-ad event to ad.c with the ad and its AdInfo, picking
 * impression or click by eventType; if ad.c is null, nothing is called.
 */
package app.ads.nativead

import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo

class NativeAdEventRunnable(
    val ad: LevelPlayNativeAd,
    val adInfo: AdInfo,
    val eventType: Int
) : Runnable {

    override fun run() {
        // 0 reports an impression, any other value a click
        when (eventType) {
            0 -> ad.c?.onAdImpression(ad, adInfo)
            else -> ad.c?.onAdClicked(ad, adInfo)
        }
    }
}
