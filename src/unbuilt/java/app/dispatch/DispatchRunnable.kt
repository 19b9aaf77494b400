// The first commit's lines of this file that the built copy (src/main/java/app/dispatch/DispatchRunnable.kt) does not keep:
// the library kinds and members cut from the build (they need SDK internals the app never reaches) and
// the first-commit form of lines changed in place there. Kept as they were apart from renames, not compiled.
package app.dispatch
// ... (first commit line 3)
import android.text.TextUtils
import android.util.Log
// ... (first commit line 9)
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.messaging.h0_2
import com.google.firebase.messaging.w_2
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd
import com.ironsource.mediationsdk.model.Placement
import com.ironsource.mediationsdk.utils.ErrorBuilder
import com.ironsource.mediationsdk.z_2
// ... (first commit line 24)
import com.nlbn.ads.util.AdsContext
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.IUnityAdsTokenListener
import com.unity3d.services.ads.UnityAdsImplementation
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager
import com.unity3d.services.ads.operation.load.LoadOperationState
import com.unity3d.services.ads.operation.show.ShowOperationState
import com.unity3d.services.banners.BannerView
import com.unity3d.services.banners.view.ScarBannerContainer
import com.vungle.ads.internal.util.h_2
import events.EventDispatcher
import java.io.IOException
import java.util.ArrayDeque
import java.util.concurrent.CountDownLatch
import org.json.JSONArray
import org.json.JSONException
// ... (first commit line 41)
import tasks.TaskQueue
import toggle.Toggler
// ... (first commit line 45)
 * Runs one of several unrelated actions picked by type. The target must be of the type that branch
 * casts it to, or run() throws ClassCastException. Any type with no branch, 11 included, goes to
 * the last branch and is cast to h_2.
// ... (first commit line 56)
            0 -> {
                val dropdownMenuHolder = target as DropdownMenuHolder
                // Read once so that setShowing and wasShowing get the same value.
                val popupShowing = dropdownMenuHolder.dropdown.isPopupShowing
                dropdownMenuHolder.setShowing(popupShowing)
                dropdownMenuHolder.wasShowing = popupShowing
            }
            1 -> (target as TextInputLayout).f.requestLayout()
            2 -> (target as Toggler).setEnabled(false)
            3 -> {
                val queue = target as w_2
                // The deque is read under its own lock so items cannot be added or removed while
                // the string is built.
                synchronized(queue.d) {
                    val editor = queue.a.edit()
                    // Every item is followed by the separator, the last one included
                    val builder = StringBuilder()
                    for (item in queue.d as ArrayDeque<*>) {
                        builder.append(item)
                        builder.append(queue.c)
                    }
                    // commit() writes to disk synchronously on this thread, unlike apply().
                    editor.putString(queue.b, builder.toString()).commit()
                }
            }
            4 -> {
                val request = target as h0_2
                Log.w(
                    "FirebaseMessaging",
                    "Service took too long to process intent: " + request.a.action + " finishing."
                )
                // Completes the pending task with a null result so anything waiting on it carries
                // on.
                request.b.trySetResult(null)
            }
            // Releases one count, so a thread blocked in await() wakes once the count reaches
            // zero.
            5 -> (target as CountDownLatch).countDown()
            6 -> {
                val levelPlayNativeAd = target as LevelPlayNativeAd
                // compareAndSet lets the setup below run at most once per ad, even when this runs
                // again or on several threads. Later runs skip straight to the load step.
                if (levelPlayNativeAd.g.compareAndSet(false, true)) {
                    levelPlayNativeAd.d = z_2.a().b()
                    levelPlayNativeAd.d?.let { manager ->
                        manager.a(levelPlayNativeAd)
                        val placements = z_2.a().f.c.a
                        val placement = placements?.let { config ->
                            val placementName = levelPlayNativeAd.a
                            // A null or empty name uses config.b(). A name that config.a() does
                            // not resolve also falls back to config.b().
                            if (TextUtils.isEmpty(placementName)) config.b() else config.a(placementName) ?: config.b()
                        }
                        levelPlayNativeAd.b = Placement(placement)
                    }
                }
                // If d is still null, the listener c, when set, gets an init failure instead. With
                // no listener, nothing happens.
                levelPlayNativeAd.d?.let {
                    it.a(levelPlayNativeAd.b)
                } ?: levelPlayNativeAd.c?.let {
                    it.onAdLoadFailed(
                        levelPlayNativeAd,
                        ErrorBuilder.buildInitFailedError(
                            "init() has failed",
                            "Native Ad"
                        )
                    )
                }
            }
            7 -> {
                val testSuite = target as com.ironsource.mediationsdk.testSuite.a_2
                testSuite.c?.removeAllViews()
                // If a.get() returns null, the view only has its children cleared and is not
                // detached.
                testSuite.a.get()?.container?.removeView(testSuite.c)
                // Because c is cleared, a repeat run finds nothing to remove.
                testSuite.c = null
            }
            8 -> (target as com.ironsource.mediationsdk.testSuite.e.b_2).f = true
            9 -> (target as com.ironsource.mediationsdk.testSuite.c.a_2).onUIReady()
            10 -> (target as com.ironsource.mediationsdk.testSuite.e.b_2.b).onUIReady()
            12 -> (target as AutoLoanActivity).initBanner()
// ... (first commit line 147)
                        mainActivity.binding.banner.removeAllViews()
// ... (first commit line 149)
                    mainActivity.remoteConfig.getBoolean("switch_bannerCollapse_bannerDefault_home") -> {
// ... (first commit line 151)
                            mainActivity.remoteConfig.getBoolean("banner_collapse_home") -> {
// ... (first commit line 154)
                                    bannerConfig.title = mainActivity.getString(R.string.banner_collapse_home)
                                    bannerConfig.type = 4
// ... (first commit line 160)
                                    bannerConfig.retryInterval = bannerConfig.fetchInterval
// ... (first commit line 168)
                                    ViewUtils.hideView(mainActivity.binding.banner)
// ... (first commit line 171)
                            else -> ViewUtils.hideView(mainActivity.binding.banner)
// ... (first commit line 174)
                    mainActivity.remoteConfig.getBoolean("banner_all") -> {
// ... (first commit line 177)
                            bannerConfig.title = mainActivity.getString(R.string.banner_all)
                            bannerConfig.type = 2
// ... (first commit line 180)
                            bannerConfig.retryInterval = bannerConfig.fetchInterval
// ... (first commit line 188)
                            ViewUtils.hideView(mainActivity.binding.banner)
// ... (first commit line 192)
                        ViewUtils.hideView(mainActivity.binding.banner)
// ... (first commit line 199)
            17 -> (target as PersonalLoanActivity).showBanner()
            18 -> {
                // Flags the app when its package name is listed in the bundled package_apps.json
                val adsContext = target as AdsContext
                var json: String? = null
                try {
                    val open = adsContext.assets.open("package_apps.json")
                    val bytes = ByteArray(open.available())
                    open.read(bytes)
                    open.close()
                    json = String(bytes, charset("UTF-8"))
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                val packageName = adsContext.applicationContext.packageName
                // When the asset cannot be read, json stays null and inPackageList keeps its
                // current value.
                if (json != null) {
                    try {
                        val jsonArray = JSONArray(json)
                        for (i in 0 until jsonArray.length()) {
                            if (jsonArray.getString(i) == packageName) {
                                AdManager.inPackageList = true
                                // Stops at the first match.
                                return
                            }
                        }
                    } catch (e: JSONException) {
                        // Malformed JSON sets the flag to false. A well-formed list with no match
                        // leaves it unchanged.
                        AdManager.inPackageList = false
// ... (first commit line 233)
            19 -> UnityAdsImplementation.a(target as IUnityAdsTokenListener?)
            20 -> BiddingBaseManager.a(target as BiddingBaseManager)
            21 -> LoadOperationState.a(target as LoadOperationState?)
            22 -> ShowOperationState.c(target as ShowOperationState)
            23 -> BannerView.a(target as BannerView)
            24 -> ScarBannerContainer.a(target as ScarBannerContainer)
            25 -> (target as IUnityAdsInitializationListener).onInitializationComplete()
            26 -> TaskQueue.a(target as TaskQueue)
            else -> h_2.a(target as h_2)
        }
    }
}
