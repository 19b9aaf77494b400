/*
 * Holds the app's ad state in one process-wide object whose fields any screen reads and overwrites
 * directly; nothing here loads or clears ads.
 */
package ads

import com.google.android.gms.ads.nativead.NativeAd

/**
 * The app's shared ad state: the preloaded interstitial and native ads (language, all screens,
 * home), and the ad switches (app-open on splash, permission native, intro, home and tools
 * interstitials).
 */
object AdCache {
    /**
     * Typed Any?, so a reader must cast it to the ad type it expects.
     */
    @JvmField var interstitialAd: Any? = null
    @JvmField var languageNativeAd: NativeAd? = null
    @JvmField var sharedNativeAd: NativeAd? = null
    @JvmField var homeNativeAd: NativeAd? = null
    @JvmField var appOpenOnSplash = true
    @JvmField var permissionNativeEnabled = false
    @JvmField var introInterstitialEnabled = false
    @JvmField var homeInterstitialEnabled = false
    @JvmField var toolsInterstitialEnabled = false
}
