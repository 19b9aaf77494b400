package app.dialog

import android.view.LayoutInflater
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.bridenia.trading.trustloans.mobile.R
import com.bridenia.trading.trustloans.mobile.ui.tool.length_convert.JalbeVelActivity
import com.bridenia.trading.trustloans.mobile.ui.tool.mass_convert.MassConvertActivity
import com.bridenia.trading.trustloans.mobile.ui.tool.speed_convert.SpeedConvertActivity
import com.bridenia.trading.trustloans.mobile.ui.tool.temperature_convert.TemperatureConvertActivity
import com.nlbn.ads.util.b_2
import ui.AdListener
import app.view.binding.ActivityMassConvertBinding
import app.view.binding.JalbeVelBinding
import app.view.binding.SpeedConvertBinding

// kind selects the screen whose native ad container is filled or cleared
class AdViewBinder(
    private val target: Any,
    private val kind: Int,
) : AdListener() {
    /**
     * target must be the class that kind expects, and its binding the matching binding type, or
     * the casts throw ClassCastException. Kinds 10 to 13 each name one converter screen.
     */
    override fun clearAdViews() {
        when (kind) {
            10 -> {
                val activity = target as JalbeVelActivity
                JalbeVelActivity.getBinding(activity).nativeAds.removeAllViews()
            }
            11 -> {
                val activity = target as MassConvertActivity
                MassConvertActivity.getBinding(activity).nativeAds.removeAllViews()
            }
            12 -> {
                val activity = target as SpeedConvertActivity
                SpeedConvertActivity.getBinding(activity).nativeAds.removeAllViews()
            }
            13 -> {
                val activity = target as TemperatureConvertActivity
                TemperatureConvertActivity.getBinding(activity).nativeAds.removeAllViews()
            }
        }
    }

    /**
     * Each case inflates a layout and empties the container before adding the new view. This keeps
     * one ad view in the container however often an ad arrives. Only then are the ad and view
     * passed to b_2.j().t. The kind-to-screen mapping must match clearAdViews.
     */
    override fun showNativeAd(nativeAd: NativeAd) {
        when (kind) {
            10 -> {
                val activity = target as JalbeVelActivity
                val adView = LayoutInflater.from(activity).inflate(R.layout.layout_native_small_media_new, null) as NativeAdView
                JalbeVelActivity.getBinding(activity).nativeAds.removeAllViews()
                (activity.binding as JalbeVelBinding).nativeAds.addView(adView)
                b_2.j().t(nativeAd, adView)
            }
            11 -> {
                val activity = target as MassConvertActivity
                val adView = LayoutInflater.from(activity).inflate(R.layout.layout_native_small_media_new, null) as NativeAdView
                MassConvertActivity.getBinding(activity).nativeAds.removeAllViews()
                (activity.binding as ActivityMassConvertBinding).nativeAds.addView(adView)
                b_2.j().t(nativeAd, adView)
            }
            12 -> {
                val activity = target as SpeedConvertActivity
                val adView = LayoutInflater.from(activity).inflate(R.layout.layout_native_small_media_new, null) as NativeAdView
                SpeedConvertActivity.getBinding(activity).nativeAds.removeAllViews()
                (activity.binding as SpeedConvertBinding).nativeAds.addView(adView)
                b_2.j().t(nativeAd, adView)
            }
            13 -> {
                val activity = target as TemperatureConvertActivity
                val adView = LayoutInflater.from(activity).inflate(R.layout.layout_native_small_media_new, null) as NativeAdView
                TemperatureConvertActivity.getBinding(activity).nativeAds.removeAllViews()
                (activity.binding as JalbeVelBinding).nativeAds.addView(adView)
                b_2.j().t(nativeAd, adView)
            }
        }
    }
}
