package app.compare.ui

import android.view.View
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import com.bridenia.trading.trustloans.mobile.R
import com.bridenia.trading.trustloans.mobile.ui.compare.ResultPersonalCompareActivity
import coroutines.CoroutineBuilders
import app.ui.util.ViewUtils.hideView
import amortization.SubmitInputAndRefreshCoroutine

/**
 * An action of 0 closes the screen. Any other value replaces the default loan with the result the
 * user chose.
 */
class CompareClickListener(
    private val activity: ResultPersonalCompareActivity,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> activity.finish()
            else -> {
                val item = activity.adapter.items.firstOrNull { it.paidOff }
                // If no result is marked paid off, a warning is shown and the adapter, title and
                // button are left as they are.
                if (item == null) {
                    Toast.makeText(
                        activity,
                        activity.getString(R.string.txt_warning_choose_1_result),
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                val replacedLoan = activity.replacedPersonalLoan!!
                // The submitted loan takes the default item's id, so it is sent under that
                // record's id.
                replacedLoan.id = activity.adapter.defaultItem.id
                val viewModel = activity.viewModel
                val personalLoan = activity.replacedPersonalLoan!!
                // run the replacement in the view model's coroutine scope
                CoroutineBuilders.launch(
                    viewModel.viewModelScope,
                    null,
                    SubmitInputAndRefreshCoroutine(viewModel, personalLoan, null),
                    3
                )
                // The UI leaves selection mode as soon as the coroutine is launched. It does not
                // wait for the submit to finish.
                activity.binding.btnReplace.hideView()
                activity.binding.tvTitle.text = activity.getString(R.string.txt_choose_list)
                activity.adapter.selectionMode = false
            }
        }
    }
}
