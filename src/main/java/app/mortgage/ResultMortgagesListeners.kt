package app.mortgage

/** The mortgage result's shared callbacks that take no action. */
object ResultMortgagesListeners {
    /** The add menu's Excel item; the mortgage result does not offer it. */
    @JvmField
    val ON_ITEM_SELECTED: () -> Unit = {}

    /** The storage permission sheet was closed without an answer. */
    @JvmField
    val ON_FOLDER_READY: () -> Unit = {}
}
