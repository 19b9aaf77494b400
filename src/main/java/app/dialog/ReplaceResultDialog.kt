/*
 * Shows a dialog whose Replace button calls a host-supplied onReplace. The companion's show builds
 * the instance, stores the callback and shows the dialog with no tag.
 */
package app.dialog

import androidx.fragment.app.FragmentManager
import app.base.BindingDialogFragment
import app.view.binding.ReplaceResultBinding

class ReplaceResultDialog : BindingDialogFragment<ReplaceResultBinding>() {
    companion object {
        /** Tells that four results are saved; Replace hands over to onReplace. */
        fun show(manager: FragmentManager, onReplace: () -> Unit) {
            val dialog = ReplaceResultDialog()
            dialog.onReplace = onReplace
            dialog.show(manager, null)
        }

        /**
         * Alias that forwards to show with the same arguments.
         */
        fun showReplaceResultDialog(manager: FragmentManager, onReplace: () -> Unit) = show(manager, onReplace)
    }

    var onReplace: () -> Unit = {}

    override fun initViews() {}

    override fun initData() {
        val binding = this.binding
        // The button does not dismiss, so closing is left to onReplace.
        binding.btnReplace.setOnClickListener { onReplace() }
    }

    override fun createBinding(): ReplaceResultBinding {
        return ReplaceResultBinding.inflate(layoutInflater)
    }
}
