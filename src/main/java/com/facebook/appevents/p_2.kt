package com.facebook.appevents

import com.google.android.gms.ads.nativead.NativeAd

/**
 * The app's shared ad state: the preloaded interstitial (c) and native ads (d: language, f: all
 * screens, g: home), and the ad switches (h: app-open on splash, i: permission native, j: intro
 * interstitial, k: home interstitial, l: tools interstitial).
 */
object p_2 {
    @JvmField var c: Any? = null
    @JvmField var d: NativeAd? = null
    @JvmField var f: NativeAd? = null
    @JvmField var g: NativeAd? = null
    @JvmField var h = true
    @JvmField var i = false
    @JvmField var j = false
    @JvmField var k = false
    @JvmField var l = false
}
