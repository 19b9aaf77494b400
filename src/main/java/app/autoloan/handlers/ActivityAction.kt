/*
 * Routes ViewClickUtils callbacks to one of several screens chosen by the integer kind, casting
 * target to the matching activity type, so the kind must match the real activity or the cast
 * throws ClassCastException. onActionSelected only flags ad loading on the loan and converter
 * screens. onStart starts a loan screen's ad load, closes a converter screen, or moves splash and
 * intro on to their next screen. onFinish replays onStart for the loan and converter kinds, and no
 * state is kept beyond the two constructor values.
 */
package app.autoloan.handlers

import android.content.Intent

import com.bridenia.trading.trustloans.mobile.ui.auto_loan.AutoLoanActivity
import com.bridenia.trading.trustloans.mobile.ui.business_loan.BusinessLoanActivity
import com.bridenia.trading.trustloans.mobile.ui.currency_unit.CurrencyUnitActivity
import com.bridenia.trading.trustloans.mobile.ui.intro.IntroActivity
import com.bridenia.trading.trustloans.mobile.ui.investment.InvestmentActivity
import com.bridenia.trading.trustloans.mobile.ui.language.LanguageActivity
import com.bridenia.trading.trustloans.mobile.ui.mortgages.MortgagesActivity
import com.bridenia.trading.trustloans.mobile.ui.permission.PermissionActivity
import com.bridenia.trading.trustloans.mobile.ui.personal_loan.activity.PersonalLoanActivity
import com.bridenia.trading.trustloans.mobile.ui.splash.SplashActivity
import com.bridenia.trading.trustloans.mobile.ui.tool.exchange_rate.ExchangeRateActivity
import com.bridenia.trading.trustloans.mobile.ui.tool.length_convert.JalbeVelActivity
import com.bridenia.trading.trustloans.mobile.ui.tool.mass_convert.MassConvertActivity
import com.bridenia.trading.trustloans.mobile.ui.tool.speed_convert.SpeedConvertActivity
import com.bridenia.trading.trustloans.mobile.ui.tool.temperature_convert.TemperatureConvertActivity

import app.base.BindingActivity

import app.sdk.callbacks.ViewClickUtils

class ActivityAction(
    private val target: BindingActivity<*>,
    private val kind: Int
) : ViewClickUtils() {

    /**
     * Kinds 2 and 6 (intro and splash), and any unlisted value, do nothing here.
     */
    override fun onActionSelected() {
        when (kind) {
            0 -> (target as AutoLoanActivity).setLoadAd(true)
            1 -> (target as BusinessLoanActivity).setLoadAd(true)
            3 -> (target as InvestmentActivity).setLoadAd(true)
            4 -> (target as MortgagesActivity).setLoadAd(true)
            5 -> (target as PersonalLoanActivity).setLoadAd(true)
            7 -> (target as ExchangeRateActivity).setLoadAd(true)
            8 -> (target as JalbeVelActivity).setLoadAd(true)
            9 -> (target as MassConvertActivity).setLoadAd(true)
            10 -> (target as SpeedConvertActivity).setLoadAd(true)
            11 -> (target as TemperatureConvertActivity).setLoadAd(true)
        }
    }

    /**
     * Kind 11 and any unlisted value reach the else branch, which casts to
     * TemperatureConvertActivity, so an unknown kind throws unless target is that activity.
     */
    override fun onStart() {
        when (kind) {
            0 -> (target as AutoLoanActivity).loadAutoLoanAdOnStart()
            1 -> (target as BusinessLoanActivity).loadBusinessAdOnStart()
            3 -> (target as InvestmentActivity).loadInvestmentAdOnStart()
            4 -> (target as MortgagesActivity).loadHomeLoanAdOnStart()
            5 -> (target as PersonalLoanActivity).loadPersonalAdOnStart()
            7 -> (target as ExchangeRateActivity).finish()
            8 -> (target as JalbeVelActivity).finish()
            9 -> (target as MassConvertActivity).finish()
            10 -> (target as SpeedConvertActivity).finish()
            // The language screen is started with from_splash set to true, and splash is then
            // finished so it leaves the back stack.
            6 -> {
                val activity = target as SplashActivity
                val intent = Intent(activity, LanguageActivity::class.java)
                intent.putExtra("from_splash", true)
                activity.startActivity(intent)
                activity.finish()
            }
            // The flag is read with a default of false, so on a device with no stored value the
            // user goes to PermissionActivity.
            2 -> {
                val activity = target as IntroActivity
                // Skip the permission screen once the app has been opened before
                val nextActivity = if (activity.preferenceHelper.getPreferences().getBoolean("first_open_app", false))
                    CurrencyUnitActivity::class.java else PermissionActivity::class.java
                activity.startActivity(Intent(activity, nextActivity))
                activity.finish()
                // The shared cached interstitial is cleared once intro hands off, whichever screen
                // comes next.
                ads.AdCache.interstitialAd = null
            }
            else -> (target as TemperatureConvertActivity).finish()
        }
    }

    /**
     * No work happens on stop; all behavior lives in onStart and onFinish.
     */
    override fun onStop() {
    }

    override fun onFinish() {
        when (kind) {
            // Kinds 2 and 6 are left out, so splash and intro navigation only runs from onStart,
            // while the loan kinds reload their ad and the converter kinds close.
            0, 1, 3, 4, 5, 7, 8, 9, 10, 11 -> onStart()
        }
    }
}
