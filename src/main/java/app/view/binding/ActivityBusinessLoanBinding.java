/*
 * Holds the business loan screen's views as final fields, set once by the constructor from views
 * looked up elsewhere. inflate delegates to a fresh BusinessLoanBindingInflater, and getRoot
 * returns the ConstraintLayout root. Because the fields are never reassigned, one binding refers
 * to one inflated layout for its whole life.
 */
package app.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.businessloan.ui.BusinessLoanBindingInflater;

/**
 * Binding for the business loan input screen; BusinessLoanBindingInflater looks the views up.
 */
public final class ActivityBusinessLoanBinding implements ViewBinding {

    /**
     * The root passed in; getRoot returns it, so this is the view that is set as content.
     */
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * A FrameLayout, so it can hold child views added after inflation.
     */
    @NonNull
    public final FrameLayout banner;
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final TextView btnCalculate;
    @NonNull
    public final ImageView btnChangeCurrency;
    @NonNull
    public final TextView btnPaymentFrequency;
    @NonNull
    public final TextView btnReset;
    @NonNull
    public final EditText edtInterestRate;
    @NonNull
    public final EditText edtLoanAmount;
    @NonNull
    public final EditText edtLoanTerm;
    @NonNull
    public final LinearLayout layoutType;
    @NonNull
    public final LinearLayout lytInterestRate;
    @NonNull
    public final LinearLayout lytLoanAmount;
    @NonNull
    public final LinearLayout lytLoanTerm;
    /**
     * Typed as plain View, so callers can reach only View methods without a cast.
     */
    @NonNull
    public final View shimmer;
    @NonNull
    public final TextView txtInterestRateError;
    @NonNull
    public final TextView txtLoanAmountError;
    @NonNull
    public final TextView txtLoanTermError;
    @NonNull
    public final TextView txtSbLoanAmount;

    /**
     * Stores each argument as given, with no lookup or check. The caller must pass views in this
     * exact order: misordered neighbours of the same type, such as the TextViews or EditTexts,
     * would swap silently.
     */
    public ActivityBusinessLoanBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout banner, @NonNull ImageView btnBack, @NonNull TextView btnCalculate, @NonNull ImageView btnChangeCurrency, @NonNull TextView btnPaymentFrequency, @NonNull TextView btnReset, @NonNull EditText edtInterestRate, @NonNull EditText edtLoanAmount, @NonNull EditText edtLoanTerm, @NonNull LinearLayout layoutType, @NonNull LinearLayout lytInterestRate, @NonNull LinearLayout lytLoanAmount, @NonNull LinearLayout lytLoanTerm, @NonNull View shimmer, @NonNull TextView txtInterestRateError, @NonNull TextView txtLoanAmountError, @NonNull TextView txtLoanTermError, @NonNull TextView txtSbLoanAmount) {
        this.rootView = rootView;
        this.banner = banner;
        this.btnBack = btnBack;
        this.btnCalculate = btnCalculate;
        this.btnChangeCurrency = btnChangeCurrency;
        this.btnPaymentFrequency = btnPaymentFrequency;
        this.btnReset = btnReset;
        this.edtInterestRate = edtInterestRate;
        this.edtLoanAmount = edtLoanAmount;
        this.edtLoanTerm = edtLoanTerm;
        this.layoutType = layoutType;
        this.lytInterestRate = lytInterestRate;
        this.lytLoanAmount = lytLoanAmount;
        this.lytLoanTerm = lytLoanTerm;
        this.shimmer = shimmer;
        this.txtInterestRateError = txtInterestRateError;
        this.txtLoanAmountError = txtLoanAmountError;
        this.txtLoanTermError = txtLoanTermError;
        this.txtSbLoanAmount = txtSbLoanAmount;
    }

    @NonNull
    public static ActivityBusinessLoanBinding inflate(@NonNull LayoutInflater inflater) {
        // A new inflater is created on each call and does all the view lookups; this binding has
        // no parent or attach overload.
        return new BusinessLoanBindingInflater().invoke(inflater);
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
