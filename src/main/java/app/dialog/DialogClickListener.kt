/*
 * Routes CurrencyDialog button clicks. CANCEL only dismisses, and every other action type, OKAY
 * included, runs the dialog's onConfirm before dismissing.
 */
package app.dialog

import android.view.View

class DialogClickListener(private val dialog: CurrencyDialog, private val actionType: Int) :
    View.OnClickListener {
    override fun onClick(item: View?) {
        when (actionType) {
            CANCEL -> {
                dialog.dismiss()
            }

            else -> {
                dialog.onConfirm.invoke()
                dialog.dismiss()
            }
        }
    }

    companion object {
        const val CANCEL = 0
        const val OKAY = 1
    }
}
