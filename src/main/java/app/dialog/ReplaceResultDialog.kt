package app.dialog

import app.base.BindingDialogFragment
import app.view.binding.ReplaceResultBinding

class ReplaceResultDialog : BindingDialogFragment<ReplaceResultBinding>() {
    companion object {}

    /**
     * No-op unless assigned.
     */
    var onReplace: () -> Unit = {}

    override fun initViews() {}

    override fun initData() {
        val binding = getBinding()
        // Wired in initData. Tapping does not dismiss; closing is left to onReplace.
        binding.btnReplace.setOnClickListener { onReplace() }
    }

    override fun createBinding(): ReplaceResultBinding {
        return ReplaceResultBinding.inflate(layoutInflater)
    }
}
