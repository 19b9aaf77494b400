package collections

/** Joins names for messages. */
object ColumnJoiner {
    /** Joins [items] with ", ", each wrapped by [transform] when one is given; [flags] are unused. */
    @JvmStatic
    fun join(items: Array<String>, transform: ((String) -> String)?, flags: Int): String =
        items.joinToString(", ", transform = transform)
}
