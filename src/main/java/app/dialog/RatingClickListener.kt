/*
 * Handles the rating dialog's two buttons, chosen by type: 0 dismisses and calls onLater, and any
 * other value records the rating, thanks the user and calls onRated.
 */
package app.dialog

import android.view.View
import android.widget.Toast
import com.bridenia.trading.trustloans.mobile.R

class RatingClickListener(
    private val dialog: RatingDialog,
    private val type: Int,
): (View) -> Unit {
    override fun invoke(p1: View) {
        when(type) {
            0 -> {
                dialog.dismiss()
                dialog.onLater?.invoke()
            }
            else -> {
                // selectedStars is zero-based, so 4 means five stars; only then, and only once
                // review info has arrived, is the review flow launched, and its completion
                // dismisses the dialog again.
                if (dialog.selectedStars + 1 == 5) {
                    if (dialog.reviewInfo != null) {
                        dialog.reviewManager.launchReviewFlow(dialog.requireActivity(), dialog.reviewInfo!!).addOnCompleteListener(ReviewCompleteListener(dialog, 0))
                    }
                }
                dialog.preferenceHelper.apply { putBoolean("is_rated", true) }
                dialog.dismiss()
                Toast.makeText(dialog.context, dialog.context?.getString(R.string.txt_thank_you), Toast.LENGTH_SHORT).show()
                dialog.preferenceHelper.setRated(dialog.requireContext())
                dialog.onRated?.invoke()
            }
        }
    }
}
