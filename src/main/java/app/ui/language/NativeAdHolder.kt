package app.ui.language

import com.facebook.appevents.p_2
import com.google.android.gms.ads.nativead.NativeAd

/** The language screen's native ad, kept in p_2.d, and whether it was shown. */
object NativeAdHolder {
    var nativeAd: NativeAd?
        get() = p_2.d
        set(value) { p_2.d = value }

    var shown = false
}
