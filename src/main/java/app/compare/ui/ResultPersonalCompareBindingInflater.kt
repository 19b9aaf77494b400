/*
 * Hand-built view binding for the personal-loan compare screen. Each required view is looked up by
 * id in a nested chain. Before each lookup its id is recorded, so when the chain stops at a
 * missing view the error names that view. Only when all seven checks pass is the binding built
 * from the root and six views.
 */
package app.compare.ui

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import androidx.viewbinding.ViewBindings
import com.bridenia.trading.trustloans.mobile.R
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import databinding.ActivityResultPersonalCompareBinding

/**
 * Inflates the compare layout and binds every required view. If any view is absent, this throws
 * instead of returning a partial binding.
 */
object ResultPersonalCompareBindingInflater : (LayoutInflater) -> ActivityResultPersonalCompareBinding {
    override fun invoke(inflater: LayoutInflater): ActivityResultPersonalCompareBinding {
        // Inflating with no parent and attachToRoot false returns a detached root, and root layout
        // attributes that need a parent are not applied.
        val rootView = inflater.inflate(R.layout.activity_result_personal_compare, null, false)
        // id of the view being looked up, reported if it is missing
        var id = R.id.btnBack
        // findChildViewById searches the root's descendants. A view with this id but of another
        // type fails the cast with ClassCastException instead of giving null.
        val btnBack = ViewBindings.findChildViewById(rootView, R.id.btnBack) as ImageView?
        if (btnBack != null) {
            id = R.id.btnReplace
            val btnReplace = ViewBindings.findChildViewById(rootView, R.id.btnReplace) as TextView?
            if (btnReplace != null) {
                id = R.id.indicator
                val indicator = ViewBindings.findChildViewById(rootView, R.id.indicator) as DotsIndicator?
                if (indicator != null) {
                    id = R.id.llNoData
                    val llNoData = ViewBindings.findChildViewById(rootView, R.id.llNoData) as LinearLayout?
                    if (llNoData != null) {
                        // The layout root must be a LinearLayout, or this cast fails with
                        // ClassCastException.
                        val root = rootView as LinearLayout
                        id = R.id.toolbar
                        // The toolbar is only checked for presence and is not passed to the binding.
                        if ((ViewBindings.findChildViewById(rootView, R.id.toolbar) as ConstraintLayout?) != null) {
                            id = R.id.tvTitle
                            val tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle) as TextView?
                            if (tvTitle != null) {
                                id = R.id.viewPagerCompare
                                val viewPagerCompare =
                                    ViewBindings.findChildViewById(rootView, R.id.viewPagerCompare) as ViewPager2?
                                if (viewPagerCompare != null) {
                                    // The arguments follow the binding constructor's order: root,
                                    // back button, replace button, indicator, empty-state layout,
                                    // title, then pager.
                                    return ActivityResultPersonalCompareBinding(
                                        root,
                                        btnBack,
                                        btnReplace,
                                        indicator,
                                        llNoData,
                                        tvTitle,
                                        viewPagerCompare
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName throws Resources.NotFoundException if the id has no name. That exception
        // would replace the message below.
        val resourceName = rootView.resources.getResourceName(id)
        // For example, with every earlier view present but tvTitle absent, id still holds
        // R.id.tvTitle, so the message ends with tvTitle's full resource name.
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
