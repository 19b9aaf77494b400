/*
 * Runs one of two actions on a TestSuiteActivity, chosen by mode when the runnable is posted.
 */
package ui.testsuite

import android.widget.RelativeLayout
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity

// Mode 0 moves the web view into the container; any other mode closes the activity.
class TestSuiteRunnable(
    val activity: TestSuiteActivity,
    val mode: Int
) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                // The parent check stops the same view from being added twice, since addView
                // throws IllegalStateException for a view that already has a parent.
                if (activity.mWebViewWrapper.c.parent == null) {
                    // mWebViewWrapper.b is removed before mWebViewWrapper.c is added, so the
                    // container holds only the new view.
                    activity.mContainer.removeView(activity.mWebViewWrapper.b)
                    activity.mContainer.addView(activity.mWebViewWrapper.c,
                                               RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT))
                    activity.mWebViewWrapper.a()
                }
            }
            else -> {
                activity.finish()
            }
        }
    }
}
