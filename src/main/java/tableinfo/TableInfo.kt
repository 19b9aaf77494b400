package tableinfo

import android.database.sqlite.SQLiteDatabase

/** A column as the schema expects it: primaryKeyPosition is 0 outside the key. */
class Column(
    val primaryKeyPosition: Int,
    val name: String,
    val type: String?,
    val defaultValue: String?,
    val notNull: Boolean,
    val createdFrom: Int
) {
    /**
     * Equality ignores defaultValue and createdFrom and compares type without case, so "integer"
     * equals "INTEGER".
     */
    override fun equals(other: Any?) = other is Column && name == other.name &&
        primaryKeyPosition == other.primaryKeyPosition && notNull == other.notNull &&
        type.equals(other.type, ignoreCase = true)

    /**
     * Hashing only the name stays consistent with equals, because equal columns always share a
     * name.
     */
    override fun hashCode() = name.hashCode()
    override fun toString() = "Column{name='$name', type='$type', notNull=$notNull, primaryKeyPosition=$primaryKeyPosition}"
}

data class ForeignKey(
    val referenceTable: String,
    val onDelete: String,
    val onUpdate: String,
    val columnNames: List<String>,
    val referenceColumnNames: List<String>
)

data class Index(val name: String, val columns: List<String>)

/** The shape of one table; read() takes it from the file through PRAGMA statements. */
class TableInfo(
    val name: String,
    val columns: Map<String, Column>,
    val foreignKeys: Set<ForeignKey>,
    val indices: Set<Index>
) {
    /**
     * Map and set equality make the order of columns, keys and indices irrelevant.
     */
    override fun equals(other: Any?) = other is TableInfo && name == other.name &&
        columns == other.columns && foreignKeys == other.foreignKeys && indices == other.indices

    override fun hashCode() = name.hashCode()
    override fun toString() = "TableInfo{name='$name', columns=$columns, foreignKeys=$foreignKeys, indices=$indices}"

    companion object {
        @JvmStatic
        fun read(db: SQLiteDatabase, tableName: String): TableInfo {
            val columns = HashMap<String, Column>()
            // Table and index names are wrapped in backticks as given.
            db.rawQuery("PRAGMA table_info(`$tableName`)", null).use { c ->
                while (c.moveToNext()) {
                    val name = c.getString(c.getColumnIndexOrThrow("name"))
                    // Columns are keyed by name, and every column read from the file gets
                    // createdFrom 2.
                    columns[name] = Column(
                        c.getInt(c.getColumnIndexOrThrow("pk")), name,
                        c.getString(c.getColumnIndexOrThrow("type")),
                        c.getString(c.getColumnIndexOrThrow("dflt_value")),
                        c.getInt(c.getColumnIndexOrThrow("notnull")) != 0, 2
                    )
                }
            }
            val keys = HashMap<Int, ForeignKey>()
            db.rawQuery("PRAGMA foreign_key_list(`$tableName`)", null).use { c ->
                while (c.moveToNext()) {
                    val id = c.getInt(c.getColumnIndexOrThrow("id"))
                    val old = keys[id]
                    val from = c.getString(c.getColumnIndexOrThrow("from"))
                    val to = c.getString(c.getColumnIndexOrThrow("to"))
                    // For example, a key on (a, b) referencing t(x, y) gives two rows with id 0.
                    // The first row creates ForeignKey(t, [a], [x]), and the second extends it to
                    // [a, b] and [x, y].
                    keys[id] = old?.copy(columnNames = old.columnNames + from, referenceColumnNames = old.referenceColumnNames + to)
                        ?: ForeignKey(
                            c.getString(c.getColumnIndexOrThrow("table")), c.getString(c.getColumnIndexOrThrow("on_delete")),
                            c.getString(c.getColumnIndexOrThrow("on_update")), listOf(from), listOf(to)
                        )
                }
            }
            val indices = HashSet<Index>()
            db.rawQuery("PRAGMA index_list(`$tableName`)", null).use { c ->
                while (c.moveToNext()) {
                    // indices SQLite makes for keys and UNIQUE constraints are not part of the schema
                    if (c.getString(c.getColumnIndexOrThrow("origin")) != "c") continue
                    val name = c.getString(c.getColumnIndexOrThrow("name"))
                    val cols = ArrayList<String>()
                    db.rawQuery("PRAGMA index_info(`$name`)", null).use { i ->
                        while (i.moveToNext()) cols.add(i.getString(i.getColumnIndexOrThrow("name")))
                    }
                    indices.add(Index(name, cols))
                }
            }
            // Only the merged keys are kept; their ids are dropped.
            return TableInfo(tableName, columns, keys.values.toSet(), indices)
        }
    }
}
