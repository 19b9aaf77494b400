package app.dialog

import android.os.Bundle
import android.view.View
import app.base.BindingDialogFragment
import app.common.DialogHelper
import app.util.setSafeClickListener
import app.view.binding.DeleteDialogBinding
import com.bridenia.trading.trustloans.mobile.R

class DeleteDialogFragment : BindingDialogFragment<DeleteDialogBinding>() {
    companion object {
        val DIALOG_SIZE =
            DialogHelper(15, 0)
    }

    /**
     * Defaults to a no-op, so delete without an assigned handler only dismisses.
     */
    var onConfirm: () -> Unit = {}

    override fun createBinding() = DeleteDialogBinding.bind(
        layoutInflater.inflate(R.layout.dialog_delete, null, false)
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.btnCancel.setOnClickListener {
            dismiss()
        }
        // Delete uses setSafeClickListener while cancel uses a plain listener. onConfirm runs
        // before dismiss.
        binding.btnDelete.setSafeClickListener {
            onConfirm.invoke()
            dismiss()
        }
    }
}
