package k2

import android.view.View
import androidx.viewpager2.widget.ViewPager2

/** ViewPager2's CompositePageTransformer: applies each transformer in [a] in turn. */
class b_2 : ViewPager2.PageTransformer {
    @JvmField
    val a: MutableList<ViewPager2.PageTransformer> = ArrayList()

    override fun transformPage(page: View, position: Float) {
        for (transformer in a) transformer.transformPage(page, position)
    }
}
