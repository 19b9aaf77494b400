package ui.convert

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.bridenia.trading.trustloans.mobile.ui.tool.mass_convert.MassConvertActivity
import com.bridenia.trading.trustloans.mobile.ui.tool.speed_convert.SpeedConvertActivity
import com.bridenia.trading.trustloans.mobile.ui.tool.temperature_convert.TemperatureConvertActivity
import app.finance.LengthDataModel
import android.widget.Toast
import com.bridenia.trading.trustloans.mobile.ui.tool.world_clock.WorldClockActivity
import com.bridenia.trading.trustloans.mobile.ui.tool.world_clock.WorldClockViewModel
import coroutines.CoroutineBuilders
import app.finance.WorldClock
import app.ui.ClockItemUpdateContinuation

/**
 * The unit picker's result handler of the converters. `kind` picks the screen, and `target` is
 * cast to it, so a target of the wrong type throws ClassCastException.
 */
class ConvertResultListener(
    val target: Any,
    val kind: Int,
) : ActivityResultCallback<ActivityResult> {

    /**
     * Kinds 0, 1 and 2 handle unit picks for mass, speed and temperature. Any other kind treats
     * target as a WorldClockActivity.
     */
    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            0 -> {
                val activity = target as MassConvertActivity
                val activityResult = result
                val p = MassConvertActivity.defaultValue
                // Only result code 111 carries a picked unit. Any other code leaves both unit
                // slots unchanged.
                if (activityResult.resultCode == 111) {
                    val data = activityResult.data
                    val string: String? = data?.getStringExtra("data_type")
                    // The `as LengthDataModel` cast is non-null, so a null or mismatched result
                    // from fromJson throws here.
                    val first = Gson().fromJson(
                        string,
                        LengthDataModel::class.java
                    ) as LengthDataModel
                    // isFirstLaunch is set by the click that opened the picker, so the picked unit
                    // goes into the slot that was tapped.
                    if (activity.isFirstLaunch)
                        activity.viewModel.unitMassFirst = first
                    else
                        activity.viewModel.unitMassSecond = first
                    activity.refreshViews()
                }
            }

            1 -> {
                val activity = target as SpeedConvertActivity
                val activityResult = result
                val p = SpeedConvertActivity.defaultValue
                if (activityResult.resultCode == 111) {
                    val data = activityResult.data
                    val string: String? = data?.getStringExtra("data_type")
                    val first = Gson().fromJson(
                        string,
                        LengthDataModel::class.java
                    ) as LengthDataModel
                    if (activity.isFirstLaunch)
                        activity.viewModel.unitSpeedFirst = first
                    else
                        activity.viewModel.unitSpeedSecond = first
                    activity.refreshViews()
                }
            }

            2 -> {
                val activity = target as TemperatureConvertActivity
                val activityResult = result
                val p = TemperatureConvertActivity.initialValue
                if (activityResult.resultCode == 111) {
                    val data = activityResult.data
                    val string: String? = data?.getStringExtra("data_type")
                    val first = Gson().fromJson(
                        string,
                        LengthDataModel::class.java
                    ) as LengthDataModel
                    // For temperature, pendingNativeAd chooses the slot: true writes the first
                    // unit and false writes the second.
                    if (activity.pendingNativeAd)
                        activity.lengthViewModel.unitTemperatureFirst = first
                    else
                        activity.lengthViewModel.unitTemperatureSecond = first
                    activity.refreshDisplay()
                }
            }

            else -> {
                val activity = target as WorldClockActivity
                val activityResult = result
                val p = WorldClockActivity.initialValue
                // -1 is Activity.RESULT_OK. A missing data intent is ignored without any message.
                if (activityResult.resultCode == -1) {
                    val data = activityResult.data
                    if (data != null) {
                        val string: String? = data.getStringExtra("data")
                        val map = Gson().fromJson(
                            string,
                            WorldClock::class.java
                        ) as WorldClock
                        // When no list was loaded yet, `cities!!` below throws NullPointerException.
                        val cities = activity
                            .viewModel
                            .citiesLiveData
                            .value
                        if (
                            cities!!.any {
                                // Duplicates are matched by time zone only, so two clocks with the
                                // same time zone are never both added.
                                it.timeZone == map.timeZone
                            }
                        ) {
                            Toast.makeText(
                                activity,
                                "World clock is added",
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            val viewModel: WorldClockViewModel = activity.viewModel
                            CoroutineBuilders.launch(
                                viewModel.viewModelScope,
                                null,
                                ClockItemUpdateContinuation(viewModel, map, null),
                                3
                            )
                        }
                    }
                }
            }
        }
    }
}
