/*
 * Places a loaded native ad into one of two hosts, chosen by viewType. With 0, owner must be an
 * Activity and container an ExitAppDialog, whose nativeAds view receives the ad. With any other
 * value, owner must be a ToolsFragment and container a ViewGroup. Each load inflates the small
 * native layout, replaces whatever the host held and hands the ad and its view to b_2.j().t.
 * clearAds empties the same host. Because owner and container are typed Any and cast where they
 * are used, a pairing that doesn't match viewType throws ClassCastException.
 */
package app.dialog

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import app.tools.ToolsFragment
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.bridenia.trading.trustloans.mobile.R
import com.nlbn.ads.util.b_2
import ui.AdListener

class NativeAdListener(
    private val viewType: Int,
    private val owner: Any,
    private val container: Any,
) : AdListener() {
    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        var adViewSmall: NativeAdView? = null
        when (viewType) {
            0 -> {
                adViewSmall =
                    LayoutInflater.from(owner as Activity)
                        .inflate(R.layout.layout_native_small_media_new, null) as NativeAdView
                // Only this branch checks b_2.j().p(); when it is true, the ad content's
                // background is cleared.
                if (b_2.j().p()) {
                    adViewSmall.findViewById<RelativeLayout>(R.id.ad_unit_content)
                        .setBackground(null)
                }
                val binding = (container as ExitAppDialog).binding
                // Existing views are removed first so repeated loads replace the ad instead of
                // stacking them.
                binding.nativeAds.removeAllViews()
                binding.nativeAds.addView(adViewSmall)
            }

            else -> {
                adViewSmall =
                    LayoutInflater.from((owner as ToolsFragment).requireContext())
                        .inflate(R.layout.layout_native_small_media_new, null) as NativeAdView
                val frameLayout = container as ViewGroup
                frameLayout.removeAllViews()
                frameLayout.addView(adViewSmall)
            }
        }
        b_2.j().t(nativeAd, adViewSmall);
    }

    override fun clearAds() {
        when (viewType) {
            0 -> {
                (container as ExitAppDialog).binding.nativeAds.removeAllViews()
            }

            else -> {
                (container as ViewGroup).removeAllViews()
            }
        }
    }
}
