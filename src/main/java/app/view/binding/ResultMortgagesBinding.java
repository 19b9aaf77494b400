/*
 * Binds the mortgage result screen from R.layout.activity_result_mortgages. It holds two header
 * images and a NestedScrollView body, and a PieChartView with Value and Percent TextView pairs for
 * mortgages, property tax, PMI, insurance and HOA fees. It also holds totals, single TextViews for
 * home price, down payment, loan term, interest rate and the four cost items, an action TextView
 * and a native ad container. The static bind method inflates the tree and resolves all
 * twenty-eight children in one pass. It either returns a fully built holder or throws
 * NullPointerException naming the first missing id. Only references are held; filling the texts
 * and the chart is left to the owner of the binding.
 */
package app.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import id.yuana.chart.pie.PieChartView;

import com.bridenia.trading.trustloans.mobile.R;

public final class ResultMortgagesBinding implements ViewBinding {

    /**
     * This is the inflated tree's root cast to LinearLayout, and getRoot returns this same object.
     * Attaching it therefore shows the exact views these fields point at.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final ImageView btnMore;

    /**
     * layoutInfo is the NestedScrollView itself. The TextViews below are looked up from rootView,
     * not from it, so they are found wherever they sit in the tree.
     */
    @NonNull
    public final NestedScrollView layoutInfo;

    /**
     * Each cost part has a Value and a Percent TextView declared side by side. Mortgages, property
     * tax, PMI, insurance and HOA fees repeat this pair, and tvTotalCost and tvTotalPayment follow
     * them.
     */
    @NonNull
    public final TextView tvMortgagesValue;

    @NonNull
    public final TextView tvPerMonth;

    @NonNull
    public final PieChartView pieChart;

    @NonNull
    public final TextView tvMortgagesPercent;

    @NonNull
    public final TextView tvPropertyTaxValue;

    @NonNull
    public final TextView tvPropertyTaxPercent;

    @NonNull
    public final TextView tvPmiValue;

    @NonNull
    public final TextView tvPmiPercent;

    @NonNull
    public final TextView tvInsuranceValue;

    @NonNull
    public final TextView tvInsurancePercent;

    @NonNull
    public final TextView tvHoaFeesValue;

    @NonNull
    public final TextView tvHoaFeesPercent;

    @NonNull
    public final TextView tvTotalCost;

    @NonNull
    public final TextView tvTotalPayment;

    /**
     * tvHomePrice through tvHoaFees are single TextViews. tvPropertyTax, tvPmi, tvInsurance and
     * tvHoaFees are separate views from the similarly named Value and Percent pairs above.
     */
    @NonNull
    public final TextView tvHomePrice;

    @NonNull
    public final TextView tvDownPayment;

    @NonNull
    public final TextView tvLoanTerm;

    @NonNull
    public final TextView tvInterestRate;

    @NonNull
    public final TextView tvPropertyTax;

    @NonNull
    public final TextView tvPmi;

    @NonNull
    public final TextView tvInsurance;

    @NonNull
    public final TextView tvHoaFees;

    @NonNull
    public final TextView btnAction;

    /**
     * rlNative and nativeAds come from the snake_case ids rl_native and native_ads, so a search
     * for the field names in layout XML will not find them.
     */
    @NonNull
    public final RelativeLayout rlNative;

    @NonNull
    public final FrameLayout nativeAds;

    /**
     * Twenty-nine arguments, most of them TextView, so a swapped pair compiles and runs with the
     * wrong view. bind passes them in field order, and any other caller must do the same.
     */
    public ResultMortgagesBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack, @NonNull ImageView btnMore, @NonNull NestedScrollView layoutInfo, @NonNull TextView tvMortgagesValue, @NonNull TextView tvPerMonth, @NonNull PieChartView pieChart, @NonNull TextView tvMortgagesPercent, @NonNull TextView tvPropertyTaxValue, @NonNull TextView tvPropertyTaxPercent, @NonNull TextView tvPmiValue, @NonNull TextView tvPmiPercent, @NonNull TextView tvInsuranceValue, @NonNull TextView tvInsurancePercent, @NonNull TextView tvHoaFeesValue, @NonNull TextView tvHoaFeesPercent, @NonNull TextView tvTotalCost, @NonNull TextView tvTotalPayment, @NonNull TextView tvHomePrice, @NonNull TextView tvDownPayment, @NonNull TextView tvLoanTerm, @NonNull TextView tvInterestRate, @NonNull TextView tvPropertyTax, @NonNull TextView tvPmi, @NonNull TextView tvInsurance, @NonNull TextView tvHoaFees, @NonNull TextView btnAction, @NonNull RelativeLayout rlNative, @NonNull FrameLayout nativeAds) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnMore = btnMore;
        this.layoutInfo = layoutInfo;
        this.tvMortgagesValue = tvMortgagesValue;
        this.tvPerMonth = tvPerMonth;
        this.pieChart = pieChart;
        this.tvMortgagesPercent = tvMortgagesPercent;
        this.tvPropertyTaxValue = tvPropertyTaxValue;
        this.tvPropertyTaxPercent = tvPropertyTaxPercent;
        this.tvPmiValue = tvPmiValue;
        this.tvPmiPercent = tvPmiPercent;
        this.tvInsuranceValue = tvInsuranceValue;
        this.tvInsurancePercent = tvInsurancePercent;
        this.tvHoaFeesValue = tvHoaFeesValue;
        this.tvHoaFeesPercent = tvHoaFeesPercent;
        this.tvTotalCost = tvTotalCost;
        this.tvTotalPayment = tvTotalPayment;
        this.tvHomePrice = tvHomePrice;
        this.tvDownPayment = tvDownPayment;
        this.tvLoanTerm = tvLoanTerm;
        this.tvInterestRate = tvInterestRate;
        this.tvPropertyTax = tvPropertyTax;
        this.tvPmi = tvPmi;
        this.tvInsurance = tvInsurance;
        this.tvHoaFees = tvHoaFees;
        this.btnAction = btnAction;
        this.rlNative = rlNative;
        this.nativeAds = nativeAds;
    }

    // Inflates the layout and binds its views; throws if a required view is missing
    @NonNull
    public static ResultMortgagesBinding bind(@NonNull LayoutInflater layoutInflater) {
        // Inflating with a null parent gives the root no LayoutParams from a container and drops
        // its own layout_ attributes. Unlike the inflate methods of the dialog bindings, this
        // method has no parent or attach option, so the caller must attach getRoot() itself.
        View rootView = layoutInflater.inflate(R.layout.activity_result_mortgages, null, false);
        int id;
        // Lookups run in field order, and each sets id before searching so that a break carries
        // the failing id out of the block. With btnBack and btnMore present but layoutInfo
        // missing, the message names layoutInfo and nothing after it is searched.
        missingId: {
            id = R.id.btnBack;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }
            id = R.id.btnMore;
            ImageView btnMore = ViewBindings.findChildViewById(rootView, id);
            if (btnMore == null) {
                break missingId;
            }
            id = R.id.layoutInfo;
            NestedScrollView layoutInfo = ViewBindings.findChildViewById(rootView, id);
            if (layoutInfo == null) {
                break missingId;
            }
            id = R.id.tvMortgagesValue;
            TextView tvMortgagesValue = ViewBindings.findChildViewById(rootView, id);
            if (tvMortgagesValue == null) {
                break missingId;
            }
            id = R.id.tvPerMonth;
            TextView tvPerMonth = ViewBindings.findChildViewById(rootView, id);
            if (tvPerMonth == null) {
                break missingId;
            }
            id = R.id.pieChart;
            // PieChartView is a type from the id.yuana.chart.pie library. The layout must declare
            // that class at this id, or the assignment fails with ClassCastException.
            PieChartView pieChart = ViewBindings.findChildViewById(rootView, id);
            if (pieChart == null) {
                break missingId;
            }
            id = R.id.tvMortgagesPercent;
            TextView tvMortgagesPercent = ViewBindings.findChildViewById(rootView, id);
            if (tvMortgagesPercent == null) {
                break missingId;
            }
            id = R.id.tvPropertyTaxValue;
            TextView tvPropertyTaxValue = ViewBindings.findChildViewById(rootView, id);
            if (tvPropertyTaxValue == null) {
                break missingId;
            }
            id = R.id.tvPropertyTaxPercent;
            TextView tvPropertyTaxPercent = ViewBindings.findChildViewById(rootView, id);
            if (tvPropertyTaxPercent == null) {
                break missingId;
            }
            id = R.id.tvPmiValue;
            TextView tvPmiValue = ViewBindings.findChildViewById(rootView, id);
            if (tvPmiValue == null) {
                break missingId;
            }
            id = R.id.tvPmiPercent;
            TextView tvPmiPercent = ViewBindings.findChildViewById(rootView, id);
            if (tvPmiPercent == null) {
                break missingId;
            }
            id = R.id.tvInsuranceValue;
            TextView tvInsuranceValue = ViewBindings.findChildViewById(rootView, id);
            if (tvInsuranceValue == null) {
                break missingId;
            }
            id = R.id.tvInsurancePercent;
            TextView tvInsurancePercent = ViewBindings.findChildViewById(rootView, id);
            if (tvInsurancePercent == null) {
                break missingId;
            }
            id = R.id.tvHoaFeesValue;
            TextView tvHoaFeesValue = ViewBindings.findChildViewById(rootView, id);
            if (tvHoaFeesValue == null) {
                break missingId;
            }
            id = R.id.tvHoaFeesPercent;
            TextView tvHoaFeesPercent = ViewBindings.findChildViewById(rootView, id);
            if (tvHoaFeesPercent == null) {
                break missingId;
            }
            id = R.id.tvTotalCost;
            TextView tvTotalCost = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalCost == null) {
                break missingId;
            }
            id = R.id.tvTotalPayment;
            TextView tvTotalPayment = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalPayment == null) {
                break missingId;
            }
            id = R.id.tvHomePrice;
            TextView tvHomePrice = ViewBindings.findChildViewById(rootView, id);
            if (tvHomePrice == null) {
                break missingId;
            }
            id = R.id.tvDownPayment;
            TextView tvDownPayment = ViewBindings.findChildViewById(rootView, id);
            if (tvDownPayment == null) {
                break missingId;
            }
            id = R.id.tvLoanTerm;
            TextView tvLoanTerm = ViewBindings.findChildViewById(rootView, id);
            if (tvLoanTerm == null) {
                break missingId;
            }
            id = R.id.tvInterestRate;
            TextView tvInterestRate = ViewBindings.findChildViewById(rootView, id);
            if (tvInterestRate == null) {
                break missingId;
            }
            id = R.id.tvPropertyTax;
            TextView tvPropertyTax = ViewBindings.findChildViewById(rootView, id);
            if (tvPropertyTax == null) {
                break missingId;
            }
            id = R.id.tvPmi;
            TextView tvPmi = ViewBindings.findChildViewById(rootView, id);
            if (tvPmi == null) {
                break missingId;
            }
            id = R.id.tvInsurance;
            TextView tvInsurance = ViewBindings.findChildViewById(rootView, id);
            if (tvInsurance == null) {
                break missingId;
            }
            id = R.id.tvHoaFees;
            TextView tvHoaFees = ViewBindings.findChildViewById(rootView, id);
            if (tvHoaFees == null) {
                break missingId;
            }
            id = R.id.btnAction;
            TextView btnAction = ViewBindings.findChildViewById(rootView, id);
            if (btnAction == null) {
                break missingId;
            }
            // These two constants are the only places the snake_case ids meet the camelCase
            // fields, so renaming the ids in XML means changing them here.
            id = R.id.rl_native;
            RelativeLayout rlNative = ViewBindings.findChildViewById(rootView, id);
            if (rlNative == null) {
                break missingId;
            }
            id = R.id.native_ads;
            FrameLayout nativeAds = ViewBindings.findChildViewById(rootView, id);
            if (nativeAds == null) {
                break missingId;
            }
            // Reached only when all twenty-eight lookups succeeded; the cast needs the layout root
            // to be a LinearLayout.
            return new ResultMortgagesBinding((LinearLayout) rootView, btnBack, btnMore, layoutInfo, tvMortgagesValue, tvPerMonth, pieChart, tvMortgagesPercent, tvPropertyTaxValue, tvPropertyTaxPercent, tvPmiValue, tvPmiPercent, tvInsuranceValue, tvInsurancePercent, tvHoaFeesValue, tvHoaFeesPercent, tvTotalCost, tvTotalPayment, tvHomePrice, tvDownPayment, tvLoanTerm, tvInterestRate, tvPropertyTax, tvPmi, tvInsurance, tvHoaFees, btnAction, rlNative, nativeAds);
        }
        // The message uses the full package:id/name string, so it names the layout id rather than
        // the field, for example rl_native for a missing rlNative.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public View getRoot() {
        // Always returns the object the constructor stored, the same one on every call.
        return this.rootView;
    }
}
