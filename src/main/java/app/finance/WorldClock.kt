package app.finance

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A world clock entry stored in the database.
 */
@Entity(tableName = "world_clocks")
data class WorldClock(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0L,

    val timeZone: String? = null,

    val isDefault: Boolean = false
)
