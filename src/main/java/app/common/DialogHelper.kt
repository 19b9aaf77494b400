package app.common

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.bridenia.trading.trustloans.mobile.R

/** The storage confirm dialog: after repeated denials it offers the app's settings page. */
object DialogHelper {
    @JvmStatic
    fun showConfirmDialog(manager: FragmentManager, onCancel: () -> Unit, onConfirm: () -> Unit) {
        val dialog = ConfirmDialog()
        dialog.onCancel = onCancel
        dialog.onConfirm = onConfirm
        dialog.show(manager, null)
    }
}

class ConfirmDialog : DialogFragment() {
    var onCancel: () -> Unit = {}
    var onConfirm: () -> Unit = {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.txt_storage_settings)
            .setNegativeButton(R.string.txt_cancel) { _, _ -> onCancel() }
            .setPositiveButton(R.string.txt_go_to_settings) { _, _ -> onConfirm() }
            .create()
}
