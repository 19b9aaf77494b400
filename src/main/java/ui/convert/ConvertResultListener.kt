/*
 * Applies the result of a picker screen to one of the converter screens or to the world clock. For
 * kinds 0 to 2, a result code of 111 carries a LengthDataModel as JSON in "data_type". It is
 * stored in the first or second unit slot of that screen's view model, and the screen is then
 * redrawn. Any other kind expects RESULT_OK with a WorldClock as JSON in "data". It shows a toast
 * when that time zone is already listed, and otherwise starts a coroutine with
 * ClockItemAddContinuation. A new Gson instance parses each result.
 */
package ui.convert

import android.app.Activity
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
import app.ui.ClockItemAddContinuation

/**
 * The unit picker's result handler of the converters. `kind` picks the screen, and `target` is
 * cast to it, so a target of the wrong type throws ClassCastException.
 */
class ConvertResultListener(
    val target: Any,
    val kind: Int,
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            0 -> {
                val activity = target as MassConvertActivity
                // Any other result code, including a cancelled picker, leaves both units as they
                // were.
                if (result.resultCode == 111) {
                    val data = result.data
                    val json: String? = data?.getStringExtra("data_type")
                    // The `as LengthDataModel` cast is non-null, so a null or mismatched result
                    // from fromJson throws here.
                    val unit = Gson().fromJson(
                        json,
                        LengthDataModel::class.java
                    ) as LengthDataModel
                    // isPickingFirstUnit is set by the click that opened the picker, so the picked
                    // unit goes into the slot that was tapped.
                    if (activity.isPickingFirstUnit)
                        activity.viewModel.unitMassFirst = unit
                    else
                        activity.viewModel.unitMassSecond = unit
                    // Called after the assignment so the screen reads the new unit.
                    activity.refreshViews()
                }
            }

            // Same flow as kind 0, but it writes the speed unit slots of SpeedConvertActivity.
            1 -> {
                val activity = target as SpeedConvertActivity
                if (result.resultCode == 111) {
                    val data = result.data
                    val json: String? = data?.getStringExtra("data_type")
                    val unit = Gson().fromJson(
                        json,
                        LengthDataModel::class.java
                    ) as LengthDataModel
                    if (activity.isPickingFirstUnit)
                        activity.viewModel.unitSpeedFirst = unit
                    else
                        activity.viewModel.unitSpeedSecond = unit
                    activity.refreshViews()
                }
            }

            // Same parsing as the other unit screens, but the redraw goes through refreshDisplay.
            2 -> {
                val activity = target as TemperatureConvertActivity
                if (result.resultCode == 111) {
                    val data = result.data
                    val json: String? = data?.getStringExtra("data_type")
                    val unit = Gson().fromJson(
                        json,
                        LengthDataModel::class.java
                    ) as LengthDataModel
                    // For temperature, isPickingFirstUnit chooses the slot: true writes the first
                    // unit and false writes the second.
                    if (activity.isPickingFirstUnit)
                        activity.viewModel.unitTemperatureFirst = unit
                    else
                        activity.viewModel.unitTemperatureSecond = unit
                    activity.refreshDisplay()
                }
            }

            else -> {
                val activity = target as WorldClockActivity
                // A missing data intent is ignored without any message.
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    if (data != null) {
                        // The world clock reads a different extra key and result code than the
                        // unit screens, so its picker must return RESULT_OK with the JSON under
                        // "data".
                        val json: String? = data.getStringExtra("data")
                        val clock = Gson().fromJson(
                            json,
                            WorldClock::class.java
                        ) as WorldClock
                        // When no list was loaded yet, `cities!!` below throws NullPointerException.
                        val cities = activity
                            .viewModel
                            .citiesLiveData
                            .value
                        // Duplicates are judged by timeZone alone, so a clock whose time zone is
                        // already in the list is refused even if other fields differ.
                        if (
                            cities!!.any {
                                it.timeZone == clock.timeZone
                            }
                        ) {
                            // On a duplicate only this toast appears, and nothing is added.
                            Toast.makeText(
                                activity,
                                "World clock is added",
                                Toast.LENGTH_SHORT
                            ).show()
                        } else {
                            val viewModel: WorldClockViewModel = activity.viewModel
                            // The view model and the parsed clock go to ClockItemAddContinuation,
                            // which runs in viewModelScope and so is tied to the view model's
                            // lifetime.
                            CoroutineBuilders.launch(
                                viewModel.viewModelScope,
                                null,
                                ClockItemAddContinuation(viewModel, clock, null),
                                3
                            )
                        }
                    }
                }
            }
        }
    }
}
