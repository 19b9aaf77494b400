// Stand-in for the ad library's native ad callback (com.nlbn.ads.callback.NativeCallback).
package ui

import android.app.Activity
import android.graphics.Rect

import com.google.android.gms.ads.nativead.NativeAd

open class AdListener {
    open fun onNativeAdLoaded(nativeAd: NativeAd) {}
    /** A failed load takes the callback's clearing path (the slot is emptied). */
    open fun onAdFailedToLoad() {
        clearAds()
        clearAdView()
    }
    open fun onAdImpression() {}
    open fun clearAds() {}
    open fun releaseAd() {}
    open fun clearAdView() {}

    companion object {
        /**
         * Tells the listener each time the soft keyboard opens (true) or closes (false): the
         * screen's visible height falls below 85% of its root's height while it is open.
         */
        fun register(activity: Activity, listener: (Boolean) -> Unit) {
            val root = activity.window.decorView
            var open = false
            root.viewTreeObserver.addOnGlobalLayoutListener {
                val visible = Rect().also { root.getWindowVisibleDisplayFrame(it) }
                val nowOpen = root.height > 0 && visible.height() < root.height * 0.85
                if (nowOpen != open) {
                    open = nowOpen
                    listener(nowOpen)
                }
            }
        }
    }
}
