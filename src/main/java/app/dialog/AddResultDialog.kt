/*
 * Shows a dialog that asks for a name and hands it to a callback. show stores the callback on a
 * new instance before showing it. initData then wires the OK and cancel views to
 * AddResultClickListener with actions 0 and 1.
 */
package app.dialog

import androidx.fragment.app.FragmentManager
import app.base.BindingDialogFragment
import app.view.binding.AddResultBinding

class AddResultDialog : BindingDialogFragment<AddResultBinding>() {
    companion object {
        /** Asks for a name for the result; OK hands it to onSubmit. */
        fun show(manager: FragmentManager, onSubmit: (String) -> Unit) {
            val dialog = AddResultDialog()
            dialog.onSubmit = onSubmit
            dialog.show(manager, null)
        }

        fun showAddDialog(manager: FragmentManager, onSubmit: (String) -> Unit) = show(manager, onSubmit)
    }

    /**
     * The default does nothing, so a dialog shown without show() drops the entered name.
     */
    var onSubmit: (String) -> Unit = {}

    override fun initViews() {}

    override fun createBinding(): AddResultBinding {
        return AddResultBinding.inflate(layoutInflater)
    }

    override fun initData() {
        binding.tvOk.setOnClickListener(AddResultClickListener(this, 0))
        binding.tvCancel.setOnClickListener(AddResultClickListener(this, 1))
    }
}
