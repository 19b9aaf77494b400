/*
 * Read-only bundle of settings that Builder.build creates and Database.init reads; the open helper
 * is built from it.
 */
package persistence

import android.content.Context
import sqlite.HelperFactory

class DatabaseConfig(
    val context: Context,
    val name: String?,
    val helperFactory: HelperFactory,
    val migrationRequired: Boolean,
    val destructiveFallback: Boolean,
    val callbacks: List<Database.Callback>
)
