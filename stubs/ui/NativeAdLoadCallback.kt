// Stand-in for the ad library's native ad callback under its other name (com.nlbn.ads.callback.NativeCallback).
package ui

open class NativeAdLoadCallback : AdListener() {
    open fun clearAdContainer() {}

    override fun onAdFailedToLoad() {
        super.onAdFailedToLoad()
        clearAdContainer()
    }
}
