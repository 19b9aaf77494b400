/*
 * Wraps a target object and an integer kind as a no-argument function, so several screens can pass
 * small pieces of work around as lambdas. invoke returns a value for kinds 5, 9 and 10. Every
 * other kind goes to runEffect and yields Unit. runEffect uses the same kind to choose a side
 * effect on an activity or fragment. Each branch casts target to the type that kind expects, so a
 * mismatched pair throws ClassCastException.
 */
package app.flow

import android.content.Context
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelStoreOwner
import app.common.AppHelper
import app.investment.JsonSerializerLambda
import app.mortgage.ResultMortgagesListeners
import app.settings.SettingsFragment
import app.ui.util.ViewUtils.hideView
import app.ui.util.ViewUtils.makeInvisible
import app.ui.util.ViewUtils.show
import com.bridenia.trading.trustloans.mobile.R
import com.bridenia.trading.trustloans.mobile.ui.currency_unit.CurrencyUnitActivity
import com.bridenia.trading.trustloans.mobile.ui.investment.ResultInvestmentActivity
import com.bridenia.trading.trustloans.mobile.ui.language.LanguageActivity
import com.bridenia.trading.trustloans.mobile.ui.main.MainActivity
import app.ui.language.NativeAdHolder
import com.google.android.gms.ads.nativead.NativeAdView
import com.nlbn.ads.util.AdManager
import com.nlbn.ads.util.b_2
import main.MainPagerAdapter

/**
 * Small tasks of several screens; kind picks the work. The app's kinds are kept here (the library kinds
 * 0-4, 12, 13 and the descriptor hash are kept in src/unbuilt).
 */
class InitTask(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : () -> Any? {

    /**
     * Any kind other than 6, 7 or 8 falls to the last branch, which treats target as a
     * SettingsFragment.
     */
    fun runEffect() {
        when (kind) {
            6 -> {
                (target as CurrencyUnitActivity).finishAffinity()
            }

            7 -> {
                b_2.i().f(ResultInvestmentActivity::class.java)
                val activity = target as ResultInvestmentActivity
                when {
                    // With storage permission the result layout is exported as a PDF at once;
                    // without it the permission sheet is shown instead.
                    AppHelper.hasStoragePermission(activity) -> {
                        activity.investmentViewModel.exportResultPdf(
                            activity.binding.layoutInfo, activity
                        )
                    }

                    else -> {
                        // Passes four callbacks, for folder ready, permission granted, permission
                        // denied and sheet closed, so the export can continue or stop depending on
                        // the user's choice.
                        AppHelper.showPermissionBottomSheet(
                            activity.supportFragmentManager,
                            activity,
                            activity.preferenceHelper,
                            ResultMortgagesListeners.ON_FOLDER_READY,
                            JsonSerializerLambda.ON_STORAGE_PERMISSION_GRANTED,
                            JsonSerializerLambda.ON_STORAGE_PERMISSION_DENIED,
                            JsonSerializerLambda.ON_PERMISSION_SHEET_CLOSED
                        )
                    }
                }
            }

            8 -> {
                val activity = target as LanguageActivity
                // The settings button is re-enabled before any ad checks, so it is restored even
                // when no ad is placed.
                activity.binding.settings.isEnabled = true
                activity.binding.settings.alpha = 1f
                when {
                    // The ad is placed only when arriving from the splash screen, when an ad is
                    // loaded and when no screen has shown it yet, because NativeAdHolder is shared
                    // state; in every other case nothing more changes.
                    !NativeAdHolder.shown && activity.fromSplash && NativeAdHolder.nativeAd != null -> {
                        when {
                            // When the "native_language_select" preference is off, the container
                            // is emptied and hidden but still takes up layout space.
                            activity.preferenceHelper.isEnabled("native_language_select") -> {
                                activity.binding.rlNative.show()
                                activity.binding.nativeAds.show()
                                // The layout is inflated with a null parent, so it must be added
                                // to the container by hand below.
                                val layout = when (AdManager.getInstance().useNewNativeLayout()) {
                                    true -> {
                                        LayoutInflater.from(activity)
                                            .inflate(R.layout.layout_native_language_new, null)
                                    }

                                    else -> {
                                        LayoutInflater.from(activity)
                                            .inflate(R.layout.layout_native_bottom_, null)
                                    }
                                }
                                // Both layouts must have a NativeAdView as their root, or this
                                // cast fails.
                                val nativeAdView = layout as NativeAdView
                                // Clearing the container first keeps a second run from stacking
                                // two ad views.
                                activity.binding.nativeAds.removeAllViews()
                                activity.binding.nativeAds.addView(layout)
                                AdManager.getInstance().populateNativeAdView(NativeAdHolder.nativeAd, nativeAdView)
                                // The flag is set only after the ad is populated, so later calls
                                // skip this branch.
                                NativeAdHolder.shown = true
                            }

                            else -> {
                                activity.binding.rlNative.removeAllViews()
                                activity.binding.rlNative.makeInvisible()
                            }
                        }
                    }
                }
            }

            else -> {
                (target as SettingsFragment).binding.btnRate.hideView()
            }
        }
    }

    /**
     * kind picks the work; kinds 6, 7, 8 and 11 run runEffect and return Unit.
     */
    override fun invoke(): Any? = when (kind) {
        // Mode 0 is Context.MODE_PRIVATE, so the file "app_prefs" is private to the app.
        5 -> (target as Context).getSharedPreferences("app_prefs", 0)

        9 -> {
            val activity = target as MainActivity
            MainPagerAdapter(activity.supportFragmentManager, activity.lifecycle)
        }

        // Reading value forces the lazy to initialize; its result must be a ViewModelStoreOwner.
        10 -> ((target as Lazy<*>).value as ViewModelStoreOwner).viewModelStore

        else -> {
            runEffect()
            Unit
        }
    }
}
