/*
 * Handles clicks on AddResultDialog's buttons. Action 0 passes the entered set name to onSubmit
 * and then dismisses; any other action only dismisses.
 */
package app.dialog

import android.view.View

class AddResultClickListener(val dialog: AddResultDialog, val action: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when(action) {
            0 -> {
                dialog.onSubmit.invoke(dialog.binding.edtSetName.text.toString())
                dialog.dismiss()
            }
            else -> {
                dialog.dismiss()
            }
        }
    }
}
