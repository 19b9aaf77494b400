/*
 * Shows a two-button prompt: Cancel runs onCancel without dismissing, and the btnExit button
 * dismisses the dialog and then runs onGoSetting. Both callbacks default to no-ops, so the host
 * assigns them before the view is created.
 */
package app.dialog

import android.os.Bundle
import android.view.View
import app.base.BindingDialogFragment
import click.onSafeClick as click
import app.view.binding.GoSettingBinding

class GoSettingDialog : BindingDialogFragment<GoSettingBinding>() {
    companion object {
        const val requestCode = 0
    }

    var onCancel: () -> Unit = {}
    var onGoSetting: () -> Unit = {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = this.binding
        binding.btnCancel.setOnClickListener { onCancel() }
        binding.btnExit.click {
            dismiss()
            onGoSetting()
        }
    }

    override fun createBinding(): GoSettingBinding {
        return GoSettingBinding.inflate(layoutInflater)
    }
}
