package k2

import android.view.View
import androidx.viewpager2.widget.ViewPager2

/** ViewPager2's MarginPageTransformer: a gap of [marginPx] between neighbouring pages. */
class c_2(private val marginPx: Int = 40) : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        page.translationX = marginPx * position
    }
}
