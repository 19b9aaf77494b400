/*
 * Wraps the mortgage calculator screen's view tree in one object with a field per required view.
 * inflate creates the tree, optionally attaches it to a parent, then looks up every child by ID in
 * field order inside a labeled block. The first missing ID breaks to a single throw that reports
 * it. If every ID is found, all the views go positionally into the constructor. Callers then read
 * the public final fields and use getRoot as the screen's content.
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
 * Fields are assigned once in the constructor and never change. The binding keeps no state beyond
 * these view references.
 */
public final class MortgagesBinding implements ViewBinding {

    /**
     * Root of the activity_mortgages tree. inflate casts it to LinearLayout, so a layout whose
     * root is another type fails with ClassCastException after every lookup succeeds.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * btnBack and imgHistory are the two ImageViews at the start of the lookup order. If either is
     * absent, nothing after it is searched.
     */
    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final ImageView imgHistory;

    /**
     * tvLoanAmount and btnChangeCurrency are both plain TextViews, so the type check alone cannot
     * tell them apart.
     */
    @NonNull
    public final TextView tvLoanAmount;

    @NonNull
    public final TextView btnChangeCurrency;

    /**
     * The home price input is four views: a container, the EditText, a unit TextView and an error
     * TextView. The same four-part shape repeats for property tax, PMI, insurance and HOA fees.
     */
    @NonNull
    public final LinearLayout layoutHomePrice;

    @NonNull
    public final EditText edtHomePrice;

    @NonNull
    public final TextView txtUnitHomePrice;

    @NonNull
    public final TextView txtHomePriceError;

    /**
     * The down payment group has two LinearLayout and EditText pairs, one named for money and one
     * for percent. They share a single unit TextView and a single error TextView.
     */
    @NonNull
    public final TextView tvDownPayment;

    @NonNull
    public final LinearLayout layoutDownPaymentMoney;

    @NonNull
    public final EditText edtDownPaymentMoney;

    @NonNull
    public final TextView txtUnitDownPayment;

    /**
     * The percent pair follows the unit TextView in both the field order and the lookup order.
     */
    @NonNull
    public final LinearLayout layoutDownPaymentPercent;

    @NonNull
    public final EditText edtDownPaymentPercent;

    @NonNull
    public final TextView txtDownPaymentError;

    /**
     * The loan term group has no unit TextView field, only a label, container, EditText and error
     * view.
     */
    @NonNull
    public final TextView tvLoanTerm;

    @NonNull
    public final LinearLayout layoutLoanTerm;

    @NonNull
    public final EditText edtLoanTerm;

    @NonNull
    public final TextView txtLoanTermError;

    /**
     * txtInterestRate is a TextView that sits alongside layoutInterestRate and edtInterestRate.
     * Like loan term, this group has no separate unit field.
     */
    @NonNull
    public final TextView txtInterestRate;

    @NonNull
    public final LinearLayout layoutInterestRate;

    @NonNull
    public final EditText edtInterestRate;

    @NonNull
    public final TextView txtInterestRateError;

    /**
     * Property tax follows the container, EditText, unit and error shape.
     */
    @NonNull
    public final LinearLayout layoutPropertyTax;

    @NonNull
    public final EditText edtPropertyTax;

    @NonNull
    public final TextView txtUnitPropertyTax;

    @NonNull
    public final TextView txtPropertyTaxError;

    /**
     * The PMI group is looked up after property tax's error view and before viewPropertyTax.
     */
    @NonNull
    public final LinearLayout layoutPmi;

    @NonNull
    public final EditText edtPmi;

    @NonNull
    public final TextView txtUnitPmi;

    @NonNull
    public final TextView txtPmiError;

    /**
     * Declared as plain View, so a view of any type with this ID satisfies the lookup.
     */
    @NonNull
    public final View viewPropertyTax;

    /**
     * The insurance group has the same four-part shape as home price.
     */
    @NonNull
    public final LinearLayout layoutInsurance;

    @NonNull
    public final EditText edtInsurance;

    @NonNull
    public final TextView txtUnitInsurance;

    @NonNull
    public final TextView txtInsuranceError;

    /**
     * The HOA fees group is the last of the four-part input groups in the lookup order.
     */
    @NonNull
    public final LinearLayout layoutHoaFees;

    @NonNull
    public final EditText edtHoaFees;

    @NonNull
    public final TextView txtUnitHoaFees;

    @NonNull
    public final TextView txtHoaFeesError;

    /**
     * viewHome is also a plain View, accepted whatever its concrete type.
     */
    @NonNull
    public final View viewHome;

    /**
     * btnReset and btnCalculate are TextViews, not Buttons. A layout that uses Button still binds,
     * because Button extends TextView.
     */
    @NonNull
    public final TextView btnReset;

    @NonNull
    public final TextView btnCalculate;

    /**
     * banner is the last stored view. The shimmer ID checked after it must exist, but it is not
     * kept in any field.
     */
    @NonNull
    public final FrameLayout banner;

    /**
     * Takes 45 positional arguments in field order, many of the same type. Keep the call inside
     * inflate in the same order when adding or removing a view.
     */
    public MortgagesBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack, @NonNull ImageView imgHistory, @NonNull TextView tvLoanAmount, @NonNull TextView btnChangeCurrency, @NonNull LinearLayout layoutHomePrice, @NonNull EditText edtHomePrice, @NonNull TextView txtUnitHomePrice, @NonNull TextView txtHomePriceError, @NonNull TextView tvDownPayment, @NonNull LinearLayout layoutDownPaymentMoney, @NonNull EditText edtDownPaymentMoney, @NonNull TextView txtUnitDownPayment, @NonNull LinearLayout layoutDownPaymentPercent, @NonNull EditText edtDownPaymentPercent, @NonNull TextView txtDownPaymentError, @NonNull TextView tvLoanTerm, @NonNull LinearLayout layoutLoanTerm, @NonNull EditText edtLoanTerm, @NonNull TextView txtLoanTermError, @NonNull TextView txtInterestRate, @NonNull LinearLayout layoutInterestRate, @NonNull EditText edtInterestRate, @NonNull TextView txtInterestRateError, @NonNull LinearLayout layoutPropertyTax, @NonNull EditText edtPropertyTax, @NonNull TextView txtUnitPropertyTax, @NonNull TextView txtPropertyTaxError, @NonNull LinearLayout layoutPmi, @NonNull EditText edtPmi, @NonNull TextView txtUnitPmi, @NonNull TextView txtPmiError, @NonNull View viewPropertyTax, @NonNull LinearLayout layoutInsurance, @NonNull EditText edtInsurance, @NonNull TextView txtUnitInsurance, @NonNull TextView txtInsuranceError, @NonNull LinearLayout layoutHoaFees, @NonNull EditText edtHoaFees, @NonNull TextView txtUnitHoaFees, @NonNull TextView txtHoaFeesError, @NonNull View viewHome, @NonNull TextView btnReset, @NonNull TextView btnCalculate, @NonNull FrameLayout banner) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.imgHistory = imgHistory;
        this.tvLoanAmount = tvLoanAmount;
        this.btnChangeCurrency = btnChangeCurrency;
        this.layoutHomePrice = layoutHomePrice;
        this.edtHomePrice = edtHomePrice;
        this.txtUnitHomePrice = txtUnitHomePrice;
        this.txtHomePriceError = txtHomePriceError;
        this.tvDownPayment = tvDownPayment;
        this.layoutDownPaymentMoney = layoutDownPaymentMoney;
        this.edtDownPaymentMoney = edtDownPaymentMoney;
        this.txtUnitDownPayment = txtUnitDownPayment;
        this.layoutDownPaymentPercent = layoutDownPaymentPercent;
        this.edtDownPaymentPercent = edtDownPaymentPercent;
        this.txtDownPaymentError = txtDownPaymentError;
        this.tvLoanTerm = tvLoanTerm;
        this.layoutLoanTerm = layoutLoanTerm;
        this.edtLoanTerm = edtLoanTerm;
        this.txtLoanTermError = txtLoanTermError;
        this.txtInterestRate = txtInterestRate;
        this.layoutInterestRate = layoutInterestRate;
        this.edtInterestRate = edtInterestRate;
        this.txtInterestRateError = txtInterestRateError;
        this.layoutPropertyTax = layoutPropertyTax;
        this.edtPropertyTax = edtPropertyTax;
        this.txtUnitPropertyTax = txtUnitPropertyTax;
        this.txtPropertyTaxError = txtPropertyTaxError;
        this.layoutPmi = layoutPmi;
        this.edtPmi = edtPmi;
        this.txtUnitPmi = txtUnitPmi;
        this.txtPmiError = txtPmiError;
        this.viewPropertyTax = viewPropertyTax;
        this.layoutInsurance = layoutInsurance;
        this.edtInsurance = edtInsurance;
        this.txtUnitInsurance = txtUnitInsurance;
        this.txtInsuranceError = txtInsuranceError;
        this.layoutHoaFees = layoutHoaFees;
        this.edtHoaFees = edtHoaFees;
        this.txtUnitHoaFees = txtUnitHoaFees;
        this.txtHoaFeesError = txtHoaFeesError;
        this.viewHome = viewHome;
        this.btnReset = btnReset;
        this.btnCalculate = btnCalculate;
        this.banner = banner;
    }

    // Inflates the layout and binds its views; throws if a required view is missing
    @NonNull
    public static MortgagesBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes a null parent and false, so the root has no parent-derived layout params and is
        // never attached here. The caller must place getRoot itself.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Unlike the world clock row, this binding has no separate bind method, so it can only wrap a
     * tree it inflated itself.
     */
    @NonNull
    public static MortgagesBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the call returns the screen's root rather than parent.
        // That root is what gets cast and stored.
        View rootView = layoutInflater.inflate(R.layout.activity_mortgages, parent, false);
        if (attachToParent) {
            // Runs before any lookup, so a tree that then fails a lookup stays attached to parent.
            parent.addView(rootView);
        }
        // Declared outside the labeled block so the throw after it can read the last ID assigned.
        // That ID is exactly the one whose lookup failed.
        int id;
        // Every break in this block jumps straight to the throw below. The only normal way out is
        // the return at the end.
        missingId: {
            // Each step sets id before searching. That ordering is what makes the error name the
            // failing view, not the previous one.
            id = R.id.btnBack;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }
            id = R.id.imgHistory;
            ImageView imgHistory = ViewBindings.findChildViewById(rootView, id);
            if (imgHistory == null) {
                break missingId;
            }
            id = R.id.tvLoanAmount;
            TextView tvLoanAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvLoanAmount == null) {
                break missingId;
            }
            id = R.id.btnChangeCurrency;
            TextView btnChangeCurrency = ViewBindings.findChildViewById(rootView, id);
            if (btnChangeCurrency == null) {
                break missingId;
            }
            // Lookup order matches field order. When several views are missing, only the first in
            // this sequence is reported.
            id = R.id.layoutHomePrice;
            LinearLayout layoutHomePrice = ViewBindings.findChildViewById(rootView, id);
            if (layoutHomePrice == null) {
                break missingId;
            }
            id = R.id.edtHomePrice;
            EditText edtHomePrice = ViewBindings.findChildViewById(rootView, id);
            if (edtHomePrice == null) {
                break missingId;
            }
            id = R.id.txtUnitHomePrice;
            TextView txtUnitHomePrice = ViewBindings.findChildViewById(rootView, id);
            if (txtUnitHomePrice == null) {
                break missingId;
            }
            id = R.id.txtHomePriceError;
            TextView txtHomePriceError = ViewBindings.findChildViewById(rootView, id);
            if (txtHomePriceError == null) {
                break missingId;
            }
            id = R.id.tvDownPayment;
            TextView tvDownPayment = ViewBindings.findChildViewById(rootView, id);
            if (tvDownPayment == null) {
                break missingId;
            }
            // The down payment lookups run money container, money EditText, unit, percent
            // container, percent EditText, then error.
            id = R.id.layoutDownPaymentMoney;
            LinearLayout layoutDownPaymentMoney = ViewBindings.findChildViewById(rootView, id);
            if (layoutDownPaymentMoney == null) {
                break missingId;
            }
            id = R.id.edtDownPaymentMoney;
            EditText edtDownPaymentMoney = ViewBindings.findChildViewById(rootView, id);
            if (edtDownPaymentMoney == null) {
                break missingId;
            }
            id = R.id.txtUnitDownPayment;
            TextView txtUnitDownPayment = ViewBindings.findChildViewById(rootView, id);
            if (txtUnitDownPayment == null) {
                break missingId;
            }
            id = R.id.layoutDownPaymentPercent;
            LinearLayout layoutDownPaymentPercent = ViewBindings.findChildViewById(rootView, id);
            if (layoutDownPaymentPercent == null) {
                break missingId;
            }
            id = R.id.edtDownPaymentPercent;
            EditText edtDownPaymentPercent = ViewBindings.findChildViewById(rootView, id);
            if (edtDownPaymentPercent == null) {
                break missingId;
            }
            id = R.id.txtDownPaymentError;
            TextView txtDownPaymentError = ViewBindings.findChildViewById(rootView, id);
            if (txtDownPaymentError == null) {
                break missingId;
            }
            id = R.id.tvLoanTerm;
            TextView tvLoanTerm = ViewBindings.findChildViewById(rootView, id);
            if (tvLoanTerm == null) {
                break missingId;
            }
            id = R.id.layoutLoanTerm;
            LinearLayout layoutLoanTerm = ViewBindings.findChildViewById(rootView, id);
            if (layoutLoanTerm == null) {
                break missingId;
            }
            id = R.id.edtLoanTerm;
            EditText edtLoanTerm = ViewBindings.findChildViewById(rootView, id);
            if (edtLoanTerm == null) {
                break missingId;
            }
            id = R.id.txtLoanTermError;
            TextView txtLoanTermError = ViewBindings.findChildViewById(rootView, id);
            if (txtLoanTermError == null) {
                break missingId;
            }
            id = R.id.txtInterestRate;
            TextView txtInterestRate = ViewBindings.findChildViewById(rootView, id);
            if (txtInterestRate == null) {
                break missingId;
            }
            id = R.id.layoutInterestRate;
            LinearLayout layoutInterestRate = ViewBindings.findChildViewById(rootView, id);
            if (layoutInterestRate == null) {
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
            id = R.id.layoutPropertyTax;
            LinearLayout layoutPropertyTax = ViewBindings.findChildViewById(rootView, id);
            if (layoutPropertyTax == null) {
                break missingId;
            }
            id = R.id.edtPropertyTax;
            EditText edtPropertyTax = ViewBindings.findChildViewById(rootView, id);
            if (edtPropertyTax == null) {
                break missingId;
            }
            id = R.id.txtUnitPropertyTax;
            TextView txtUnitPropertyTax = ViewBindings.findChildViewById(rootView, id);
            if (txtUnitPropertyTax == null) {
                break missingId;
            }
            id = R.id.txtPropertyTaxError;
            TextView txtPropertyTaxError = ViewBindings.findChildViewById(rootView, id);
            if (txtPropertyTaxError == null) {
                break missingId;
            }
            id = R.id.layoutPmi;
            LinearLayout layoutPmi = ViewBindings.findChildViewById(rootView, id);
            if (layoutPmi == null) {
                break missingId;
            }
            id = R.id.edtPmi;
            EditText edtPmi = ViewBindings.findChildViewById(rootView, id);
            if (edtPmi == null) {
                break missingId;
            }
            id = R.id.txtUnitPmi;
            TextView txtUnitPmi = ViewBindings.findChildViewById(rootView, id);
            if (txtUnitPmi == null) {
                break missingId;
            }
            id = R.id.txtPmiError;
            TextView txtPmiError = ViewBindings.findChildViewById(rootView, id);
            if (txtPmiError == null) {
                break missingId;
            }
            // viewPropertyTax is looked up after the PMI group, not next to the property tax
            // views.
            id = R.id.viewPropertyTax;
            View viewPropertyTax = ViewBindings.findChildViewById(rootView, id);
            if (viewPropertyTax == null) {
                break missingId;
            }
            id = R.id.layoutInsurance;
            LinearLayout layoutInsurance = ViewBindings.findChildViewById(rootView, id);
            if (layoutInsurance == null) {
                break missingId;
            }
            id = R.id.edtInsurance;
            EditText edtInsurance = ViewBindings.findChildViewById(rootView, id);
            if (edtInsurance == null) {
                break missingId;
            }
            id = R.id.txtUnitInsurance;
            TextView txtUnitInsurance = ViewBindings.findChildViewById(rootView, id);
            if (txtUnitInsurance == null) {
                break missingId;
            }
            id = R.id.txtInsuranceError;
            TextView txtInsuranceError = ViewBindings.findChildViewById(rootView, id);
            if (txtInsuranceError == null) {
                break missingId;
            }
            id = R.id.layoutHoaFees;
            LinearLayout layoutHoaFees = ViewBindings.findChildViewById(rootView, id);
            if (layoutHoaFees == null) {
                break missingId;
            }
            id = R.id.edtHoaFees;
            EditText edtHoaFees = ViewBindings.findChildViewById(rootView, id);
            if (edtHoaFees == null) {
                break missingId;
            }
            id = R.id.txtUnitHoaFees;
            TextView txtUnitHoaFees = ViewBindings.findChildViewById(rootView, id);
            if (txtUnitHoaFees == null) {
                break missingId;
            }
            id = R.id.txtHoaFeesError;
            TextView txtHoaFeesError = ViewBindings.findChildViewById(rootView, id);
            if (txtHoaFeesError == null) {
                break missingId;
            }
            // viewHome comes after the HOA fees group and before the two action TextViews.
            id = R.id.viewHome;
            View viewHome = ViewBindings.findChildViewById(rootView, id);
            if (viewHome == null) {
                break missingId;
            }
            id = R.id.btnReset;
            TextView btnReset = ViewBindings.findChildViewById(rootView, id);
            if (btnReset == null) {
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
            // The result is compared with null and then dropped. A layout without this ID still
            // fails inflation even though no field exposes it.
            id = R.id.shimmer;
            if (ViewBindings.<FrameLayout>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            // Reached only when all 46 lookups returned non-null, including shimmer.
            return new MortgagesBinding((LinearLayout) rootView, btnBack, imgHistory, tvLoanAmount, btnChangeCurrency, layoutHomePrice, edtHomePrice, txtUnitHomePrice, txtHomePriceError, tvDownPayment, layoutDownPaymentMoney, edtDownPaymentMoney, txtUnitDownPayment, layoutDownPaymentPercent, edtDownPaymentPercent, txtDownPaymentError, tvLoanTerm, layoutLoanTerm, edtLoanTerm, txtLoanTermError, txtInterestRate, layoutInterestRate, edtInterestRate, txtInterestRateError, layoutPropertyTax, edtPropertyTax, txtUnitPropertyTax, txtPropertyTaxError, layoutPmi, edtPmi, txtUnitPmi, txtPmiError, viewPropertyTax, layoutInsurance, edtInsurance, txtUnitInsurance, txtInsuranceError, layoutHoaFees, edtHoaFees, txtUnitHoaFees, txtHoaFeesError, viewHome, btnReset, btnCalculate, banner);
        }
        // For example, if btnBack and imgHistory are found but tvLoanAmount is not, id holds
        // R.id.tvLoanAmount and the message ends with that view's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Returns the same LinearLayout given to the constructor, typed as View for the ViewBinding
     * interface.
     */
    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
