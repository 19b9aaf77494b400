/*
 * A Runnable that, chosen by an integer type code, has one screen (re)load or hide its ad banner.
 * Codes 12, 13, 14 and 16 call the banner method of the auto loan, business loan, investment or
 * mortgages screen, and every other code falls through to the personal loan screen. Code 15
 * decides the main screen's banner here, from the ads switch, remote config flags and network
 * state, then posts an event on the default bus. The target is held as Any? and only cast inside
 * run().
 */
package app.dispatch

import android.view.ViewGroup
import app.update.NativeAdLoadedEvent
import app.ui.util.ViewUtils
import banner.BannerConfig
import com.bridenia.trading.trustloans.mobile.R
import com.bridenia.trading.trustloans.mobile.ui.auto_loan.AutoLoanActivity
import com.bridenia.trading.trustloans.mobile.ui.business_loan.BusinessLoanActivity
import com.bridenia.trading.trustloans.mobile.ui.investment.InvestmentActivity
import com.bridenia.trading.trustloans.mobile.ui.main.MainActivity
import com.bridenia.trading.trustloans.mobile.ui.mortgages.MortgagesActivity
import com.bridenia.trading.trustloans.mobile.ui.personal_loan.activity.PersonalLoanActivity
import com.nlbn.ads.util.AdManager
import org.greenrobot.eventbus.EventBus as EventDispatcher
import remoteconfig.RemoteConfig

/**
 * Runs one of several unrelated actions picked by type: the screens' banner (re)loads. The target
 * must be of the type that branch casts it to, or run() throws ClassCastException. (The SDK
 * kinds 0-11 and 18-26 are kept in src/unbuilt.)
 */
class DispatchRunnable(
    val target: Any?,
    val type: Int
) : Runnable {

    override fun run() {
        // Any code with no branch of its own, 11 or 17 for example, reaches the else branch and is
        // cast to PersonalLoanActivity.
        when (type) {
            12 -> (target as AutoLoanActivity).showBanner()
            13 -> (target as BusinessLoanActivity).setupBanner()
            14 -> (target as InvestmentActivity).setupBanner()
            15 -> {
                val mainActivity = target as MainActivity
                // The home banner's frame, looked up in the main screen's layout.
                val banner = mainActivity.findViewById<ViewGroup>(R.id.banner)
                // Checked top to bottom: disabled ads win over every flag, and while the collapse
                // switch is true banner_all is never read, so a false banner_collapse_home hides
                // the banner.
                when {
                    !AdManager.getInstance().isAdsEnabled() -> {
                        // With ads off the frame is emptied, not hidden, unlike the other
                        // no-banner paths.
                        banner.removeAllViews()
                    }
                    mainActivity.remoteConfig().getBoolean("switch_bannerCollapse_bannerDefault_home") -> {
                        when {
                            mainActivity.remoteConfig().getBoolean("banner_collapse_home") -> {
                                if (ViewUtils.hasNetworkConnection(mainActivity)) {
                                    val bannerConfig = BannerConfig()
                                    bannerConfig.adUnitId = mainActivity.getString(R.string.banner_collapse_home)
                                    // The collapse path passes banner type 4 and the banner_all
                                    // path passes 2; the two configs differ otherwise only in ad
                                    // unit id.
                                    bannerConfig.bannerType = 4
                                    // The Long is truncated by toInt(), so a value outside Int
                                    // range wraps; the refresh interval then copies it.
                                    bannerConfig.fetchInterval = RemoteConfig.getInstance().getLong("cb_fetch_interval").toInt()
                                    bannerConfig.refreshInterval = bannerConfig.fetchInterval
                                    AdManager.getInstance().loadBanner(
                                        mainActivity,
                                        mainActivity.findViewById<ViewGroup>(R.id.banner),
                                        mainActivity.findViewById<ViewGroup>(R.id.shimmer),
                                        bannerConfig
                                    )
                                } else {
                                    // Without a network connection nothing is requested and the
                                    // frame is hidden.
                                    ViewUtils.hideView(banner)
                                }
                            }
                            else -> ViewUtils.hideView(banner)
                        }
                    }
                    mainActivity.remoteConfig().getBoolean("banner_all") -> {
                        if (ViewUtils.hasNetworkConnection(mainActivity)) {
                            val bannerConfig = BannerConfig()
                            bannerConfig.adUnitId = mainActivity.getString(R.string.banner_all)
                            bannerConfig.bannerType = 2
                            bannerConfig.fetchInterval = RemoteConfig.getInstance().getLong("cb_fetch_interval").toInt()
                            bannerConfig.refreshInterval = bannerConfig.fetchInterval
                            AdManager.getInstance().loadBanner(
                                mainActivity,
                                mainActivity.findViewById<ViewGroup>(R.id.banner),
                                mainActivity.findViewById<ViewGroup>(R.id.shimmer),
                                bannerConfig
                            )
                        } else {
                            ViewUtils.hideView(banner)
                        }
                    }
                    else -> {
                        // All flags off: the frame is hidden.
                        ViewUtils.hideView(banner)
                    }
                }
                // Posted on every code-15 path, hidden or disabled ones too, and right after
                // loadBanner returns, so subscribers cannot tell whether a banner loaded.
                EventDispatcher.getDefault().post(NativeAdLoadedEvent())
            }
            16 -> (target as MortgagesActivity).loadBanner()
            else -> (target as PersonalLoanActivity).showBanner()
        }
    }
}
