package app.sdk.callbacks

import android.view.View
import android.view.ViewGroup

class ViewTreeWalker(val view: View) {
    // the view first, then, for a group, the views its sequence yields
    fun walk(): Sequence<Any?> = sequence<Any?> {
        // A plain view yields only itself.
        yield(view)
        if (view is ViewGroup)
            yieldAll(ViewGroupSequence(view, 1).iterator())
    }
}
