// Stand-in for the Google Mobile Ads ad request (not on Maven Central).
package com.google.android.gms.ads

class AdRequest private constructor() {
    class Builder {
        fun build(): AdRequest = AdRequest()
    }
}
