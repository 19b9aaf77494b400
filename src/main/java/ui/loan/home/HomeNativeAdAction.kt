/*
 * Zero-argument action tied to a home fragment, where the kind decides the work: kinds 0 to 2 call
 * HomeFragment.loadNativeAd, and any other kind reveals the native ad container.
 */
package ui.loan.home

import databinding.FragmentLoanVipBinding
import app.ui.util.ViewUtils

class HomeNativeAdAction(
    private val owner: HomeFragment,
    private val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> HomeFragment.loadNativeAd(owner)
            1 -> HomeFragment.loadNativeAd(owner)
            2 -> HomeFragment.loadNativeAd(owner)
            else -> {
                // The container is shown only when the native_home config key is enabled.
                if (owner.config.isEnabled("native_home")) {
                    val binding: FragmentLoanVipBinding = owner.binding
                    ViewUtils.showView(binding.rlNative)
                }
            }
        }
    }
}
