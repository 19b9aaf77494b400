package e0

import android.content.Context
import androidx.core.content.ContextCompat

/** ContextCompat under its shrunk name. */
object h_2 {
    @JvmStatic
    fun getDrawable(context: Context, id: Int) = ContextCompat.getDrawable(context, id)

    @JvmStatic
    fun getColor(context: Context, id: Int) = ContextCompat.getColor(context, id)
}
