/*
 * Connects an OpenCallback to SQLiteOpenHelper. HelperConfigBuilder collects a context, an
 * optional file name and the required callback. HelperFactory turns that config into an OpenHelper
 * whose version is the callback's.
 */
package sqlite

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import persistence.OpenCallback

class HelperConfig(val context: Context, val name: String?, val callback: OpenCallback)

class HelperConfigBuilder(val context: Context) {
    var name: String? = null
    var callback: OpenCallback? = null

    /**
     * A missing callback throws IllegalStateException here. A null name passes through, and
     * SQLiteOpenHelper treats it as an in-memory database.
     */
    fun build() = HelperConfig(context, name, checkNotNull(callback) { "Must set a callback" })
}

fun interface HelperFactory {
    fun create(config: HelperConfig): OpenHelper
}

/** The platform open helper; create, upgrade and open go to the config's callback. */
class OpenHelper(config: HelperConfig) :
    SQLiteOpenHelper(config.context, config.name, null, config.callback.version) {
    private val callback = config.callback

    override fun onCreate(db: SQLiteDatabase) = callback.onCreate(db)
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = callback.onUpgrade(db, oldVersion, newVersion)
    /**
     * A lower stored version takes the same path as an upgrade, so the destructive-fallback rule
     * applies to downgrades too.
     */
    override fun onDowngrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = callback.onUpgrade(db, oldVersion, newVersion)
    override fun onOpen(db: SQLiteDatabase) = callback.onOpen(db)
}
