// Stand-in for Firebase Remote Config's settings task (setConfigSettingsAsync, kind 5): stores the
// settings.
package config

import remoteconfig.RemoteConfig
import remoteconfig.RemoteConfigSettings
import java.util.concurrent.Callable

class FetchTask(val kind: Int, val remoteConfig: RemoteConfig, val settings: RemoteConfigSettings) : Callable<Void?> {
    override fun call(): Void? {
        remoteConfig.settings = settings
        return null
    }
}
