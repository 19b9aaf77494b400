package app.database.util

import android.database.Cursor
import connection.DatabaseConnection
import persistence.Database
import storage.RoomQuery

/** Database helpers of the DAOs and the schema. */
object DbUtil {
    /** Runs [query] on [db]. */
    @JvmStatic
    fun query(db: Database, query: RoomQuery): Cursor = db.query(query, null)

    /** After a migration: drops the sync triggers of FTS tables (this schema has none). */
    @JvmStatic
    fun dropFtsSyncTriggers(connection: DatabaseConnection) {
        val triggers = ArrayList<String>()
        connection.rawQuery("SELECT name FROM sqlite_master WHERE type = 'trigger'", null).use {
            while (it.moveToNext()) triggers.add(it.getString(0))
        }
        for (name in triggers) {
            if (name.startsWith("room_fts_content_sync_")) connection.execSQL("DROP TRIGGER IF EXISTS `$name`")
        }
    }
}
