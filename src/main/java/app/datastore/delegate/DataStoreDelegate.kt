/*
 * Lazily builds one Preferences DataStore per delegate, for a property declared on a Context, and
 * returns that same store on every later read.
 */
package app.datastore.delegate

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.core.DataMigration
import kotlinx.coroutines.CoroutineScope
import java.io.File
import kotlin.reflect.KProperty

class DataStoreDelegate(
    val storeName: String,
    val storage: ReplaceFileCorruptionHandler<Preferences>?,
    val produceMigrations: (Context) -> List<DataMigration<Preferences>>,
    val scope: CoroutineScope,
) {
    /**
     * Volatile so that a store assigned under the lock is seen by threads taking the unlocked fast
     * path in getValue.
     */
    @Volatile
    var cachedStore: DataStore<Preferences>? = null
    val lock = Any()

    operator fun getValue(thisRef: Any, property: KProperty<*>): DataStore<Preferences> {
        val context = thisRef as Context
        return cachedStore ?: synchronized(lock) {
            // The second null test stops two threads that both missed the cache from creating two
            // stores.
            if (cachedStore == null) {
                val appCtx = context.applicationContext
                cachedStore = PreferenceDataStoreFactory.create(
                    storage, produceMigrations(appCtx), scope,
                    DispatchLambda(0, appCtx, this) as () -> File
                )
            }
            cachedStore!!
        }
    }
}
