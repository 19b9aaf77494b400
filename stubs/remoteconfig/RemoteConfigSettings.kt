// Stand-in for FirebaseRemoteConfigSettings and its Builder (one class serves as both):
// the builder's setMinimumFetchIntervalInSeconds(seconds) sets the minimum fetch interval;
// RemoteConfigSettings(builder) builds the settings.
package remoteconfig

class RemoteConfigSettings() {

    /**
     * Defaults to 0 here; Firebase defaults to twelve hours.
     */
    @JvmField
    var minimumFetchIntervalSeconds = 0L

    constructor(builder: RemoteConfigSettings) : this() {
        minimumFetchIntervalSeconds = builder.minimumFetchIntervalSeconds
    }

    fun setMinimumFetchIntervalInSeconds(seconds: Long): RemoteConfigSettings {
        minimumFetchIntervalSeconds = seconds
        return this
    }
}
