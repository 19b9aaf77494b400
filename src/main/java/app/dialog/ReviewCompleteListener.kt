/*
 * Listens for Play review tasks in one of two modes, chosen by type: 0 dismisses the rating dialog
 * when a launched review flow finishes, and any other value stores a successful request's
 * ReviewInfo.
 */
package app.dialog

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo

class ReviewCompleteListener<T>(
    private val dialog: RatingDialog,
    private val type: Int,
): OnCompleteListener<T> {
    override fun onComplete(task: Task<T>) {
        when(type) {
            0 -> {
                dialog.dismiss()
            }
            else -> {
                if (task.isSuccessful) {
                    // The cast holds only when this mode is attached to a Task<ReviewInfo>; failed
                    // requests leave reviewInfo null.
                    dialog.reviewInfo = task.result as ReviewInfo
                }
            }
        }
    }
}
