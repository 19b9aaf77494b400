/*
 * Asks the user to confirm a deletion. show creates the fragment, stores the callback in onConfirm
 * and displays it. Delete runs the callback and then dismisses, while Cancel only dismisses. The
 * callback lives only in a property, not in the arguments, so a fragment that the system recreates
 * starts with the empty default.
 */
package app.dialog

import android.os.Bundle
import android.view.View
import app.base.BindingDialogFragment
import androidx.fragment.app.FragmentManager
import click.onSafeClick as setSafeClickListener
import app.view.binding.DeleteDialogBinding

class DeleteDialogFragment : BindingDialogFragment<DeleteDialogBinding>() {
    companion object {
        /** Asks before deleting; Delete runs onConfirm. */
        fun show(manager: FragmentManager, onConfirm: () -> Unit) {
            val dialog = DeleteDialogFragment()
            dialog.onConfirm = onConfirm
            dialog.show(manager, null)
        }

        /**
         * Accepts a callback that returns any value and discards its result, so it fits the
         * Unit-returning show.
         */
        fun showDialog(manager: FragmentManager, onConfirm: () -> Any?) = show(manager) { onConfirm() }
    }

    var onConfirm: () -> Unit = {}

    override fun createBinding() = DeleteDialogBinding.inflate(layoutInflater)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
        // The callback runs before dismiss, while the fragment is still showing.
        binding.btnDelete.setSafeClickListener {
            onConfirm.invoke()
            dismiss()
        }
    }
}
