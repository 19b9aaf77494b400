/*
 * PageChangeCallback kind 3 calls this from onPageScrolled, passing no pixel offset.
 */
package app.pager

/** Told of the pager's scroll: the offset first, then the position. */
interface OffsetListener {
    fun onOffsetChanged(offset: Float, position: Int)
}
