// Stand-in for the Google Mobile Ads native ad (not on Maven Central); no ad is ever loaded.
package com.google.android.gms.ads.nativead

abstract class NativeAd
