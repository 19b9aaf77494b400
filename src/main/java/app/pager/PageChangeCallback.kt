/*
 * Routes ViewPager2 page events by kind. Kind 0 refreshes a FragmentMaxLifecycleEnforcer, kind 1
 * fans every event out to a list of callbacks, kind 2 manages the intro screen's native ad
 * container on page selection, and kind 3 passes scroll offsets to an OffsetListener. target must
 * match what its kind expects, or the first event that uses it throws ClassCastException. Any
 * event a kind does not handle does nothing.
 */
package app.pager

import android.widget.RelativeLayout
import androidx.viewpager2.widget.ViewPager2
import app.ui.util.ViewUtils
import com.bridenia.trading.trustloans.mobile.ui.intro.IntroActivity
import com.nlbn.ads.util.b_2
import java.util.ConcurrentModificationException

// One callback type for several uses; kind selects how target is treated.
class PageChangeCallback(val target: Any, val kind: Int) : ViewPager2.OnPageChangeCallback() {

    // Forwards every event to a list of callbacks.
    constructor() : this(ArrayList<ViewPager2.OnPageChangeCallback>(3), 1)

    override fun onPageScrollStateChanged(state: Int) {
        when (kind) {
            // Kind 0 makes the same updateFragmentMaxLifecycle(false) call on both a scroll-state change
            // and a page selection. It ignores the state and position values.
            0 -> (target as FragmentMaxLifecycleEnforcer).updateFragmentMaxLifecycle(false)
            // A callback that adds or removes callbacks mid-loop makes the list iterator throw.
            // That is rethrown as IllegalStateException with the original as cause.
            1 -> try {
                // Callbacks run in list order, and one that throws any other exception stops the
                // rest from receiving this event.
                for (callback in target as List<ViewPager2.OnPageChangeCallback>) {
                    callback.onPageScrollStateChanged(state)
                }
            } catch (exception: ConcurrentModificationException) {
                throw IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", exception)
            }
            else -> Unit
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        when (kind) {
            0 -> Unit
            1 -> try {
                // Each listed callback gets the position, fraction and pixel offset exactly as the
                // pager reported them.
                for (callback in target as List<ViewPager2.OnPageChangeCallback>) {
                    callback.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }
            } catch (exception: ConcurrentModificationException) {
                throw IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", exception)
            }
            // Kind 2 reacts only to page selection and kind 3 only to scrolling, so both also
            // ignore scroll-state changes.
            2 -> Unit
            // The listener takes the offset first and the position second, which is the reverse of
            // onPageScrolled's order.
            3 -> (target as OffsetListener).onOffsetChanged(positionOffset, position)
            else -> Unit
        }
    }

    /**
     * Kinds 0 and 1 treat a selection like a scroll-state change: a false lifecycle update, or a
     * fan-out with the same exception rewrap.
     */
    override fun onPageSelected(position: Int) {
        when (kind) {
            0 -> (target as FragmentMaxLifecycleEnforcer).updateFragmentMaxLifecycle(false)
            1 -> try {
                for (callback in target as List<ViewPager2.OnPageChangeCallback>) {
                    callback.onPageSelected(position)
                }
            } catch (exception: ConcurrentModificationException) {
                throw IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", exception)
            }
            2 -> {
                val activity = target as IntroActivity
                // The same rlNative container serves every intro page, so each selection decides
                // afresh whether it stays visible.
                val nativeAdView: RelativeLayout = IntroActivity.bindingOf(activity).rlNative
                // The container is shown before the checks. Each branch then either requests an ad
                // or hides it again, so every page ends in one of those two states.
                ViewUtils.showView(nativeAdView)
                when (position) {
                    // For example, selecting the first page with native_intro1 false hides the
                    // container again. With it true, the container stays shown and loadNativeAd(0)
                    // runs.
                    0 -> if (activity.preferenceHelper.getBoolean("native_intro1")) {
                        activity.loadNativeAd(0)
                    } else {
                        IntroActivity.hideNativeContainer(activity)
                    }

                    // The second page and pages from the fourth on also need b_2.j().p() to be
                    // true. Every position above 2 uses "native_intro4" and ad slot 3.
                    1 -> if (activity.preferenceHelper.getBoolean("native_intro2") && b_2.j().p()) {
                        activity.loadNativeAd(1)
                    } else {
                        IntroActivity.hideNativeContainer(activity)
                    }

                    // The third page, like the first, depends only on its own preference flag.
                    2 -> if (activity.preferenceHelper.getBoolean("native_intro3")) {
                        activity.loadNativeAd(2)
                    } else {
                        IntroActivity.hideNativeContainer(activity)
                    }

                    else -> if (activity.preferenceHelper.getBoolean("native_intro4") && b_2.j().p()) {
                        activity.loadNativeAd(3)
                    } else {
                        IntroActivity.hideNativeContainer(activity)
                    }
                }
            }
            3 -> Unit
            else -> Unit
        }
    }
}
