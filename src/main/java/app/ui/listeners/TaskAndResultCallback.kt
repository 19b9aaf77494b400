/*
 * One class serves two callback interfaces, and each method casts target to what its path needs.
 * The remote config completion needs the application, and the unit-pick result needs the length
 * screen.
 */
package app.ui.listeners

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.finance.LengthDataModel
import com.bridenia.trading.trustloans.mobile.Application
import com.bridenia.trading.trustloans.mobile.ui.tool.length_convert.JalbeVelActivity
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.gson.Gson
import remoteconfig.RemoteConfig

/**
 * Kind 3: once remote config is activated, its switches are copied into the application's
 * preferences, where the screens read them.
 * Kind 29: the length screen's unit pick (result code 111, the unit as "data_type" JSON).
 */
class TaskAndResultCallback(val target: Any, val kind: Int) : OnCompleteListener<Boolean>, ActivityResultCallback<ActivityResult> {
    /**
     * The task's result and success are not read; keys are copied whenever the task completes, and
     * each boolean is stored under its own key.
     */
    override fun onComplete(task: Task<Boolean>) {
        val app = target as Application
        val remoteConfig = RemoteConfig.getInstance()
        for (key in remoteConfig.getKeysByPrefix("")) {
            app.preferenceHelper.setBoolean(key, remoteConfig.getBoolean(key))
        }
    }

    override fun onActivityResult(result: ActivityResult) {
        val activity = target as JalbeVelActivity
        // Any other result code, such as a cancel, leaves both units unchanged.
        if (result.resultCode == 111) {
            // Gson returns null for a null string, so a result without the extra yields a null
            // unit.
            val unit = Gson().fromJson(result.data?.getStringExtra("data_type"), LengthDataModel::class.java)
            // isPickingFirstUnit decides which side receives the unit; the views refresh only
            // after the assignment.
            if (activity.isPickingFirstUnit) activity.viewModel.unitFirst = unit else activity.viewModel.unitSecond = unit
            activity.refreshUnitViews()
        }
    }
}
