// Stand-in for the ad library's interstitial load callback wrapper: hands the failed load on.
package com.nlbn.ads.util

import android.content.Context
import adcallback.InterstitialLoadCallback
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class InterstitialLoadCallbackWrapper(val context: Context, val callback: InterstitialLoadCallback) : InterstitialAdLoadCallback() {
    override fun onAdFailedToLoad() = callback.onAdFailedToLoad()
}
