package app.compare

import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.view.binding.FragmentCompareBinding
import com.bridenia.trading.trustloans.mobile.R
import views.ViewFinder as ViewLookup

/**
 * Inflates fragment_compare and checks the required children in a fixed order. The first one
 * missing aborts the whole inflation with a NullPointerException naming its resource.
 */
internal object CompareBindingInflater: (LayoutInflater) -> FragmentCompareBinding{
    override fun invoke(inflater: LayoutInflater): FragmentCompareBinding {
        // With no parent and attachToParent false, the root is returned detached, so layout params
        // from a parent are never applied here.
        val rootView = inflater.inflate(R.layout.fragment_compare, null, false)
        // Each id is saved before its lookup, so the throw at the matching nesting level reports
        // the view that was actually missing.
        val autoLoanId =
            R.id.btnAutoLoan;
        val btnAutoLoan: LinearLayout? = ViewLookup.find(R.id.btnAutoLoan, rootView) as LinearLayout?;
        if (btnAutoLoan != null) {
            val businessLoanId =
                R.id.btnBusinessLoan;
            val btnBusinessLoan: LinearLayout? = ViewLookup.find(R.id.btnBusinessLoan, rootView) as LinearLayout?;
            if (btnBusinessLoan != null) {
                val mortgagesId =
                    R.id.btnMortgages;
                val btnMortgages: LinearLayout? = ViewLookup.find(R.id.btnMortgages, rootView) as LinearLayout?;
                if (btnMortgages != null) {
                    val personalLoanId =
                        R.id.btnPersonalLoan;
                    val btnPersonalLoan: LinearLayout? = ViewLookup.find(R.id.btnPersonalLoan, rootView) as LinearLayout?;
                    if (btnPersonalLoan != null) {
                        val nativeAdsId =
                            R.id.native_ads;
                        val nativeAds: FrameLayout? = ViewLookup.find(R.id.native_ads, rootView) as FrameLayout?;
                        if (nativeAds != null) {
                            val rlNativeId =
                                R.id.rl_native;
                            // rl_native and toolbar must be present, yet neither is handed to the
                            // binding.
                            val rlNative: RelativeLayout? = ViewLookup.find(R.id.rl_native, rootView) as RelativeLayout?
                            if (rlNative != null) {
                                val toolbarId =
                                    R.id.toolbar;
                                val toolbar: RelativeLayout? = ViewLookup.find(R.id.toolbar, rootView) as RelativeLayout?;
                                if (toolbar != null) {
                                    // The cast requires the layout root to be a ConstraintLayout;
                                    // any other root fails with ClassCastException.
                                    return FragmentCompareBinding(
                                        rootView as ConstraintLayout,
                                        btnAutoLoan,
                                        btnBusinessLoan,
                                        btnMortgages,
                                        btnPersonalLoan,
                                        nativeAds
                                    );
                                }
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
        // Ids are checked in this order, so if several views are missing, btnAutoLoan is the one
        // reported.
        throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(autoLoanId)));
    }
}
