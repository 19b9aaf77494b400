package ui.convert

import android.view.View
import android.widget.Toast
import androidx.lifecycle.b0_2
import ads.BannerAdView
import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.OnAttributionChangedListener
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.gson.n_2
import com.bridenia.trading.trustloans.mobile.ui.tool.mass_convert.MassConvertActivity
import com.bridenia.trading.trustloans.mobile.ui.tool.speed_convert.SpeedConvertActivity
import com.bridenia.trading.trustloans.mobile.ui.tool.temperature_convert.TemperatureConvertActivity
import com.bridenia.trading.trustloans.mobile.ui.tool.world_clock.WorldClockActivity
import com.bridenia.trading.trustloans.mobile.ui.tool.world_clock.WorldClockViewModel
import com.nlbn.ads.util.k_2
import com.vungle.ads.a0_2
import com.vungle.ads.internal.c0_2
import com.vungle.ads.j1_2
import com.vungle.ads.r_2
import app.common.DialogHelper
import coroutines.CoroutineBuilders
import java.util.Locale
import app.finance.LengthDataModel
import app.finance.WorldClock
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.internal.Util
import result.ActivityResult
import result.ActivityResultCallback
import app.update.AppUpdateHelper
import app.ui.ClockItemUpdateContinuation

/**
 * One object serves several listener interfaces. `kind` picks the branch in onActivityResult and
 * onImpression, and `target` is cast to whatever each callback expects, so a target of the wrong
 * type throws ClassCastException.
 */
class ConvertResultListener(
    val target: Any,
    val kind: Int,
) : ActivityResultCallback<Any>,
    OnFailureListener,
    OnPaidEventListener,
    OnAttributionChangedListener,
    c0_2,
    OnSuccessListener<Any>,
    EventListener.Factory {

    /**
     * Kinds 0, 1 and 2 handle unit picks for mass, speed and temperature. Any other kind treats
     * target as a WorldClockActivity.
     */
    override fun onActivityResult(result: Any) {
        when (kind) {
            0 -> {
                val activity = target as MassConvertActivity
                val activityResult = result as ActivityResult
                val p = MassConvertActivity.defaultValue
                // Only result code 111 carries a picked unit. Any other code leaves both unit
                // slots unchanged.
                if (activityResult.resultCode == 111) {
                    val data = activityResult.data
                    val string: String? = data?.getStringExtra("data_type")
                    // The `as LengthDataModel` cast is non-null, so a null or mismatched result
                    // from b throws here.
                    val first = n_2().b(
                        LengthDataModel::class.java,
                        string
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
                val activityResult = result as ActivityResult
                val p = SpeedConvertActivity.defaultValue
                if (activityResult.resultCode == 111) {
                    val data = activityResult.data
                    val string: String? = data?.getStringExtra("data_type")
                    val first = n_2().b(
                        LengthDataModel::class.java,
                        string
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
                val activityResult = result as ActivityResult
                val p = TemperatureConvertActivity.initialValue
                if (activityResult.resultCode == 111) {
                    val data = activityResult.data
                    val string: String? = data?.getStringExtra("data_type")
                    val first = n_2().b(
                        LengthDataModel::class.java,
                        string
                    ) as LengthDataModel
                    // For temperature, pendingNativeAd chooses the slot: true writes the first
                    // unit and false writes the second.
                    if (activity.pendingNativeAd)
                        activity.lengthViewModel.unitTemperatureFirst = first
                    else
                        activity.lengthViewModel.unitTemperatureSecond = first
                    activity.refreshViews()
                }
            }

            else -> {
                val activity = target as WorldClockActivity
                val activityResult = result as ActivityResult
                val p = WorldClockActivity.initialValue
                // -1 is Activity.RESULT_OK. A missing data intent is ignored without any message.
                if (activityResult.resultCode == -1) {
                    val data = activityResult.data
                    if (data != null) {
                        val string: String? = data.getStringExtra("data")
                        val map = n_2().b(
                            WorldClock::class.java,
                            string
                        ) as WorldClock
                        // When e is b0_2.k it becomes null, and `cities!!` below then throws
                        // NullPointerException.
                        val cities = activity
                            .viewModel
                            .citiesLiveData
                            .e
                            .takeIf { it !== b0_2.k }
                            as List<WorldClock>?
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
                                com.bumptech.glide.e_2.q(viewModel),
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

    /**
     * target must be an EventListener, or this cast throws for every call.
     */
    override fun create(call: Call): EventListener {
        return Util.b(
            target as EventListener,
            call
        )
    }

    /**
     * The network name is lower-cased with the device's default locale before it is stored under
     * "admob_network".
     */
    override fun onAttributionChanged(attribution: AdjustAttribution) {
        val manager = target as k_2
        with(DialogHelper) {
            val lowerCase = attribution
                .network
                .lowercase(Locale.getDefault())
            preferences
                .edit()
                .putString("admob_network", lowerCase)
                .apply()
        }
        // fails fast if the wrapped handler was never set
        manager.b!!
    }

    /**
     * The exception is never inspected, so every failure ends in installListener.onComplete().
     */
    override fun onFailure(exception: Exception) {
        (target as AppUpdateHelper)
            .installListener.onComplete()
    }

    /**
     * Kind 7 routes to r_2 with target as a0_2. Every other kind treats target as j1_2.
     */
    override fun onImpression(view: View) {
        when (kind) {
            7 -> r_2.e(
                target as a0_2,
                view
            )

            else -> j1_2.e(
                target as j1_2,
                view
            )
        }
    }

    /**
     * target's `d` must be a BannerAdView. Its context and ad unit id go along with the paid
     * value.
     */
    override fun onPaidEvent(paidEvent: AdValue) {
        val bannerView = (target as com.google.ads.mediation.e_2).d
            as BannerAdView
        com.nlbn.ads.util.b_2.c(
            bannerView.getContext(),
            paidEvent,
            bannerView.adView.getAdUnitId(),
            1
        )
    }

    /**
     * Both casts must hold: target as the platform b_2 and the result as AppSetIdInfo.
     */
    override fun onSuccess(appSetIdInfo: Any) {
        com.vungle.ads.internal.platform.b_2.b(
            target as com.vungle.ads.internal.platform.b_2,
            appSetIdInfo as AppSetIdInfo
        )
    }
}
