/*
 * Hosts a four-page pager driven by a bottom navigation bar, with swiping turned off so pages
 * change only through the bar. setupData starts consent gathering, attaches the pager, maps each
 * menu id to a page index and routes back presses to an exit dialog. onResume requests the shared
 * "native_all" ad whose result other screens, such as the language screen, bind from
 * AdCache.sharedNativeAd.
 */
package com.bridenia.trading.trustloans.mobile.ui.main

import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.forEach
import app.autoloan.handlers.InjectedActivityBase
import app.common.AppHelper
import callbacks.ConsentCallback
import ads.AdCache
import com.bridenia.trading.trustloans.mobile.R
import com.nlbn.ads.util.b_2
import com.nlbn.ads.util.ConsentHelper
import databinding.ActivityMainBinding
import main.MainAdCallback
import main.MainPagerAdapter
import app.ui.util.ViewUtils.hasNetworkConnection

class MainActivity : InjectedActivityBase<ActivityMainBinding>(
    ActivityMainBinding::inflate
) {

    /**
     * Lazy, so MainPagerAdapter is built on first access in setupData, after the activity exists.
     */
    private val pagerAdapter by lazy {
        MainPagerAdapter(
            this
        )
    }

    override fun onCreateExtra() {
        setStatusBarBackground(R.color.black)

        // Titles are set from string resources at runtime, so they follow the current resource
        // configuration rather than the menu XML.
        for (i in 0 until binding.navigation.menu.size()) {
            val item = binding.navigation.menu.getItem(i)
            when (item.itemId) {
                R.id.btnHome -> {
                    item.title = getString(R.string.txt_home)

                }

                R.id.btnTools -> {
                    item.title = getString(R.string.txt_tools)

                }

                R.id.btnCompare -> {
                    item.title = getString(R.string.txt_compare)

                }

                R.id.btnSettings -> {
                    item.title = getString(R.string.txt_settings)

                }
            }

        }
    }

    override fun setupData() {
        val consentHelper = ConsentHelper.getInstance(this)
        // The consent object is reset only when neither isConsentNotRequired() nor isConsentObtained() holds, before gatherConsent() runs with
        // the callback.
        if (!(consentHelper.isConsentNotRequired() || consentHelper.isConsentObtained())) {
            consentHelper.consentInformation?.reset()
        }
        consentHelper.gatherConsent(
            this,ConsentCallback(this, 15)


        )
        binding.viewPager.adapter = pagerAdapter
        // With user input off, the visible page changes only through the navigation listener
        // below.
        binding.viewPager.isUserInputEnabled = false
        // Keeps one page on each side of the current one created.
        binding.viewPager.offscreenPageLimit = 1

        // Swallow long presses on the bottom navigation items
        binding.navigation.menu.forEach { item ->
            binding.navigation.findViewById<View>(item.itemId).setOnLongClickListener {
                // Returning true consumes the long press, so the item's default long-click
                // handling does not run.
                true
            }
        }
        // Indices 0 to 3 must match MainPagerAdapter's page order; passing false jumps without a
        // scroll animation. Returning true marks the tapped item selected, even for an id not
        // listed.
        binding.navigation.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.btnHome -> binding.viewPager.setCurrentItem(0, false)
                R.id.btnTools -> binding.viewPager.setCurrentItem(1, false)
                R.id.btnCompare -> binding.viewPager.setCurrentItem(2, false)
                R.id.btnSettings -> binding.viewPager.setCurrentItem(3, false)
            }
            true
        }
        // Enabled from the start, so it replaces default back handling; confirming runs
        // finishAffinity, and cancelling runs the empty lambda.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                AppHelper.showExitDialog(this@MainActivity, supportFragmentManager, { finishAffinity() }, {})
            }
        })
    }


    override fun onResume() {
        super.onResume()

        // Only requests the shared "native_all" ad when AdCache.sharedNativeAd is null, online and ConsentHelper.getInstance(this).canRequestAds()
        // is true; nothing is bound here.
        if (AdCache.sharedNativeAd == null) {
            if (hasNetworkConnection() && ConsentHelper.getInstance(this).canRequestAds()) {
                b_2.j()
                    .s(
                        this, MainAdCallback(0), getString(
                            R.string.native_all
                        )
                    )


            }
        }


    }
    companion object {
        /**
         * 0 is the page index the navigation listener maps btnHome to.
         */
        const val defaultTab = 0
    }
}
