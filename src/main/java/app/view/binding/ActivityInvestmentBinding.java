/*
 * Inflates activity_investment and binds its views. inflate looks up each view by id in a fixed
 * order inside a labelled block, stopping at the first one missing, and passes the views it found
 * to the constructor, which keeps them as final fields. The one-argument inflate calls the
 * three-argument one with no parent, and getRoot returns the LinearLayout root. One id, shimmer,
 * is only checked for presence and not kept, so the layout must contain it even though no field
 * holds it.
 */
package app.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridenia.trading.trustloans.mobile.R;

/**
 * The root here is a LinearLayout, unlike the ConstraintLayout roots of the other screens'
 * bindings, so any code that casts the root must match.
 */
public final class ActivityInvestmentBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final LinearLayout btnDepositType;

    @NonNull
    public final TextView tvCurrency;

    @NonNull
    public final ImageView btnInfoInterestRate;

    @NonNull
    public final LinearLayout investmentAmountLayout;

    @NonNull
    public final EditText edtInvestmentAmount;

    @NonNull
    public final TextView tvSbInvestmentAmount;

    @NonNull
    public final TextView txtInvestmentAmountError;

    @NonNull
    public final ImageView btnInfoAmount;

    @NonNull
    public final EditText edtInterestRate;

    @NonNull
    public final TextView txtInterestRateError;

    @NonNull
    public final ImageView btnInfoStartDate;

    @NonNull
    public final EditText edtTenure;

    /**
     * A LinearLayout rather than an EditText, so only ViewGroup and View methods apply.
     */
    @NonNull
    public final LinearLayout edtMode;

    @NonNull
    public final EditText edtMonthOrYear;

    @NonNull
    public final ImageView imgTenureUnit;

    @NonNull
    public final TextView txtTenureError;

    @NonNull
    public final TextView tvNumberOfInterest;

    @NonNull
    public final ImageView btnInfoNumInterest;

    /**
     * Typed as TextView, so getText gives a CharSequence, not the Editable an EditText returns.
     */
    @NonNull
    public final TextView edtNumInterest;

    @NonNull
    public final EditText edtStartDate;

    /**
     * A TextView, while the other info buttons are ImageViews.
     */
    @NonNull
    public final TextView btnInfoTenure;

    @NonNull
    public final TextView btnCalculate;

    /**
     * The last constructor argument, and the last view looked up before the shimmer check.
     */
    @NonNull
    public final FrameLayout banner;

    /**
     * Arguments are stored in the order they are looked up, which is also the field order. Several
     * runs of the same type appear among the 25 views. For example, edtNumInterest, edtStartDate,
     * btnInfoTenure and btnCalculate all accept a TextView, so reordering them would bind the
     * wrong fields without a compile error.
     */
    public ActivityInvestmentBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack, @NonNull TextView tvTitle, @NonNull LinearLayout btnDepositType, @NonNull TextView tvCurrency, @NonNull ImageView btnInfoInterestRate, @NonNull LinearLayout investmentAmountLayout, @NonNull EditText edtInvestmentAmount, @NonNull TextView tvSbInvestmentAmount, @NonNull TextView txtInvestmentAmountError, @NonNull ImageView btnInfoAmount, @NonNull EditText edtInterestRate, @NonNull TextView txtInterestRateError, @NonNull ImageView btnInfoStartDate, @NonNull EditText edtTenure, @NonNull LinearLayout edtMode, @NonNull EditText edtMonthOrYear, @NonNull ImageView imgTenureUnit, @NonNull TextView txtTenureError, @NonNull TextView tvNumberOfInterest, @NonNull ImageView btnInfoNumInterest, @NonNull TextView edtNumInterest, @NonNull EditText edtStartDate, @NonNull TextView btnInfoTenure, @NonNull TextView btnCalculate, @NonNull FrameLayout banner) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.tvTitle = tvTitle;
        this.btnDepositType = btnDepositType;
        this.tvCurrency = tvCurrency;
        this.btnInfoInterestRate = btnInfoInterestRate;
        this.investmentAmountLayout = investmentAmountLayout;
        this.edtInvestmentAmount = edtInvestmentAmount;
        this.tvSbInvestmentAmount = tvSbInvestmentAmount;
        this.txtInvestmentAmountError = txtInvestmentAmountError;
        this.btnInfoAmount = btnInfoAmount;
        this.edtInterestRate = edtInterestRate;
        this.txtInterestRateError = txtInterestRateError;
        this.btnInfoStartDate = btnInfoStartDate;
        this.edtTenure = edtTenure;
        this.edtMode = edtMode;
        this.edtMonthOrYear = edtMonthOrYear;
        this.imgTenureUnit = imgTenureUnit;
        this.txtTenureError = txtTenureError;
        this.tvNumberOfInterest = tvNumberOfInterest;
        this.btnInfoNumInterest = btnInfoNumInterest;
        this.edtNumInterest = edtNumInterest;
        this.edtStartDate = edtStartDate;
        this.btnInfoTenure = btnInfoTenure;
        this.btnCalculate = btnCalculate;
        this.banner = banner;
    }

    // Inflates the layout and binds its views; throws if a required view is missing
    @NonNull
    public static ActivityInvestmentBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // A null parent with false leaves the root detached, and its XML layout attributes are not
        // turned into layout params; the caller adds it, for instance through setContentView.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityInvestmentBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attach false, even when attachToParent is true.
        // Passing parent still lets the inflater build the root's layout params for the parent's
        // type, and the root is then added by hand below.
        View rootView = layoutInflater.inflate(R.layout.activity_investment, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or addView throws
            // NullPointerException. The root joins parent before the lookups, so a missing view
            // throws only after it is already attached.
            parent.addView(rootView);
        }
        // id records the last id tried, so the throw after the block names the first view not
        // found.
        int id;
        // Each failed lookup breaks out of missingId to the throw, and the return inside runs only
        // when all 26 lookups succeed. For example, if btnBack is present but tvTitle is missing,
        // id is R.id.tvTitle at the break and the message names tvTitle.
        missingId: {
            id = R.id.btnBack;
            // The declared type of the assignment acts as a cast. A view that exists but has
            // another type throws ClassCastException instead of counting as missing.
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.btnDepositType;
            LinearLayout btnDepositType = ViewBindings.findChildViewById(rootView, id);
            if (btnDepositType == null) {
                break missingId;
            }
            id = R.id.tvCurrency;
            TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrency == null) {
                break missingId;
            }
            id = R.id.btnInfoInterestRate;
            ImageView btnInfoInterestRate = ViewBindings.findChildViewById(rootView, id);
            if (btnInfoInterestRate == null) {
                break missingId;
            }
            id = R.id.investmentAmountLayout;
            LinearLayout investmentAmountLayout = ViewBindings.findChildViewById(rootView, id);
            if (investmentAmountLayout == null) {
                break missingId;
            }
            id = R.id.edtInvestmentAmount;
            EditText edtInvestmentAmount = ViewBindings.findChildViewById(rootView, id);
            if (edtInvestmentAmount == null) {
                break missingId;
            }
            id = R.id.tvSbInvestmentAmount;
            TextView tvSbInvestmentAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvSbInvestmentAmount == null) {
                break missingId;
            }
            id = R.id.txtInvestmentAmountError;
            TextView txtInvestmentAmountError = ViewBindings.findChildViewById(rootView, id);
            if (txtInvestmentAmountError == null) {
                break missingId;
            }
            id = R.id.btnInfoAmount;
            ImageView btnInfoAmount = ViewBindings.findChildViewById(rootView, id);
            if (btnInfoAmount == null) {
                break missingId;
            }
            id = R.id.edtInterestRate;
            EditText edtInterestRate = ViewBindings.findChildViewById(rootView, id);
            if (edtInterestRate == null) {
                break missingId;
            }
            id = R.id.txtInterestRateError;
            TextView txtInterestRateError = ViewBindings.findChildViewById(rootView, id);
            if (txtInterestRateError == null) {
                break missingId;
            }
            id = R.id.btnInfoStartDate;
            ImageView btnInfoStartDate = ViewBindings.findChildViewById(rootView, id);
            if (btnInfoStartDate == null) {
                break missingId;
            }
            id = R.id.edtTenure;
            EditText edtTenure = ViewBindings.findChildViewById(rootView, id);
            if (edtTenure == null) {
                break missingId;
            }
            id = R.id.edtMode;
            LinearLayout edtMode = ViewBindings.findChildViewById(rootView, id);
            if (edtMode == null) {
                break missingId;
            }
            id = R.id.edtMonthOrYear;
            EditText edtMonthOrYear = ViewBindings.findChildViewById(rootView, id);
            if (edtMonthOrYear == null) {
                break missingId;
            }
            id = R.id.imgTenureUnit;
            ImageView imgTenureUnit = ViewBindings.findChildViewById(rootView, id);
            if (imgTenureUnit == null) {
                break missingId;
            }
            id = R.id.txtTenureError;
            TextView txtTenureError = ViewBindings.findChildViewById(rootView, id);
            if (txtTenureError == null) {
                break missingId;
            }
            id = R.id.tvNumberOfInterest;
            TextView tvNumberOfInterest = ViewBindings.findChildViewById(rootView, id);
            if (tvNumberOfInterest == null) {
                break missingId;
            }
            id = R.id.btnInfoNumInterest;
            ImageView btnInfoNumInterest = ViewBindings.findChildViewById(rootView, id);
            if (btnInfoNumInterest == null) {
                break missingId;
            }
            id = R.id.edtNumInterest;
            // Looked up as a TextView, so an EditText at this id also passes the cast.
            TextView edtNumInterest = ViewBindings.findChildViewById(rootView, id);
            if (edtNumInterest == null) {
                break missingId;
            }
            id = R.id.edtStartDate;
            EditText edtStartDate = ViewBindings.findChildViewById(rootView, id);
            if (edtStartDate == null) {
                break missingId;
            }
            id = R.id.btnInfoTenure;
            TextView btnInfoTenure = ViewBindings.findChildViewById(rootView, id);
            if (btnInfoTenure == null) {
                break missingId;
            }
            id = R.id.btnCalculate;
            TextView btnCalculate = ViewBindings.findChildViewById(rootView, id);
            if (btnCalculate == null) {
                break missingId;
            }
            id = R.id.banner;
            FrameLayout banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }
            // Looked up only to require that it exists. The view is then dropped and no field
            // holds it, so code that needs it must find it by id itself.
            id = R.id.shimmer;
            if (ViewBindings.<FrameLayout>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            // The root is cast to LinearLayout, so a layout whose root is another ViewGroup throws
            // ClassCastException here, after every lookup has succeeded.
            return new ActivityInvestmentBinding((LinearLayout) rootView, btnBack, tvTitle, btnDepositType, tvCurrency, btnInfoInterestRate, investmentAmountLayout, edtInvestmentAmount, tvSbInvestmentAmount, txtInvestmentAmountError, btnInfoAmount, edtInterestRate, txtInterestRateError, btnInfoStartDate, edtTenure, edtMode, edtMonthOrYear, imgTenureUnit, txtTenureError, tvNumberOfInterest, btnInfoNumInterest, edtNumInterest, edtStartDate, btnInfoTenure, btnCalculate, banner);
        }
        // The message ends with the resource name of id, which gives the package, type and entry
        // of the missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the LinearLayout root, which is the view a caller sets as content or the one
        // added to parent.
        return this.rootView;
    }
}
