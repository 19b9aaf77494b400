package com.bridenia.trading.trustloans.mobile.data.model.entity

/** A row of clock_table_data. */
data class ClockEntity(
    @JvmField val timeZone: String?,
    @JvmField val id: Long,
    @JvmField val isDefault: Boolean
)
