/*
 * Wraps one ImageView, built in code, centered and filling this RelativeLayout, with
 * adjustViewBounds so it keeps its drawable's aspect ratio. Each constructor builds it through
 * initView, mainImage hands it to code in the same module, and destroy drops its drawable and
 * detaches it.
 */
package ads.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

class ImageContainerView : RelativeLayout {
    /**
     * Set by initView, which each constructor calls, so it is assigned before any member can read
     * it.
     */
    private lateinit var imageView: ImageView

    constructor(context: Context) : super(context) {
        initView(context)

    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)

    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context)

    }

    private fun initView(context: Context) {
        imageView = ImageView(context)
        val layoutParams =
            LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        layoutParams.addRule(CENTER_IN_PARENT)
        imageView.layoutParams = layoutParams
        imageView.adjustViewBounds = true
        addView(imageView)
        requestLayout()
    }

    /**
     * Afterwards the field still holds the view, so mainImage returns it detached and without a
     * drawable.
     */
    fun destroy() {
        imageView.setImageDrawable(null);
        if (imageView.parent != null) {
            (imageView.parent as ViewGroup).removeView(imageView);
        }
    }

    internal val mainImage: ImageView
        get() {
            return this.imageView
        }
}
