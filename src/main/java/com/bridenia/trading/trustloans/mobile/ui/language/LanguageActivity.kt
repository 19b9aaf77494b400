/*
 * Lets the user pick an app language from five fixed entries and fills a native-ad container
 * beside the list. Its behavior splits on the "from_splash" intent extra read in setupViews. The
 * splash path shows the rlNative slot, gated by "native_language", and blanks current_language.
 * The settings path shows rlNativeSetting, gated by "native_language_setting", and preselects the
 * stored code. setupData creates the lateinit adapter that setupListeners and setupObservers fill
 * and wire, so it must run before them; clicks, selection and back presses go to helper classes
 * given this activity and an integer that picks the action.
 */
package com.bridenia.trading.trustloans.mobile.ui.language

import android.view.LayoutInflater
import android.view.View
import app.ui.listeners.BackPressCallback
import app.autoloan.handlers.InjectedActivityBase
import ads.AdCache
import com.google.android.gms.ads.nativead.NativeAdView
import com.bridenia.trading.trustloans.mobile.R
import com.nlbn.ads.util.b_2
import com.nlbn.ads.util.ConsentHelper
import app.view.binding.ActivityLanguageBinding
import click.onSingleClick
import app.ui.language.LanguageAdCallback
import app.ui.language.LanguageAdapter
import app.ui.language.LanguageClickListener
import app.flow.InitTask
import app.ui.util.ViewUtils.hasNetworkConnection
import app.ui.util.ViewUtils.hide
import app.ui.util.ViewUtils.makeInvisible

class LanguageActivity : InjectedActivityBase<ActivityLanguageBinding>(
    ActivityLanguageBinding::inflate
) {
    /**
     * Assigned in setupData; reading it before then throws UninitializedPropertyAccessException,
     * as any unset lateinit does.
     */
    lateinit var adapter: LanguageAdapter
    /**
     * True only when the intent carries from_splash = true; the default false selects the settings
     * path.
     */
    var fromSplash = false
    override fun onCreateExtra() {
        setStatusBarBackground(R.color.black)
        // Dims Save to half opacity and removes Back on the splash path, using fromSplash as it
        // stands when this runs.
        binding.btnSave.alpha = if (fromSplash) 0.5f else 1.0f
        binding.btnBack.visibility = if (fromSplash) View.GONE else View.VISIBLE

    }
    override fun onResume() {
        super.onResume()
        // Reload the settings native ad when the base activity asks for it
        if (!fromSplash && shouldReloadAd) {
            shouldReloadAd = false
            loadNativeAd()
        }
    }

    override fun setupViews() {
        fromSplash=intent.getBooleanExtra("from_splash", false)
        fromSplash = intent.getBooleanExtra("from_splash", false)
        if (fromSplash) {

            binding.rlNativeSetting.hide()
            // Visibility follows the stored flag: false gives GONE, true gives VISIBLE.
            binding.rlNative.visibility =if (!preferenceHelper.getBoolean("native_language")) View.GONE else View.VISIBLE

        } else {
            binding.rlNative.hide()
            // Same rule as the splash path, keyed on native_language_setting.
            binding.rlNativeSetting.visibility =if (!preferenceHelper.getBoolean("native_language_setting")) View.GONE else View.VISIBLE

        }
    }

    override fun setupData() {
        // Save starts disabled; the listeners wired in setupObservers are the only place here that
        // can act on a selection.
        binding.btnSave.isEnabled = false
        adapter = LanguageAdapter()
        binding.rvLanguage.setHasFixedSize(false)
        binding.rvLanguage.adapter = adapter

        if (fromSplash) {
            // First launch from the splash screen: no language chosen yet
            preferenceHelper.setString("current_language", "")

            if (preferenceHelper.getBoolean("native_language")) {
                // A new request is made only when AdCache.languageNativeAd is null, a network is available and
                // ConsentHelper.getInstance(this).canRequestAds() is true. Without a network the slot is emptied and hidden.
                if (AdCache.languageNativeAd == null) {
                    if (hasNetworkConnection() && ConsentHelper.getInstance(this).canRequestAds()) {
                        b_2.j().s(
                            this, LanguageAdCallback(this, 0), getString(R.string.native_language)
                        )
                    } else {
                        binding.nativeAds.removeAllViews()
                        binding.nativeAds.hide()
                    }
                } else {
                    // b_2.j().p() picks the layout: true gives layout_native_language_new, false
                    // gives layout_native_bottom_. The root of each layout must be a NativeAdView,
                    // or the cast below throws ClassCastException.
                    val view = if (b_2.j().p()) {
                        LayoutInflater.from(this).inflate(R.layout.layout_native_language_new, null)
                    } else {
                        LayoutInflater.from(this).inflate(R.layout.layout_native_bottom_, null)
                    }
                    val nativeAdView = view as NativeAdView
                    // Clearing first keeps a single ad view in the container if setupData runs
                    // again.
                    binding.nativeAds.removeAllViews()
                    binding.nativeAds.addView(view)
                    b_2.j().t(AdCache.languageNativeAd, nativeAdView)
                }
            } else {
                binding.nativeAds.removeAllViews()
                binding.nativeAds.makeInvisible()
            }
        } else {
            // Falls back to "en" only when the stored value is null; any stored string is handed
            // to the adapter unchanged.
            val languageCode = preferenceHelper.getString("current_language") ?: "en"
            adapter.selectedLanguageCode = languageCode
            if (preferenceHelper.getBoolean("native_language_setting")) {
                loadNativeAd()
            } else {
                binding.nativeAds.removeAllViews()
                binding.nativeAds.makeInvisible()
            }
        }
    }

    override fun setupListeners() {
        // Each Triple is flag drawable, display name and language code; the code has the same form
        // as the one read from current_language in setupData, such as "hi" for Hindi.
        val items = arrayListOf(
            Triple(R.drawable.ic_english_flag, getString(R.string.txt_english), "en"),
            Triple(R.drawable.ic_hindi_flag, getString(R.string.txt_hindi), "hi"),
            Triple(R.drawable.ic_spanish_flag, getString(R.string.txt_spanish), "es"),
            Triple(R.drawable.ic_french_flag, getString(R.string.txt_french), "fr"),
            Triple(R.drawable.ic_portuguese, getString(R.string.txt_portuguese), "pt"),
        )
        adapter.items = items
    }

    override fun setupObservers() {
        binding.btnBack.onSingleClick(LanguageClickListener(this, 0))
        binding.btnSave.onSingleClick(LanguageClickListener(this, 1))
        // Language picks from the adapter go to InitTask with action 8.
        adapter.onLanguageSelected = InitTask(this, 8)
        // Registered with this activity as lifecycle owner, so the dispatcher drops the callback
        // once the activity is destroyed.
        this.onBackPressedDispatcher.addCallback(
             this,
            BackPressCallback(this, 2)

        )

    }

    /**
     * Fills the settings-path container. If AdCache.sharedNativeAd is set, it is bound into a fresh small-media
     * layout. Otherwise the "native_all" unit is requested, or the container is cleared and hidden
     * when offline.
     */
    private fun loadNativeAd() {
        if (AdCache.sharedNativeAd == null) {
            if (hasNetworkConnection() && ConsentHelper.getInstance(
                    this
                ).canRequestAds()
            ) {
                b_2.j().s(this, LanguageAdCallback(this, 1),getString(
                    R.string.native_all
                ))
            }
            else {
                binding.nativeAdsSetting.removeAllViews()
                binding.nativeAdsSetting.hide()
            }
        }
        else{
            // Inflated with a null parent, so the view gets its layout params only when addView
            // attaches it below.
            val view =
                LayoutInflater.from(this).inflate(R.layout.layout_native_small_media_new, null) as NativeAdView
            binding.nativeAdsSetting.removeAllViews()
            binding.nativeAdsSetting.addView(view)
            b_2.j().t(
                AdCache.sharedNativeAd,
                view
            )
        }
    }

    companion object {
        /** The screen's binding, for its ad callbacks. */
        @JvmStatic
        fun bindingOf(activity: LanguageActivity): ActivityLanguageBinding = activity.binding
    }
}
