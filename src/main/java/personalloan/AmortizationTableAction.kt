package personalloan

import android.content.Intent
import android.view.View
import androidx.lifecycle.viewModelScope
import app.common.AppHelper
import amortization.SetTextAndRefreshCoroutine
import com.google.gson.Gson
import com.bridenia.trading.trustloans.mobile.R
import com.bridenia.trading.trustloans.mobile.ui.compare.ResultPersonalCompareActivity
import com.bridenia.trading.trustloans.mobile.ui.personal_loan.activity.AmortizationTableActivity
import java.io.File
import coroutines.CoroutineBuilders

/**
 * type picks the behaviour: 0 goes back, 1 opens the menu, 2 scans an exported file, and anything
 * else takes the result name typed in the dialog.
 */
class AmortizationTableAction(private val activity: AmortizationTableActivity, private val type: Int) :
    Function1<Any?, Unit> {
    override fun invoke(v: Any?) {
        when (type) {
            0 -> handleClick(v as View?)
            1 -> handleClick(v as View?)
            2 -> {
                // Type 2 must be given a File, or the cast throws.
                val file = v as File
                AppHelper.scanMediaFile(activity, file)
            }

            else -> {
                val name = v as String
                if (name.isNotEmpty()) {
                    val savedLoans = activity.viewModel.loanLiveData.value
                    // With exactly four saved loans, the loan goes to the compare screen as JSON
                    // under replace_personal_loan.
                    if (savedLoans != null && savedLoans.size == 4) {
                        // Set before serializing so the name is part of the JSON.
                        activity.viewModel.loanModel.nameResult = name
                        val intent =
                            Intent(activity, ResultPersonalCompareActivity::class.java)
                        intent.putExtra(
                            "replace_personal_loan",
                            Gson().toJson(activity.viewModel.loanModel)
                        )
                        activity.startActivity(intent)
                    } else {
                        activity.viewModel.run {
                            CoroutineBuilders.launch(
                                viewModelScope,
                                null,
                                SetTextAndRefreshCoroutine(this, name, null),
                                3
                            )
                        }
                        activity.startActivity(
                            Intent(
                                activity,
                                ResultPersonalCompareActivity::class.java
                            )
                        )
                    }
                } else {
                    // An empty name starts nothing and only asks for one.
                    activity.showToast(activity.getString(R.string.txt_type_name_result))
                }
            }

        }
    }

    private fun handleClick(view: View?) {
        when (type) {
            0 -> {
                // Types 0 and 1 need a non-null view, or this throws.
                activity.setAnimButton(view!!)
                activity.finish()
            }

            else -> {
                activity.setAnimButton(view!!)
                AppHelper.showAddMenu(
                    activity, view, true, true, AmortizationTableTask(activity, 0),
                    AmortizationTableTask(activity, 1), AmortizationTableTask(activity, 2)
                )
            }
        }
    }
}
