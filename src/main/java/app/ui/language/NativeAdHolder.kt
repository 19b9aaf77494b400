/*
 * nativeAd reads and writes AdCache.languageNativeAd, so both names share one ad; shown is held
 * only here.
 */
package app.ui.language

import ads.AdCache
import com.google.android.gms.ads.nativead.NativeAd

/** The language screen's native ad, kept in AdCache.languageNativeAd, and whether it was shown. */
object NativeAdHolder {
    var nativeAd: NativeAd?
        get() = AdCache.languageNativeAd
        set(value) { AdCache.languageNativeAd = value }

    var shown = false
}
