package com.bumptech.glide

import android.database.Cursor
import android.view.Window
import androidx.core.view.WindowCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import android.database.sqlite.SQLiteDatabase
import persistence.Database
import storage.RoomQuery

/** AndroidX and database helpers under a shrunk name. */
object e_2 {
    /** The view model's scope (viewModelScope). */
    @JvmStatic
    fun q(viewModel: ViewModel) = viewModel.viewModelScope

    /** WindowCompat.setDecorFitsSystemWindows. */
    @JvmStatic
    fun u(window: Window, decorFitsSystemWindows: Boolean) =
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows)

    /** Runs [query] on [db]. */
    @JvmStatic
    fun t(db: Database, query: RoomQuery): Cursor = db.query(query, null)

    /** After a migration: drops the sync triggers of FTS tables (this schema has none). */
    @JvmStatic
    fun n(connection: SQLiteDatabase) {
        val triggers = ArrayList<String>()
        connection.rawQuery("SELECT name FROM sqlite_master WHERE type = 'trigger'", null).use {
            while (it.moveToNext()) triggers.add(it.getString(0))
        }
        for (name in triggers) {
            if (name.startsWith("room_fts_content_sync_")) connection.execSQL("DROP TRIGGER IF EXISTS `$name`")
        }
    }
}
