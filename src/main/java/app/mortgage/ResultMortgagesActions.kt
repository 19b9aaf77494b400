/*
 * Serves as a single callback for the mortgage result screen, with mode choosing the job: modes 0
 * and 2 treat the argument as a clicked view, mode 1 saves the current result under the given
 * title, mode 3 opens the compare screen, and any other mode passes a file to
 * AppHelper.scanMediaFile. A view click finishes the activity in mode 0 and opens the add menu
 * otherwise, whose callbacks are ResultMortgagesCallbacks modes 1 and 2.
 */
package app.mortgage

import android.content.Intent
import androidx.lifecycle.viewModelScope
import app.common.AppHelper
import app.dialog.ReplaceResultDialog
import com.bridenia.trading.trustloans.mobile.ui.compare.ResultMortgagesCompareActivity
import com.bridenia.trading.trustloans.mobile.ui.mortgages.ResultMortgagesActivity
import java.io.File
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class ResultMortgagesActions(
    val mode: Int,
    val activity: ResultMortgagesActivity
) : (Any?) -> Unit {
    /**
     * This secondary constructor takes the arguments in swapped order and builds the same object.
     */
    constructor(activity: ResultMortgagesActivity, mode: Int) : this(mode, activity)

    override fun invoke(it: Any?): Unit {
        return when (mode) {
            0 -> {
                onViewClicked(it as android.view.View?)
            }
            1 -> {
                var title = it as String
                activity.viewModel.mortgagesDataModel.name = title
                // With four results saved, the user picks one to replace
                if (runBlocking { activity.viewModel.appRepository.countMortgages() } == 4) {
                    // On the replacement path, callback mode 0 sends the current result to the
                    // compare screen.
                    ReplaceResultDialog.show(
                        activity.supportFragmentManager,
                        ResultMortgagesCallbacks(0,activity)
                    )
                } else {
                    val viewModel = activity.viewModel
                    // Saving runs in the view model's scope, after which the reloaded list and a
                    // true saved flag are posted to the view model's LiveData.
                    viewModel.viewModelScope.launch {
                        viewModel.appRepository.saveMortgage(viewModel.mortgagesDataModel)
                        val list = viewModel.appRepository.loadMortgages()
                        viewModel.statusLiveData.postValue(list)
                        viewModel.savedLiveData.postValue(true)
                    }
                }
                return Unit
            }
            2 -> {
                return onViewClicked(it as android.view.View?)
            }
            3 -> {
                // The Boolean cast only checks the argument's type, and its value is not used.
                it as Boolean?
                activity.startActivity(
                    Intent(
                        activity,
                        ResultMortgagesCompareActivity::class.java
                    )
                )
                return Unit
            }
            else -> {
                var file = (it as File)
                AppHelper.scanMediaFile(activity, file)
                return Unit
            }
        }
    }

    private fun onViewClicked(v: android.view.View?) {
        when (mode) {
            0 -> {
                activity.finish()
            }
            else -> {
                // The view is required here, because v!! throws when it is null.
                AppHelper.showAddMenu(
                    activity,
                    v!!,
                    true,
                    false,
                    ResultMortgagesCallbacks(1, activity),
                    ResultMortgagesCallbacks(2, activity),
                    ResultMortgagesListeners.ON_ITEM_SELECTED
                )
            }
        }
    }
}
