// Stand-in for the ad library's Application base (com.nlbn.ads.util.AdsMultiDexApplication):
// the real one starts the ad SDKs; there are none here.
package com.nlbn.ads.util

open class AdsMultiDexApplication : android.app.Application()
