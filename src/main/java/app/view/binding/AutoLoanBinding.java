/*
 * Collects the views of the auto loan input screen. These are three editable number fields with
 * matching info buttons and error texts, a start date and a unit choice shown as plain text,
 * calculate and reset actions, and banner and shimmer views. The class only holds them: the
 * constructor stores each reference once, and getRoot returns the top ConstraintLayout.
 */
package app.view.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the auto loan input screen; AutoLoanBindingInflater looks the views up.
 */
public final class AutoLoanBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final FrameLayout banner;
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final TextView btnCalculate;
    @NonNull
    public final ImageView btnChangeCurrency;
    /**
     * The three info buttons share the ImageView type and differ only by name; each is meant to
     * pair with the input of the same subject.
     */
    @NonNull
    public final ImageView btnInfoInterestRate;
    @NonNull
    public final ImageView btnInfoLoanAmount;
    @NonNull
    public final ImageView btnInfoLoanTerm;
    @NonNull
    public final TextView btnReset;
    @NonNull
    public final EditText edtInterestRate;
    @NonNull
    public final EditText edtLoanAmount;
    @NonNull
    public final EditText edtLoanTerm;
    /**
     * edtMonthOrYear and edtStartDate are TextViews, unlike the three EditText fields above, so
     * code that needs an EditText must not cast them.
     */
    @NonNull
    public final TextView edtMonthOrYear;
    @NonNull
    public final TextView edtStartDate;
    @NonNull
    public final ConstraintLayout layoutType;
    @NonNull
    public final LinearLayout llLoanAmount;
    @NonNull
    public final View shimmer;
    @NonNull
    public final TextView tvSbLoanAmount;
    @NonNull
    public final TextView tvTitle;
    /**
     * Each error TextView matches an EditText of the same subject by name only; nothing in this
     * class links them, so showing or clearing an error is left to the caller.
     */
    @NonNull
    public final TextView txtInterestRateError;
    @NonNull
    public final TextView txtLoanAmountError;
    @NonNull
    public final TextView txtLoanTermError;

    /**
     * Twenty-two arguments in fixed order; several neighbouring ones share a type, such as the
     * three info ImageViews or the three input EditTexts, so a swap compiles yet binds the wrong
     * view.
     */
    public AutoLoanBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout banner, @NonNull ImageView btnBack, @NonNull TextView btnCalculate, @NonNull ImageView btnChangeCurrency, @NonNull ImageView btnInfoInterestRate, @NonNull ImageView btnInfoLoanAmount, @NonNull ImageView btnInfoLoanTerm, @NonNull TextView btnReset, @NonNull EditText edtInterestRate, @NonNull EditText edtLoanAmount, @NonNull EditText edtLoanTerm, @NonNull TextView edtMonthOrYear, @NonNull TextView edtStartDate, @NonNull ConstraintLayout layoutType, @NonNull LinearLayout llLoanAmount, @NonNull View shimmer, @NonNull TextView tvSbLoanAmount, @NonNull TextView tvTitle, @NonNull TextView txtInterestRateError, @NonNull TextView txtLoanAmountError, @NonNull TextView txtLoanTermError) {
        this.rootView = rootView;
        this.banner = banner;
        this.btnBack = btnBack;
        this.btnCalculate = btnCalculate;
        this.btnChangeCurrency = btnChangeCurrency;
        this.btnInfoInterestRate = btnInfoInterestRate;
        this.btnInfoLoanAmount = btnInfoLoanAmount;
        this.btnInfoLoanTerm = btnInfoLoanTerm;
        this.btnReset = btnReset;
        this.edtInterestRate = edtInterestRate;
        this.edtLoanAmount = edtLoanAmount;
        this.edtLoanTerm = edtLoanTerm;
        this.edtMonthOrYear = edtMonthOrYear;
        this.edtStartDate = edtStartDate;
        this.layoutType = layoutType;
        this.llLoanAmount = llLoanAmount;
        this.shimmer = shimmer;
        this.tvSbLoanAmount = tvSbLoanAmount;
        this.tvTitle = tvTitle;
        this.txtInterestRateError = txtInterestRateError;
        this.txtLoanAmountError = txtLoanAmountError;
        this.txtLoanTermError = txtLoanTermError;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the stored root, never a copy or a new view.
        return this.rootView;
    }
}
