/*
 * Runs the splash screen: it shows the splash image and a loading label, then begins ad and
 * consent work in setupData. When online, setupData keeps an ActivityAction in appOpenAd; when
 * offline, it schedules SplashTask(this, 0) after three seconds. Either way it starts consent
 * gathering with SplashTask(this, 1) as the callback. onResume checks for an app update and may
 * post DelayedAdRunnable. onStop and onDestroy dismiss the dialog held in b_2.j().c if it is
 * showing. Every use of the lateinit inAppUpdate is guarded by isInitialized, so no
 * UninitializedPropertyAccessException is thrown before it is set.
 */
package com.bridenia.trading.trustloans.mobile.ui.splash

import android.content.Intent
import android.os.Handler
import android.os.Looper
import app.autoloan.handlers.ActivityAction
import app.autoloan.handlers.InjectedActivityBase
import ads.AdCache
import com.bridenia.trading.trustloans.mobile.R
import com.nlbn.ads.util.b_2
import com.nlbn.ads.util.ConsentHelper
import app.view.binding.RelativeLabelBinding
import startup.SplashTask
import tasks.DelayedAdRunnable
import app.update.AppUpdateHelper
import app.ui.util.ViewUtils

class SplashActivity : InjectedActivityBase<RelativeLabelBinding>(RelativeLabelBinding::inflate) {

  private lateinit var inAppUpdate: AppUpdateHelper
  /**
   * Stays null until setupData runs with a network connection; onResume passes it to
   * DelayedAdRunnable even when it is null.
   */
  private var appOpenAd: ActivityAction? = null

  override fun onCreateExtra() {
    setStatusBarBackground(R.drawable.img_splash)
    binding.label.text = getString(R.string.txt_loading_ads)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Any result other than RESULT_OK for the update request code finishes the activity held by
    // inAppUpdate.
    if (::inAppUpdate.isInitialized && requestCode == inAppUpdate.requestCode && resultCode != RESULT_OK) {
      inAppUpdate.activity.finish()
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    if (::inAppUpdate.isInitialized) inAppUpdate.appUpdateManager.unregisterListener(inAppUpdate)
    // The same dismissal is repeated in onStop, so the dialog is closed whichever callback comes
    // first.
    val adManager = b_2.j()
      val loadingDialog = adManager.c
      if (loadingDialog != null && loadingDialog.isShowing()) {
        loadingDialog.dismiss()
      }
  }

  override fun onResume() {
    super.onResume()
    if (::inAppUpdate.isInitialized) {
      // The listener runs asynchronously: onCompleted(true) is called only when
      // updateAvailability() returns 2, and onCompleted(false) otherwise.
      inAppUpdate.appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
        if (info.updateAvailability() == 2) {
            inAppUpdate.onCompleted(true)
        } else inAppUpdate.onCompleted(false)
        }
    }
    val adManager = b_2.j()
    val adViewBinder = appOpenAd
      if (adManager.n()) {
        // Posted on the main looper with a 1000 ms delay, and only when b_2.j().n() is true.
        Handler(mainLooper).postDelayed(DelayedAdRunnable(adManager, this, adViewBinder, 11), 1000)
      }
  }

  override fun onStop() {
    super.onStop()
    val adManager = b_2.j()
    val loadingDialog = adManager.c
    if (loadingDialog != null && loadingDialog.isShowing()) {
      loadingDialog.dismiss()
    }
  }

  override fun setupData() {
    // Cleared on each pass through setupData, before either branch runs.
    AdCache.appOpenOnSplash = false
      if (ViewUtils.hasNetworkConnection(this)) {
        appOpenAd = ActivityAction(this, 6)
      } else {
        // On this path no ActivityAction is created, so appOpenAd stays null.
        Handler(Looper.getMainLooper()).postDelayed(SplashTask(this, 0), 3000)
      }
    val consentHelper = ConsentHelper.getInstance(this)
    val permission = consentHelper.isConsentNotRequired() || consentHelper.isConsentObtained()
    // Reset happens only when neither isConsentNotRequired() nor isConsentObtained() holds, and only if consentInformation is non-null.
    if (!permission) {
      if (consentHelper.consentInformation != null) {
        consentHelper.consentInformation.reset()
      }
    }
    // gatherConsent runs on every path, whatever the network or permission result.
    consentHelper.gatherConsent(this, SplashTask(this, 1))
  }
}
