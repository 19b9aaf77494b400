package views

import android.view.View
import androidx.viewbinding.ViewBindings

object ViewFinder {
    @JvmStatic
    fun findChild(id: Int, view: View): View? = ViewBindings.findChildViewById(view, id)

    @JvmStatic
    fun find(id: Int, view: View): View? = findChild(id, view)

    @JvmStatic
    fun findChildView(id: Int, view: View): View? = findChild(id, view)
}
