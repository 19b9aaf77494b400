// Stand-in for Firebase Remote Config's settings task (setConfigSettingsAsync, kind 5): stores the
// settings.
package config

import androidx.emoji2.text.w_2
import remoteconfig.RemoteConfig
import java.util.concurrent.Callable

class FetchTask(val kind: Int, val remoteConfig: RemoteConfig, val settings: w_2) : Callable<Void?> {
    override fun call(): Void? {
        remoteConfig.settings = settings
        return null
    }
}
