package connection

import android.database.sqlite.SQLiteDatabase

/** The open SQLite file the schema delegate and TableInfo work on. */
typealias DatabaseConnection = SQLiteDatabase
