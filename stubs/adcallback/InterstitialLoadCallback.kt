// Stand-in for the ad library's interstitial callback (com.nlbn.ads.callback.InterCallback).
package adcallback

open class InterstitialLoadCallback {
    open fun onAdFailedToLoad() {}
}
