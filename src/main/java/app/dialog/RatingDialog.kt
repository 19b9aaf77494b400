/*
 * Hosts the star-rating dialog and shares its state through public fields with the star, button
 * and review listeners it creates. onViewCreated wires the buttons, starts an asynchronous
 * review-info request and attaches one star listener per image. The listeners then read and write
 * selectedStars, starsLoaded and reviewInfo on this instance.
 */
package app.dialog

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.prefs.SecurePrefs
import click.onSafeClick as click
import app.view.binding.RatingBinding
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.bridenia.trading.trustloans.mobile.R

class RatingDialog : BaseDialog() {
    lateinit var preferenceHelper: SecurePrefs
    lateinit var binding: RatingBinding
    /**
     * Zero-based index of the chosen star; the default 4 counts as five stars until the user taps
     * another.
     */
    var selectedStars = 4
    /**
     * Stays false until the first star tap, so tapping the default fifth star still updates the
     * views once.
     */
    var starsLoaded = false
    var onRated: (() -> Unit)? = null
    var onLater: (() -> Unit)? = null
    lateinit var reviewManager: ReviewManager
    /**
     * Null until the review request succeeds; while it is null the rate button skips the review
     * flow.
     */
    var reviewInfo: ReviewInfo? = null

    override fun onStart() {
        super.onStart()

        val window = dialog?.window
        if (window != null) {
            // Set custom background
            window.setBackgroundDrawable(context?.resources?.getDrawable(R.drawable.bg_corner_10dp, null))
        }

        // Set custom size
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        val screenWidth = displayMetrics.widthPixels
        // Leaves 64 pixels of total margin, e.g. a 1080 px wide screen gives a 1016 px wide
        // dialog.
        dialog?.window?.setLayout(screenWidth - 64, ViewGroup.LayoutParams.WRAP_CONTENT)

        setStyle(STYLE_NO_TITLE, R.style.AppTheme_AppCompat_Dialog_Alert_NoFloating)
        // Back presses and outside taps cannot close it, so it closes only through a button or the
        // review completion.
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = RatingBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.btnExit.click(RatingClickListener(this, 0))
        binding.btnRate.click(RatingClickListener(this, 1))

        reviewManager = ReviewManagerFactory.create(requireContext())
        val task: Task<ReviewInfo> = reviewManager.requestReviewFlow()
        task.addOnCompleteListener(ReviewCompleteListener(this, 1))

        // This order fixes each star's index from 0 to 4, which StarRatingListener uses to pick
        // drawables and texts.
        val starsGroup = arrayOf(binding.star1, binding.star2, binding.star3, binding.star4, binding.img5Star)
        starsGroup.forEachIndexed { index, img ->
            img.click(StarRatingListener(this, index, starsGroup, img))
        }
    }
}
