package ui.loan.home

import com.facebook.appevents.p_2
import com.google.android.gms.ads.nativead.NativeAd
import ui.AdListener

/** The home native ad: kept as the preloaded one (p_2.g); a failed load hides the slot. */
class HomeAdCallback(private val owner: HomeFragment) : AdListener() {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        p_2.g = nativeAd
    }

    override fun onAdFailedToLoad() {
        owner.binding.nativeAds.removeAllViews()
        app.ui.util.ViewUtils.hideView(owner.binding.rlNative)
    }
}
