/*
 * Every helper here routes to setOnSingleClickListener, the object methods and the View extensions
 * alike. So every click wired through this file follows one 500 ms debounce rule, and each call
 * makes a listener with its own timer.
 */
package click

import android.os.SystemClock
import android.view.View

/**
 * Click helpers of the screens. A "single" (safe) click ignores a second tap on the same view
 * within half a second, so a double tap does not run the action twice.
 */
object ViewClickUtils {
    fun setOnSingleClickListener(view: View, action: (View) -> Any?) {
        // Per-listener state captured by the closure; -1 means no click has run yet, and a new
        // call starts a new timer.
        var lastClick = -1L
        // A view keeps only one click listener, so this replaces any listener set earlier on the
        // view.
        view.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            // elapsedRealtime is monotonic, so changes to the wall clock do not matter. A dropped
            // tap does not restart the timer. With taps at 1000, 1400 and 1600 ms, the tap at 1400
            // is dropped (400 < 500), and the tap at 1600 runs because 600 is at least 500 from
            // 1000.
            if (lastClick < 0 || now - lastClick >= 500) {
                // The time is recorded before the action runs, so a tap made during a slow action
                // is still measured from this one.
                lastClick = now
                action(it)
            }
        }
    }

    /**
     * This and the aliases below behave the same; each installs a fresh listener with its own
     * timer.
     */
    fun setClickListener(view: View, action: (View) -> Any?) = setOnSingleClickListener(view, action)

    fun setSafeClickListener(view: View, action: (View) -> Any?) = setOnSingleClickListener(view, action)

    fun setSafeOnClickListener(view: View, action: (View) -> Any?) = setOnSingleClickListener(view, action)

    fun bindClick(view: View, action: (View) -> Any?) = setOnSingleClickListener(view, action)

    fun setOnSafeClick(view: View, action: (View) -> Any?) = setOnSingleClickListener(view, action)

    fun setOnClick(view: View, action: (View) -> Any?) = setOnSingleClickListener(view, action)

    fun setOnViewClick(view: View, action: (View) -> Any?) = setOnSingleClickListener(view, action)
}

fun View.onSafeClick(action: (View) -> Any?) = ViewClickUtils.setOnSingleClickListener(this, action)
fun View.onSingleClick(action: (View) -> Any?) = ViewClickUtils.setOnSingleClickListener(this, action)
fun View.onAvoidMultiClick(action: (View) -> Any?) = ViewClickUtils.setOnSingleClickListener(this, action)
fun View.setClickListener(action: (View) -> Any?) = ViewClickUtils.setOnSingleClickListener(this, action)
