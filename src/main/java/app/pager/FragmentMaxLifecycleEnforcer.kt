/*
 * PageChangeCallback kind 0 calls this with false on every scroll-state change and every page
 * selection.
 */
package app.pager

/** A fragment pager's max-lifecycle enforcer: updates the fragments' lifecycles after a page change. */
interface FragmentMaxLifecycleEnforcer {
    fun updateFragmentMaxLifecycle(dataSetChanged: Boolean)
}
