/*
 * Runs a four-page onboarding pager and loads a native ad for each page as the user moves through
 * it. setupData first preloads the home native ad and, when no interstitial is cached and every
 * check passes, starts an interstitial load. It then fills adUnitIds and introPages in the same
 * page order. setupObservers ties the page-change callback, the indicator and the Next button to
 * the pager, and the button's text decides whether a tap advances or leaves. isAdLoading gates
 * loadNativeAd, so a new native request starts only while the flag is false.
 */
package com.bridenia.trading.trustloans.mobile.ui.intro

import adcallback.InterstitialLoadCallback
import adhelper.AdsHelper
import androidx.viewpager2.widget.ViewPager2
import app.autoloan.handlers.ActivityAction
import app.autoloan.handlers.InjectedActivityBase
import click.ViewClickUtils
import ads.AdCache
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.bridenia.trading.trustloans.mobile.R
import com.nlbn.ads.util.b_2
import com.nlbn.ads.util.ConsentHelper
import com.nlbn.ads.util.InterstitialLoadCallbackWrapper
import app.view.binding.ActivityIntroBinding
import app.intro.IntroAdCallback
import app.intro.IntroAdapter
import model.CurrencyItem
import app.ui.util.ViewUtils

class IntroActivity : InjectedActivityBase<ActivityIntroBinding>(
    ActivityIntroBinding::inflate
) {
    /**
     * The intro pages reuse CurrencyItem: currencyCode holds the page title and currencyName holds
     * its description.
     */
    val introPages = ArrayList<CurrencyItem>()
    /**
     * The native ad unit ids are indexed by page position, so there must be one entry for each of
     * the four pages.
     */
    val adUnitIds = ArrayList<String>()
    lateinit var adapter: IntroAdapter

    override fun onCreateExtra() {
        setStatusBarBackground(R.color.black)
        // Starting with txt_next puts the click handler in its page-advancing state.
        binding.txtNext.text = getString(R.string.txt_next)
    }

    override fun setupData() {
        preloadNativeAd()
        // All four conditions must hold. An interstitial already held in AdCache.interstitialAd
        // skips the load, so it is not replaced.
        if (AdCache.interstitialAd == null && ConsentHelper.getInstance(this).canRequestAds() && AdCache.introInterstitialEnabled && b_2.j().p()) {
            val adLoader = b_2.j()
            val adId = getString(R.string.inter_intro)
            val callback = InterstitialLoadCallback()
            AdsHelper.getInstance()
            if (adLoader.l) {
                // The interstitial uses the Google Mobile Ads SDK, with the callback wrapped in
                // InterstitialLoadCallbackWrapper.
                InterstitialAd.load(this, adId, AdRequest.Builder().build(), InterstitialLoadCallbackWrapper(this, callback))
            }
        }
        // The order must match introPages, because pager position n requests adUnitIds[n].
        adUnitIds.apply {
            add(getString(R.string.native_intro1))
            add(getString(R.string.native_intro2))
            add(getString(R.string.native_intro3))
            add(getString(R.string.native_intro4))
        }
        introPages.apply {
            add(
                CurrencyItem(
                    flagResId = R.drawable.ic_intro_1_,
                    currencyCode = getString(R.string.txt_title_intro1),
                    currencyName = getString(R.string.txt_description_intro1)
                )
            )
            add(
                CurrencyItem(
                    flagResId = R.drawable.ic_intro_2_,
                    currencyCode = getString(R.string.txt_title_intro2),
                    currencyName = getString(R.string.txt_description_intro2)
                )
            )
            add(
                CurrencyItem(
                    flagResId = R.drawable.ic_intro_3_,
                    currencyCode = getString(R.string.txt_title_intro3),
                    currencyName = getString(R.string.txt_description_intro3)
                )
            )
            add(
                CurrencyItem(
                    flagResId = R.drawable.ic_intro_4_,
                    currencyCode = getString(R.string.txt_title_intro4),
                    currencyName = getString(R.string.txt_description_intro4)
                )
            )
        }
        adapter = IntroAdapter(introPages)

        binding.viewPager.adapter = adapter
    }

    override fun setupObservers() {
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Every page change, by swipe or by button, also requests that page's native ad,
                // subject to isAdLoading.
                binding.txtNext.text = getString(if (position == 3) R.string.txt_get_started else R.string.txt_next)
                loadNativeAd(position)
            }
        })
        binding.indicator.setViewPager2(binding.viewPager)
        binding.txtNext.apply {
            ViewClickUtils.setSafeClickListener(this) {

                // The button text doubles as state. While it reads txt_next, a tap advances a
                // page. Once it reads txt_get_started, a tap leaves the intro. The text follows the
                // page (onPageSelected), so the last page reads txt_get_started however it is reached.
                if (binding.txtNext.text == getString(R.string.txt_next)) {
                    // There is no branch for position 3, because onPageSelected has already
                    // switched the text to txt_get_started there.
                    when (binding.viewPager.currentItem) {
                        0 -> {
                            binding.viewPager.setCurrentItem(1, true)
                            // onPageSelected calls loadNativeAd for the same page too. The second
                            // call starts nothing while isAdLoading is still true.
                            loadNativeAd(1)
                        }
                        1 -> {
                            binding.viewPager.setCurrentItem(2, true)
                            loadNativeAd(2)
                        }
                        2 -> {
                            binding.viewPager.setCurrentItem(3, true)
                            // onPageSelected switches the text as well, also when the user swipes
                            // there.
                            binding.txtNext.text = getString(R.string.txt_get_started)
                            loadNativeAd(3)
                        }

                    }
                } else {
                    // Any tap while the text is not txt_next, meaning on the last page, leaves the
                    // intro through ActivityAction with code 2.
                    ActivityAction(this@IntroActivity, 2).onStart()
                }
            }
        }
    }

    /**
     * Becomes true when a native request starts; while it is true, loadNativeAd starts no other
     * request.
     */
    var isAdLoading = false

    /**
     * position must be between 0 and 3, because it indexes adUnitIds. When offline or when the
     * check fails, the ad container is emptied and hidden.
     */
    fun loadNativeAd(position: Int) {
        // Network and consent are checked on every call. If either fails, the container is cleared
        // whatever isAdLoading says.
        if (ViewUtils.hasNetworkConnection(this) && ConsentHelper.getInstance(this).canRequestAds()) {
            if (!isAdLoading) {
                isAdLoading = true

                // IntroAdCallback gets 0 for a per-page ad, while preloadNativeAd passes 1 for the
                // home ad.
                b_2.j().s(
                    this@IntroActivity,
                    IntroAdCallback(this@IntroActivity, 0),
                    adUnitIds[position]
                )

            }
        } else {
            binding.nativeAds.removeAllViews()
            ViewUtils.hideView(binding.nativeAds)
        }
    }

    /**
     * Static helpers that let other code reach the activity's binding; bindingOf only forwards to
     * getBinding.
     */
    companion object {
        @JvmStatic
        fun hideNativeContainer(activity: IntroActivity) {
            ViewUtils.makeInvisible(activity.binding.rlNative)
        }

        @JvmStatic
        fun getBinding(activity: IntroActivity): ActivityIntroBinding {
            return activity.binding
        }

        @JvmStatic
        fun bindingOf(activity: IntroActivity): ActivityIntroBinding = getBinding(activity)
    }

    fun preloadNativeAd() {
        // Returns at once unless the native_home flag is set. After that, it loads only when no
        // home native ad is cached, the network is up and consent allows ads.
        if (!preferenceHelper.getBoolean("native_home")) return
        if (b_2.j().p() && AdCache.homeNativeAd == null) {
            if (ViewUtils.hasNetworkConnection(this) && ConsentHelper.getInstance(this@IntroActivity).canRequestAds()) {
                b_2.j().s(
                    this,
                    IntroAdCallback(this, 1),
                    getString(R.string.native_home)
                )
            }
        }
    }


}
