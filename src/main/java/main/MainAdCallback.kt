package main

import com.facebook.appevents.p_2
import com.google.android.gms.ads.nativead.NativeAd
import ui.AdListener

/** Kind 0: keeps the shared "native_all" ad (p_2.f) for the screens that show it. */
class MainAdCallback(private val kind: Int) : AdListener() {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        when (kind) {
            0 -> p_2.f = nativeAd
        }
    }
}
