/*
 * Waits five seconds, then hides the loading row's progress bar.
 */
package amortization

import app.ui.util.ViewUtils.hideView
import kotlinx.coroutines.delay

suspend inline fun hideProgressAfterDelay(binding: LoadingViewHolder) {
    delay(5000L)
    hideView(binding.binding.progressBar)
}
