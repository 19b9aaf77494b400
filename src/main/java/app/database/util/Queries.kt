package v1

import storage.RoomQuery

object c0_2 {
    /** A query over [sql] taking [argCount] arguments. */
    @JvmStatic
    fun g(argCount: Int, sql: String) = RoomQuery(sql, argCount)
}
