package androidx.activity

/**
 * Callbacks that do nothing, merged here by the shrinker: the share menu's unused items and the
 * storage-permission sheet's close.
 */
object w_2 {
    @JvmField val u: () -> Unit = {}
    @JvmField val v: () -> Unit = {}
    @JvmField val w: () -> Unit = {}
    @JvmField val x: () -> Unit = {}
}
