package app.util

import android.content.Context
import persistence.Database

object ViewClickUtils {
    @JvmStatic
    fun <T : Database> createBuilder(context: Context, klass: Class<T>, name: String) =
        Database.Builder(context, klass, name)
}
