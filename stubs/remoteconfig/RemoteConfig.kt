// Stand-in for Firebase Remote Config (FirebaseRemoteConfig): keeps its defaults in memory;
// fetch and activate complete at once with nothing new.
package remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.Executor

class RemoteConfig {

    @JvmField
    val executor: Executor = Executor { it.run() }

    @JvmField
    val values = HashMap<String, Any>()

    @JvmField
    var settings: RemoteConfigSettings? = null

    fun setDefaults(defaults: Map<String, Any>) {
        values.putAll(defaults)
    }

    fun fetch(): Task<Void?> = Tasks.forResult(null)

    fun activate(): Task<Boolean> = Tasks.forResult(false)

    /**
     * Only "true" in any case counts here; Firebase also counts values such as "1", "yes" and
     * "on".
     */
    fun getBoolean(key: String): Boolean = values[key]?.toString()?.toBoolean() ?: false

    fun getLong(key: String): Long = values[key]?.toString()?.toLongOrNull() ?: 0L

    fun getString(key: String): String = values[key]?.toString() ?: ""

    fun getKeysByPrefix(prefix: String): Set<String> = values.keys.filter { it.startsWith(prefix) }.toSet()

    /** A switch is on when its value is true. */
    fun checkEnabled(key: String): Boolean = getBoolean(key)

    companion object {
        private val instance = RemoteConfig()

        @JvmStatic
        fun getInstance(): RemoteConfig = instance
    }
}
