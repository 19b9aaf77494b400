// Stand-in for FirebaseRemoteConfigSettings and its Builder (one class under a shrunk name):
// the builder's a(seconds) sets the minimum fetch interval; w_2(builder) builds the settings.
package androidx.emoji2.text

class w_2() {

    @JvmField
    var minimumFetchIntervalSeconds = 0L

    constructor(builder: w_2) : this() {
        minimumFetchIntervalSeconds = builder.minimumFetchIntervalSeconds
    }

    fun a(seconds: Long): w_2 {
        minimumFetchIntervalSeconds = seconds
        return this
    }
}
