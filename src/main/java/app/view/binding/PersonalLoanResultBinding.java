/*
 * Inflates the personal-loan result screen. It gathers the navigation buttons, the scrollable info
 * area, the ad container, and the text views for loan inputs and computed figures into fields.
 * inflate checks nineteen views in a fixed order, keeps fifteen of them and passes them with the
 * root to the constructor. The first view not found stops the chain and is named in a
 * NullPointerException. getRoot returns the top ConstraintLayout.
 */
package app.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.bridenia.trading.trustloans.mobile.R;

import androidx.viewbinding.ViewBindings;

public final class PersonalLoanResultBinding implements ViewBinding {

    /**
     * Declared first but filled from the eighth constructor parameter. Unlike the other text
     * fields, it keeps the tv prefix of its id, tvAmortizationTable.
     */
    @NonNull
    public final TextView tvAmortizationTable;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final TextView btnBackHome;

    @NonNull
    public final ImageView btnMore;

    /**
     * Held as a NestedScrollView, so the element with id layoutInfo must be that type or the cast
     * in inflate fails.
     */
    @NonNull
    public final NestedScrollView layoutInfo;

    @NonNull
    public final FrameLayout nativeAds;

    @NonNull
    public final RelativeLayout rlNative;

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The text fields from here on drop the tv prefix of their ids. interestRate is looked up as
     * tvInterestRate, and so on down to totalPayment.
     */
    @NonNull
    public final TextView interestRate;

    @NonNull
    public final TextView loanAmount;

    @NonNull
    public final TextView loanTerm;

    @NonNull
    public final TextView maturityEndDate;

    @NonNull
    public final TextView monthlyPayment;

    @NonNull
    public final TextView startDate;

    @NonNull
    public final TextView totalInterestPaid;

    @NonNull
    public final TextView totalPayment;

    /**
     * Parameter order differs from field order: amortizationTable follows rlNative here but is the
     * first declared field. A direct caller must follow this list, and no argument is checked.
     */
    public PersonalLoanResultBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack, @NonNull TextView btnBackHome, @NonNull ImageView btnMore, @NonNull NestedScrollView layoutInfo, @NonNull FrameLayout nativeAds, @NonNull RelativeLayout rlNative, @NonNull TextView amortizationTable, @NonNull TextView interestRate, @NonNull TextView loanAmount, @NonNull TextView loanTerm, @NonNull TextView maturityEndDate, @NonNull TextView monthlyPayment, @NonNull TextView startDate, @NonNull TextView totalInterestPaid, @NonNull TextView totalPayment) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnBackHome = btnBackHome;
        this.btnMore = btnMore;
        this.layoutInfo = layoutInfo;
        this.nativeAds = nativeAds;
        this.rlNative = rlNative;
        this.tvAmortizationTable = amortizationTable;
        this.interestRate = interestRate;
        this.loanAmount = loanAmount;
        this.loanTerm = loanTerm;
        this.maturityEndDate = maturityEndDate;
        this.monthlyPayment = monthlyPayment;
        this.startDate = startDate;
        this.totalInterestPaid = totalInterestPaid;
        this.totalPayment = totalPayment;
    }

    // Inflates the layout and binds its views; throws if a required view is missing
    @NonNull
    public static PersonalLoanResultBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent is passed and nothing is attached, so layout attributes that need a parent are
        // ignored and the caller installs the returned root itself.
        View inflate = layoutInflater.inflate(R.layout.activity_result_personal_loan, null, false);
        // missingId is advanced before each lookup, so a failure leaves it naming the view not
        // found. For example, if tvMaturityEndDate is absent, the loop stops with missingId equal
        // to R.id.tvMaturityEndDate.
        int missingId = R.id.btnBack;
        // findChildViewById searches the root's children and yields null, not an exception, for an
        // id the layout does not contain.
        ImageView btnBack = (ImageView) ViewBindings.findChildViewById(inflate, R.id.btnBack);
        if (btnBack != null) {
            missingId = R.id.btnBackHome;
            TextView btnBackHome = (TextView) ViewBindings.findChildViewById(inflate, R.id.btnBackHome);
            if (btnBackHome != null) {
                missingId = R.id.btnMore;
                ImageView btnMore = (ImageView) ViewBindings.findChildViewById(inflate, R.id.btnMore);
                if (btnMore != null) {
                    missingId = R.id.layoutInfo;
                    NestedScrollView layoutInfo = (NestedScrollView) ViewBindings.findChildViewById(inflate, R.id.layoutInfo);
                    if (layoutInfo != null) {
                        // The title bar and the three info containers are checked but never
                        // stored. Any of them missing still aborts inflation with its id named.
                        missingId = R.id.layoutTitleBar;
                        if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.layoutTitleBar)) != null) {
                            missingId = R.id.llCalculationResult;
                            if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llCalculationResult)) != null) {
                                missingId = R.id.llInputInfor;
                                if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llInputInfor)) != null) {
                                    missingId = R.id.llInvestmentInfor;
                                    if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llInvestmentInfor)) != null) {
                                        missingId = R.id.native_ads;
                                        FrameLayout nativeAds = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.native_ads);
                                        if (nativeAds != null) {
                                            missingId = R.id.rl_native;
                                            RelativeLayout rlNative = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rl_native);
                                            if (rlNative != null) {
                                                missingId = R.id.tvAmortizationTable;
                                                // The amortization view is looked up after the two
                                                // ad views but before the loan figures; the check
                                                // order only decides which id is reported first.
                                                TextView amortizationTable = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvAmortizationTable);
                                                if (amortizationTable != null) {
                                                    missingId = R.id.tvInterestRate;
                                                    TextView interestRate = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvInterestRate);
                                                    if (interestRate != null) {
                                                        missingId = R.id.tvLoanAmount;
                                                        TextView loanAmount = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvLoanAmount);
                                                        if (loanAmount != null) {
                                                            missingId = R.id.tvLoanTerm;
                                                            TextView loanTerm = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvLoanTerm);
                                                            if (loanTerm != null) {
                                                                missingId = R.id.tvMaturityEndDate;
                                                                TextView maturityEndDate = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvMaturityEndDate);
                                                                if (maturityEndDate != null) {
                                                                    missingId = R.id.tvMonthlyPayment;
                                                                    TextView monthlyPayment = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvMonthlyPayment);
                                                                    if (monthlyPayment != null) {
                                                                        missingId = R.id.tvStartDate;
                                                                        TextView startDate = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvStartDate);
                                                                        if (startDate != null) {
                                                                            missingId = R.id.tvTotalInterestPaid;
                                                                            TextView totalInterestPaid = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvTotalInterestPaid);
                                                                            if (totalInterestPaid != null) {
                                                                                missingId = R.id.tvTotalPayment;
                                                                                TextView totalPayment = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvTotalPayment);
                                                                                if (totalPayment != null) {
                                                                                    // Reached only when all nineteen checks pass. The
                                                                                    // cast requires the layout's root element to be a
                                                                                    // ConstraintLayout.
                                                                                    return new PersonalLoanResultBinding((ConstraintLayout) inflate, btnBack, btnBackHome, btnMore, layoutInfo, nativeAds, rlNative, amortizationTable, interestRate, loanAmount, loanTerm, maturityEndDate, monthlyPayment, startDate, totalInterestPaid, totalPayment);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // All failed checks fall through to this point. getResourceName turns the stored id into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /**
     * Returns the stored root so generic view-binding callers can reach the whole screen.
     */
    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
