/*
 * Handles a tap on one of the five star images. It records the index on the dialog, redraws each
 * star as filled up to and including that index, swaps the status image and both texts, and then
 * animates the tapped image. Every resource table has five entries indexed by the star's
 * zero-based position.
 */
package app.dialog

import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import com.bridenia.trading.trustloans.mobile.R

class StarRatingListener(
    private val dialog: RatingDialog,
    private val index: Int,
    private val stars: Array<ImageView>,
    private val target: ImageView,
): (View) -> Unit {
    override fun invoke(p1: View) {
        // Repeat taps on the current star are ignored only after a first tap has set starsLoaded,
        // so the default index 4 can still be applied once.
        if (dialog.selectedStars == index && dialog.starsLoaded) return
        dialog.selectedStars = index
        dialog.starsLoaded = true

        val starResources = intArrayOf(R.drawable.star_fill, R.drawable.star_none)
        val statusResources = intArrayOf(
            R.drawable.ic_status_1, R.drawable.ic_status_2, R.drawable.ic_status_3, R.drawable.ic_status_4, R.drawable.ic_status_5
        )
        val textResources = intArrayOf(
            R.string.txt_oh_no, R.string.txt_oh_no, R.string.txt_oh_no, R.string.txt_we_love_you_too, R.string.txt_we_love_you_too
        )
        val feedbackResources = intArrayOf(
            R.string.txt_please_give_us_some_feedback, R.string.txt_please_give_us_some_feedback, R.string.txt_please_give_us_some_feedback, R.string.txt_thank_for_your_feedback, R.string.txt_thank_for_your_feedback
        )

        with(dialog.binding) {
            // Example: index 2 fills stars 0 to 2 and empties stars 3 and 4.
            arrayOf(star1, star2, star3, star4, img5Star).forEachIndexed { i, img ->
                img.setImageResource(starResources[if (i <= index) 0 else 1])
            }
            ivStatus.setImageResource(statusResources[index])
            txtStatus.text = dialog.requireActivity().resources.getText(textResources[index])
            txtFeedback.text = dialog.requireActivity().resources.getText(feedbackResources[index])
        }

        // The array is created fresh on each tap, so the check below always passes and an
        // animation always starts.
        val isPopUped = BooleanArray(stars.size)
        if (!isPopUped[index]) {
            // An unscaled image gets zoom_out; any other scale gets zoom_in.
            if (target.scaleX == 1.0f && target.scaleY == 1.0f) {
                target.startAnimation(AnimationUtils.loadAnimation(dialog.getContext(), R.anim.zoom_out))
            } else {
                target.startAnimation(AnimationUtils.loadAnimation(dialog.getContext(), R.anim.zoom_in))
            }
        }
    }
}
