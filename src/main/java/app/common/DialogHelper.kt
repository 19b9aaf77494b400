/*
 * Builds a GoSettingDialog, wires its two handlers and shows it on the given fragment manager with
 * no tag.
 */
package app.common

import androidx.fragment.app.FragmentManager
import app.dialog.GoSettingDialog

/** The storage confirm dialog: after repeated denials it offers the app's settings page. */
object DialogHelper {
    @JvmStatic
    fun showConfirmDialog(manager: FragmentManager, onCancel: () -> Unit, onConfirm: () -> Unit) {
        val dialog = GoSettingDialog()
        // Cancel closes the dialog after its handler.
        dialog.onCancel = { onCancel(); dialog.dismiss() }
        // Confirm is passed through unchanged, so any dismissal on confirm is left to that
        // handler.
        dialog.onGoSetting = onConfirm
        dialog.show(manager, null)
    }
}
