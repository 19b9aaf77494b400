/*
 * Places a loaded native ad into the ad container of one of fifteen screens, or empties that
 * container. The integer kind given at construction chooses the screen. The untyped target is cast
 * to the screen class that matches kind, so the two must agree or the cast throws
 * ClassCastException. Any kind outside 0 to 13 is treated as the world clock screen.
 * onNativeAdLoaded inflates a NativeAdView layout, replaces the container's contents with it and
 * passes the ad and view to b_2.j().t, while clearAds only removes the container's children.
 */
package app.dialog

import android.view.LayoutInflater
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.bridenia.trading.trustloans.mobile.R
import com.bridenia.trading.trustloans.mobile.ui.auto_loan.ResultAutoLoanActivity
import com.bridenia.trading.trustloans.mobile.ui.business_loan.ResultBusinessLoanActivity
import com.bridenia.trading.trustloans.mobile.ui.investment.ResultInvestmentActivity
import com.bridenia.trading.trustloans.mobile.ui.mortgages.ResultMortgagesActivity
import com.bridenia.trading.trustloans.mobile.ui.permission.PermissionActiveActivity
import com.bridenia.trading.trustloans.mobile.ui.personal_loan.activity.ResultPersonalLoanActivity
import com.bridenia.trading.trustloans.mobile.ui.tool.exchange_rate.ExchangeRateActivity
import com.bridenia.trading.trustloans.mobile.ui.tool.length_convert.JalbeVelActivity
import com.bridenia.trading.trustloans.mobile.ui.tool.mass_convert.MassConvertActivity
import com.bridenia.trading.trustloans.mobile.ui.tool.speed_convert.SpeedConvertActivity
import com.bridenia.trading.trustloans.mobile.ui.tool.temperature_convert.TemperatureConvertActivity
import com.bridenia.trading.trustloans.mobile.ui.tool.world_clock.WorldClockActivity
import com.nlbn.ads.util.b_2
import app.compare.CompareFragment
import ui.loan.home.HomeFragment
import ui.AdListener

// kind selects the screen whose native ad container is filled or cleared
class AdViewBinder(
    private val target: Any,
    private val kind: Int,
) : AdListener() {
    /**
     * Empties the same container that onNativeAdLoaded fills. Each branch casts target first, so a
     * target of the wrong class throws before anything is removed.
     */
    override fun clearAds() {
        when (kind) {
            0 -> {
                // Kind 0 is the storage permission dialog, whose container is named frNativeAds
                // rather than nativeAds.
                val fragment = target as StoragePermissionDialog
                fragment.binding.frNativeAds.removeAllViews()
            }
            1 -> {
                val activity = target as ResultAutoLoanActivity
                activity.binding.nativeAds.removeAllViews()
            }
            2 -> {
                val activity = target as ResultBusinessLoanActivity
                activity.binding.nativeAds.removeAllViews()
            }
            3 -> {
                val activity = target as ResultInvestmentActivity
                activity.binding.nativeAds.removeAllViews()
            }
            4 -> {
                val fragment = target as CompareFragment
                fragment.binding.nativeAds.removeAllViews()
            }
            5 -> {
                val fragment = target as HomeFragment
                fragment.binding.nativeAds.removeAllViews()
            }
            6 -> {
                val activity = target as ResultMortgagesActivity
                activity.binding.nativeAds.removeAllViews()
            }
            7 -> {
                val activity = target as PermissionActiveActivity
                activity.binding.nativeAds.removeAllViews()
            }
            8 -> {
                val activity = target as ResultPersonalLoanActivity
                activity.binding.nativeAds.removeAllViews()
            }
            9 -> {
                val activity = target as ExchangeRateActivity
                // Kinds 9 to 13 reach their binding through a static getBinding accessor on the
                // activity class instead of the binding property.
                ExchangeRateActivity.getBinding(activity).nativeAds.removeAllViews()
            }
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
            else -> {
                // Every kind not matched above lands here, including negative values and values
                // above 13, so target must then be a WorldClockActivity.
                val activity = target as WorldClockActivity
                activity.binding.nativeAds.removeAllViews()
            }
        }
    }

    /**
     * Runs each time a native ad arrives. Each branch inflates a fresh NativeAdView, and clearing
     * the container first means repeated loads replace the previous view rather than stacking it.
     */
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        when (kind) {
            0 -> {
                val fragment = target as StoragePermissionDialog
                // Only kind 0 chooses between two layouts at runtime, using the boolean from
                // b_2.j().p(). Every other kind uses a fixed layout.
                val adView = if (b_2.j().p()) {
                    // Inflating with a null parent returns an unattached view, so the root layout_
                    // attributes in the XML are ignored and addView later gives it the container's
                    // default layout parameters.
                    LayoutInflater.from(fragment.mContext).inflate(R.layout.layout_native_small_media_new_2, null) as NativeAdView
                } else {
                    LayoutInflater.from(fragment.mContext).inflate(R.layout.layout_native_small_media_normal, null) as NativeAdView
                }
                // Removing the old children first keeps at most one ad view in the container, so a
                // second load for the same screen replaces the first.
                fragment.binding.frNativeAds.removeAllViews()
                fragment.binding.frNativeAds.addView(adView)
                // b_2.j().t receives the ad and the view only after the view is already inside the
                // container.
                b_2.j().t(nativeAd, adView)
            }
            1 -> {
                val activity = target as ResultAutoLoanActivity
                val adView = LayoutInflater.from(activity).inflate(R.layout.layout_native_small_media_new, null) as NativeAdView
                activity.binding.nativeAds.removeAllViews()
                activity.binding.nativeAds.addView(adView)
                b_2.j().t(nativeAd, adView)
            }
            2 -> {
                val activity = target as ResultBusinessLoanActivity
                val adView = LayoutInflater.from(activity).inflate(R.layout.layout_native_small_media_new, null) as NativeAdView
                activity.binding.nativeAds.removeAllViews()
                activity.binding.nativeAds.addView(adView)
                b_2.j().t(nativeAd, adView)
            }
            3 -> {
                val activity = target as ResultInvestmentActivity
                val adView = LayoutInflater.from(activity).inflate(R.layout.layout_native_small_media_new, null) as NativeAdView
                activity.binding.nativeAds.removeAllViews()
                activity.binding.nativeAds.addView(adView)
                b_2.j().t(nativeAd, adView)
            }
            4 -> {
                val fragment = target as CompareFragment
                // The fragment branches use requireContext(), which throws IllegalStateException
                // if the fragment is no longer attached when the ad arrives.
                val adView = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.layout_native_small_media_new, null) as NativeAdView
                fragment.binding.nativeAds.removeAllViews()
                fragment.binding.nativeAds.addView(adView)
                b_2.j().t(nativeAd, adView)
            }
            5 -> {
                val fragment = target as HomeFragment
                val adView = LayoutInflater.from(fragment.requireContext()).inflate(R.layout.layout_native_small_media_new, null) as NativeAdView
                fragment.binding.nativeAds.removeAllViews()
                fragment.binding.nativeAds.addView(adView)
                b_2.j().t(nativeAd, adView)
            }
            6 -> {
                val activity = target as ResultMortgagesActivity
                val adView = LayoutInflater.from(activity).inflate(R.layout.layout_native_small_media_new, null) as NativeAdView
                activity.binding.nativeAds.removeAllViews()
                activity.binding.nativeAds.addView(adView)
                b_2.j().t(nativeAd, adView)
            }
            7 -> {
                val activity = target as PermissionActiveActivity
                // Kind 7 uses the normal small media layout, the same one as kind 0's fallback,
                // while kinds 1 to 6 and 8 onward use the new variant.
                val adView = LayoutInflater.from(activity).inflate(R.layout.layout_native_small_media_normal, null) as NativeAdView
                activity.binding.nativeAds.removeAllViews()
                activity.binding.nativeAds.addView(adView)
                b_2.j().t(nativeAd, adView)
            }
            8 -> {
                val activity = target as ResultPersonalLoanActivity
                val adView = LayoutInflater.from(activity).inflate(R.layout.layout_native_small_media_new, null) as NativeAdView
                activity.binding.nativeAds.removeAllViews()
                activity.binding.nativeAds.addView(adView)
                b_2.j().t(nativeAd, adView)
            }
            9 -> {
                val activity = target as ExchangeRateActivity
                val adView = LayoutInflater.from(activity).inflate(R.layout.layout_native_small_media_new, null) as NativeAdView
                // Removal goes through getBinding(activity) and the add goes through
                // activity.binding. Both must resolve to the same nativeAds container for the old
                // ad to be replaced.
                ExchangeRateActivity.getBinding(activity).nativeAds.removeAllViews()
                activity.binding.nativeAds.addView(adView)
                b_2.j().t(nativeAd, adView)
            }
            10 -> {
                val activity = target as JalbeVelActivity
                val adView = LayoutInflater.from(activity).inflate(R.layout.layout_native_small_media_new, null) as NativeAdView
                JalbeVelActivity.getBinding(activity).nativeAds.removeAllViews()
                activity.binding.nativeAds.addView(adView)
                b_2.j().t(nativeAd, adView)
            }
            11 -> {
                val activity = target as MassConvertActivity
                val adView = LayoutInflater.from(activity).inflate(R.layout.layout_native_small_media_new, null) as NativeAdView
                MassConvertActivity.getBinding(activity).nativeAds.removeAllViews()
                activity.binding.nativeAds.addView(adView)
                b_2.j().t(nativeAd, adView)
            }
            12 -> {
                val activity = target as SpeedConvertActivity
                val adView = LayoutInflater.from(activity).inflate(R.layout.layout_native_small_media_new, null) as NativeAdView
                SpeedConvertActivity.getBinding(activity).nativeAds.removeAllViews()
                activity.binding.nativeAds.addView(adView)
                b_2.j().t(nativeAd, adView)
            }
            13 -> {
                val activity = target as TemperatureConvertActivity
                val adView = LayoutInflater.from(activity).inflate(R.layout.layout_native_small_media_new, null) as NativeAdView
                TemperatureConvertActivity.getBinding(activity).nativeAds.removeAllViews()
                activity.binding.nativeAds.addView(adView)
                b_2.j().t(nativeAd, adView)
            }
            else -> {
                // This default branch mirrors the one in clearAds: every kind not matched above is
                // inflated into WorldClockActivity.
                val activity = target as WorldClockActivity
                val adView = LayoutInflater.from(activity).inflate(R.layout.layout_native_small_media_new, null) as NativeAdView
                activity.binding.nativeAds.removeAllViews()
                activity.binding.nativeAds.addView(adView)
                b_2.j().t(nativeAd, adView)
            }
        }
    }
}
