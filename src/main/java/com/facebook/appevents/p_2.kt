package com.facebook.appevents

import com.google.android.gms.ads.nativead.NativeAd

/**
 * The app's shared ad state: native ads loaded ahead for the screens that show them (c: intro
 * full screen, d: language, f: all screens, g: intro page) and the remote switches read at start.
 */
class p_2 {
    companion object {
        @JvmField var c: NativeAd? = null
        @JvmField var d: NativeAd? = null
        @JvmField var f: NativeAd? = null
        @JvmField var g: NativeAd? = null
        @JvmField var h: Boolean = false
        @JvmField var i: Boolean = false
        @JvmField var j: Boolean = false
        @JvmField var k: Boolean = false
        @JvmField var l: Boolean = false
    }
}
