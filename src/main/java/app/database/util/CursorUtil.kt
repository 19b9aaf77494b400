/*
 * Finds a cursor column by name, first as given and then wrapped in backticks. When neither is
 * present, it throws IllegalArgumentException naming the missing column and the cursor's columns.
 */
package app.database.util

import android.database.Cursor
import android.util.Log
import collections.ColumnJoiner

/** Only the cursor column lookup is built; the other members are in src/unbuilt. */
abstract class CursorUtil {
    companion object {
        /**
         * Tries the plain column name first, then the backtick-quoted form. If neither exists,
         * throws and lists the available columns, or "unknown" if they cannot be read.
         */
        @JvmStatic
        fun getColumnIndexOrThrow(c: Cursor, name: String): Int {
            var columnIndex = c.getColumnIndex(name)
            // For name id on a cursor whose column is literally `id`, the first lookup gives -1
            // and the backtick lookup then finds it.
            if (columnIndex < 0) {
                columnIndex = c.getColumnIndex("`" + name + "`")
                if (columnIndex < 0) {
                    columnIndex = -1
                }
            }
            if (columnIndex >= 0) {
                return columnIndex
            }
            // If reading the names fails, the failure is only logged and replaced by unknown, so
            // the thrown exception still names the missing column.
            val availableColumns: String = try {
                val columnNames = c.columnNames
                ColumnJoiner.join(columnNames, null, 63)
            } catch (e: Exception) {
                Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e)
                "unknown"
            }
            throw IllegalArgumentException(
                "column '" + name + "' does not exist. Available columns: " + availableColumns
            )
        }
    }
}
