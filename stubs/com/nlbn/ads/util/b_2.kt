// Stand-in for the ad library's AdManager (b_2.j()) and app-open/resume manager (b_2.i()).
// It shows no ad: every request takes the caller's "failed" path so that the app goes on.
package com.nlbn.ads.util

import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import app.sdk.callbacks.ViewClickUtils
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import ui.AdListener

class b_2 {

    /** The ad loading dialog; none is ever shown. */
    @JvmField
    var c: Dialog? = null

    /** Interstitials enabled. */
    @JvmField
    var l: Boolean = false

    /** Set by the calculator screens before an interstitial decision; read by no stand-in. */
    @JvmField
    var g: Boolean = false

    /** An app-open ad is waiting to be shown on resume: never. */
    fun n(): Boolean = false

    /** Ads may be shown (not purchased): purchase answers unpaid. */
    fun p(): Boolean = true

    /** Purchase answers unpaid. */
    fun isPurchased(): Boolean = !p()

    /** Shows an interstitial: none, so the next action runs. */
    fun q(activity: Context, adId: String, callback: ViewClickUtils) {
        post { callback.onClick(); callback.onStart() }
    }

    /** Shows an interstitial, then runs next: none shows, so next runs at once. */
    fun q(activity: Context, adId: String, next: () -> Unit) {
        post(next)
    }

    /** Loads a native ad: it fails. */
    fun s(context: Context, callback: AdListener, adId: String) {
        post { callback.onAdFailedToLoad() }
    }

    /** Loads a banner into the frame: it fails, so the frame and its shimmer are hidden. */
    fun r(activity: Context, frame: View?, shimmer: View?, config: banner.BannerConfig) {
        post { frame?.visibility = View.GONE; shimmer?.visibility = View.GONE }
    }

    /** AdManager's names for p() and r(). */
    fun isAdsEnabled(): Boolean = p()

    fun loadBanner(activity: Context, frame: View?, shimmer: View?, config: banner.BannerConfig) = r(activity, frame, shimmer, config)

    /** Binds a native ad into its view: there is none to bind. */
    fun t(nativeAd: NativeAd?, adView: NativeAdView) {}

    fun showNativeAd(nativeAd: NativeAd?, adView: NativeAdView) = t(nativeAd, adView)

    fun populateNativeAdView(nativeAd: NativeAd?, adView: NativeAdView) = t(nativeAd, adView)

    /** The newer native layout is used where ads show. */
    fun useNewNativeLayout(): Boolean = p()

    /** Loads and shows the splash app-open ad: none, so the next action runs. */
    fun loadSplashOpen(context: Context, adId: String, callback: ViewClickUtils) {
        post { callback.onStart() }
    }

    /** Shows a loaded splash app-open ad: none is ever loaded, so the next action runs. */
    fun showSplashOpen(context: Context, callback: ViewClickUtils?) {
        post { callback?.onStart() }
    }

    /** The app-open ad on resume. */
    class ResumeManager {
        @JvmField
        val disabled = HashSet<Class<*>>()

        /** Disables app-open ads on resume. */
        fun e() {}

        /** Disables the app-open ad for one activity. */
        fun f(activity: Class<*>) { disabled.add(activity) }

        /** Enables app-open ads on resume. */
        fun g() {}

        /** Enables the app-open ad again for one activity. */
        fun h(activity: Class<*>) { disabled.remove(activity) }
    }

    companion object {
        private val manager = b_2()
        private val resume = ResumeManager()

        @JvmStatic
        fun j(): b_2 = manager

        @JvmStatic
        fun i(): ResumeManager = resume

        /** AdManager.getInstance() = b_2.j(). */
        @JvmStatic
        fun getInstance(): b_2 = manager

        private fun post(r: () -> Unit) {
            Handler(Looper.getMainLooper()).post(r)
        }
    }
}
