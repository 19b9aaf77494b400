package com.bumptech.glide

import android.database.Cursor

// BUILD-ONLY SHIM: the column lookup `h` of src/main/java/com/bumptech/glide/d_2.kt (the only member
// reached), until that file compiles in the staged build. Delete this file (and its pom line) then;
// the Java DAOs call d_2.h statically, so h there needs @JvmStatic.
abstract class d_2 {
    companion object {
        @JvmStatic
        fun h(c: Cursor, name: String): Int {
            var columnIndex = c.getColumnIndex(name)
            if (columnIndex < 0) columnIndex = c.getColumnIndex("`$name`")
            if (columnIndex >= 0) return columnIndex
            throw IllegalArgumentException("column '$name' does not exist. Available columns: " + c.columnNames.joinToString())
        }
    }
}
