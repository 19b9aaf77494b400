package ui.input

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

class PageScaleTransformer : ViewPager2.PageTransformer {
    // Pages shrink vertically as they move away from the center
    override fun transformPage(page: View, position: Float) {
        // A centered page gets scaleY 1.01; a page one width away gets 0.986.
        page.scaleY = 0.85f + (1 - abs(position) * 0.15f) * 0.16f
    }
}
