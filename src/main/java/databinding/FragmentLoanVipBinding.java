/*
 * Holds the views of a loan home fragment: buttons for auto, business, mortgage and personal loans
 * and for fixed and recurring deposits, a history list with a see-all link, and a native ad area.
 * The fields are final and set once by the public constructor. getRoot returns the
 * ConstraintLayout root.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentLoanVipBinding implements ViewBinding {
    /**
     * Private, and exposed only through getRoot.
     */
    private final ConstraintLayout rootView;
    public final RelativeLayout btnAutoLoan;
    public final RelativeLayout btnBusinessLoan;
    public final LinearLayout btnFixedDeposit;
    public final RelativeLayout btnMortgages;
    public final RelativeLayout btnPersonalLoan;
    public final LinearLayout btnRecurringDeposit;
    public final FrameLayout nativeAds;
    public final RecyclerView rcvHistory;
    public final RelativeLayout rlNative;
    public final TextView txtSeeAll;

    /**
     * Eleven positional views with no null checks. The four loan buttons are all RelativeLayout,
     * so swapping two of them compiles silently. A deposit button is a LinearLayout and cannot
     * take a loan button's slot.
     */
    public FragmentLoanVipBinding(ConstraintLayout rootView, RelativeLayout btnAutoLoan, RelativeLayout btnBusinessLoan,
            LinearLayout btnFixedDeposit, RelativeLayout btnMortgages, RelativeLayout btnPersonalLoan,
            LinearLayout btnRecurringDeposit, FrameLayout nativeAds, RecyclerView rcvHistory, RelativeLayout rlNative,
            TextView txtSeeAll) {
        this.rootView = rootView;
        this.btnAutoLoan = btnAutoLoan;
        this.btnBusinessLoan = btnBusinessLoan;
        this.btnFixedDeposit = btnFixedDeposit;
        this.btnMortgages = btnMortgages;
        this.btnPersonalLoan = btnPersonalLoan;
        this.btnRecurringDeposit = btnRecurringDeposit;
        this.nativeAds = nativeAds;
        this.rcvHistory = rcvHistory;
        this.rlNative = rlNative;
        this.txtSeeAll = txtSeeAll;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
