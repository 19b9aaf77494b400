package w4

import android.view.View
import androidx.viewbinding.ViewBindings

/** ViewBindings under its shrunk name. */
object c_2 {
    @JvmStatic
    fun q(id: Int, root: View): View? = ViewBindings.findChildViewById(root, id)
}
