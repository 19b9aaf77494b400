package app.database.util

import storage.RoomQuery

/** Builds the read queries of the DAOs. */
object Queries {
    /** A query over [sql] taking [argCount] arguments. */
    @JvmStatic
    fun acquire(argCount: Int, sql: String) = RoomQuery(sql, argCount)
}
