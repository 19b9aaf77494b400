/*
 * Inflates the compare screen layout without a parent and builds a FragmentCompareBinding from it,
 * checking each required child view in turn. The lookups are nested, so each view is searched for
 * by resource ID only after the previous one was found. The first missing view ends the chain with
 * a NullPointerException that names that view's resource. CompareFragment passes this object to
 * BindingFragment as its inflater function.
 */
package app.compare

import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.view.binding.FragmentCompareBinding
import com.bridenia.trading.trustloans.mobile.R
import androidx.viewbinding.ViewBindings

/**
 * The object is itself a (LayoutInflater) -> FragmentCompareBinding function and holds no state,
 * so one instance can serve every fragment instance.
 */
internal object CompareBindingInflater: (LayoutInflater) -> FragmentCompareBinding{
    override fun invoke(inflater: LayoutInflater): FragmentCompareBinding {
        // A null parent with attachToRoot false returns the layout's own root view, unattached,
        // and applies no layout params from a container.
        val rootView = inflater.inflate(R.layout.fragment_compare, null, false)
        // Each ID is kept in a local so that the matching throw at the end of its branch can name
        // the resource in the error message.
        val autoLoanId =
            R.id.btnAutoLoan;
        // findChildViewById searches the descendants of rootView, and a missing view comes back as
        // null. A view of some other type would fail the cast with ClassCastException before the
        // null check.
        val btnAutoLoan: LinearLayout? = ViewBindings.findChildViewById(rootView, R.id.btnAutoLoan) as LinearLayout?;
        if (btnAutoLoan != null) {
            val businessLoanId =
                R.id.btnBusinessLoan;
            val btnBusinessLoan: LinearLayout? = ViewBindings.findChildViewById(rootView, R.id.btnBusinessLoan) as LinearLayout?;
            if (btnBusinessLoan != null) {
                val mortgagesId =
                    R.id.btnMortgages;
                val btnMortgages: LinearLayout? = ViewBindings.findChildViewById(rootView, R.id.btnMortgages) as LinearLayout?;
                if (btnMortgages != null) {
                    val personalLoanId =
                        R.id.btnPersonalLoan;
                    val btnPersonalLoan: LinearLayout? = ViewBindings.findChildViewById(rootView, R.id.btnPersonalLoan) as LinearLayout?;
                    if (btnPersonalLoan != null) {
                        val nativeAdsId =
                            R.id.native_ads;
                        val nativeAds: FrameLayout? = ViewBindings.findChildViewById(rootView, R.id.native_ads) as FrameLayout?;
                        if (nativeAds != null) {
                            val rlNativeId =
                                R.id.rl_native;
                            // rl_native and the toolbar are checked like the buttons, so their
                            // absence also stops inflation with an exception.
                            val rlNative: RelativeLayout? = ViewBindings.findChildViewById(rootView, R.id.rl_native) as RelativeLayout?
                            if (rlNative != null) {
                                val toolbarId =
                                    R.id.toolbar;
                                val toolbar: RelativeLayout? = ViewBindings.findChildViewById(rootView, R.id.toolbar) as RelativeLayout?;
                                if (toolbar != null) {
                                    // The root is cast to ConstraintLayout, so a layout whose root
                                    // is another type fails here with ClassCastException.
                                    return FragmentCompareBinding(
                                        rootView as ConstraintLayout,
                                        btnAutoLoan,
                                        btnBusinessLoan,
                                        btnMortgages,
                                        btnPersonalLoan,
                                        nativeAds
                                    );
                                }
                                // The throws sit in reverse of the lookup order, and only the
                                // first missing view is reported. For example, if btnAutoLoan and
                                // native_ads are both absent, only the bottom throw for
                                // btnAutoLoan runs.
                                throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(toolbarId)));
                            }
                            throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(rlNativeId)));
                        }
                        throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(nativeAdsId)));
                    }
                    throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(personalLoanId)));
                }
                throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(mortgagesId)));
            }
            throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(businessLoanId)));
        }
        throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(autoLoanId)));
    }
}
