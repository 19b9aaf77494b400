/*
 * When a native ad loads and kind is 0, the ad replaces the one held in the shared cache; for any
 * other kind the load is ignored.
 */
package main

import ads.AdCache
import com.google.android.gms.ads.nativead.NativeAd
import ui.AdListener

/** Kind 0: keeps the shared "native_all" ad (AdCache.sharedNativeAd) for the screens that show it. */
class MainAdCallback(private val kind: Int) : AdListener() {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        when (kind) {
            0 -> AdCache.sharedNativeAd = nativeAd
        }
    }
}
