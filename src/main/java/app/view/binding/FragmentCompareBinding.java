/*
 * Holds the compare screen's root ConstraintLayout, four LinearLayout loan-type buttons and a
 * FrameLayout for native ads. It has no inflate or bind method, so whoever constructs it must
 * supply views that were already found. getRoot returns the root exactly as it was passed in.
 */
package app.view.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the compare tab; CompareBindingInflater looks the views up.
 */
public final class FragmentCompareBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final LinearLayout btnAutoLoan;
    @NonNull
    public final LinearLayout btnBusinessLoan;
    @NonNull
    public final LinearLayout btnMortgages;
    @NonNull
    public final LinearLayout btnPersonalLoan;
    @NonNull
    public final FrameLayout nativeAds;

    public FragmentCompareBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout btnAutoLoan, @NonNull LinearLayout btnBusinessLoan, @NonNull LinearLayout btnMortgages, @NonNull LinearLayout btnPersonalLoan, @NonNull FrameLayout nativeAds) {
        this.rootView = rootView;
        this.btnAutoLoan = btnAutoLoan;
        this.btnBusinessLoan = btnBusinessLoan;
        this.btnMortgages = btnMortgages;
        this.btnPersonalLoan = btnPersonalLoan;
        this.nativeAds = nativeAds;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
