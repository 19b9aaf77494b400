/*
 * Holds the views of the business loan result screen, so the screen code can fill in the loan
 * figures and wire the buttons through typed fields. The class does no lookup of its own. inflate
 * passes the inflater to ResultBusinessLoanBindingInflater and returns what it produces, and
 * getRoot exposes the top ConstraintLayout.
 */
package app.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import app.businessloan.ui.ResultBusinessLoanBindingInflater;

/**
 * Binding for the business loan result screen; ResultBusinessLoanBindingInflater looks the views up.
 */
public final class ActivityResultBusinessLoanBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final TextView btnBackHome;
    @NonNull
    public final ImageView btnMore;
    /**
     * layoutInfo is a NestedScrollView, so the result details placed inside it can scroll when
     * they are taller than the space given.
     */
    @NonNull
    public final NestedScrollView layoutInfo;
    @NonNull
    public final FrameLayout nativeAds;
    @NonNull
    public final RelativeLayout rlNative;
    @NonNull
    public final TextView txtInterestRate;
    @NonNull
    public final TextView txtLoanAmount;
    @NonNull
    public final TextView txtLoanTerm;
    @NonNull
    public final TextView txtPaymentFrequency;
    @NonNull
    public final TextView txtResult;
    @NonNull
    public final TextView txtTime;

    public ActivityResultBusinessLoanBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack, @NonNull TextView btnBackHome, @NonNull ImageView btnMore, @NonNull NestedScrollView layoutInfo, @NonNull FrameLayout nativeAds, @NonNull RelativeLayout rlNative, @NonNull TextView txtInterestRate, @NonNull TextView txtLoanAmount, @NonNull TextView txtLoanTerm, @NonNull TextView txtPaymentFrequency, @NonNull TextView txtResult, @NonNull TextView txtTime) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnBackHome = btnBackHome;
        this.btnMore = btnMore;
        this.layoutInfo = layoutInfo;
        this.nativeAds = nativeAds;
        this.rlNative = rlNative;
        this.txtInterestRate = txtInterestRate;
        this.txtLoanAmount = txtLoanAmount;
        this.txtLoanTerm = txtLoanTerm;
        this.txtPaymentFrequency = txtPaymentFrequency;
        this.txtResult = txtResult;
        this.txtTime = txtTime;
    }

    @NonNull
    public static ActivityResultBusinessLoanBinding inflate(@NonNull LayoutInflater inflater) {
        // Any exception from the shared inflater instance, such as one raised for a view it cannot
        // find, reaches the caller unchanged.
        return ResultBusinessLoanBindingInflater.INSTANCE.invoke(inflater);
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
