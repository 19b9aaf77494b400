/*
 * Inflates the comparison-result row layout and collects its two icons and nine text views into
 * fields that callers read after inflation. The static inflate method builds the view tree and
 * checks each required view in a fixed order. On success it passes the found views to the
 * constructor. The first view that is absent stops the chain, and its id is named in the thrown
 * exception. getRoot returns the inflated ConstraintLayout, so the binding can stand in for the
 * row's view.
 */
package app.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bridenia.trading.trustloans.mobile.R;

import androidx.viewbinding.ViewBindings;

public final class CompareResultItemBinding implements ViewBinding {

    @NonNull
    public final ImageView deleteIcon;

    @NonNull
    public final TextView interestRate;

    @NonNull
    public final TextView loanAmount;

    @NonNull
    public final TextView loanTerm;

    @NonNull
    public final TextView monthlyPayment;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView payOffDate;

    /**
     * Top view of the inflated row. inflate casts the whole inflated tree to this type, and
     * getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView selectedIcon;

    @NonNull
    public final TextView startDate;

    @NonNull
    public final TextView totalInterestPaid;

    @NonNull
    public final TextView totalPayment;

    /**
     * Stores each view as given, without checks. The parameter order differs from the field order:
     * the selected icon comes right after the delete icon here. A direct caller must therefore
     * follow this list.
     */
    public CompareResultItemBinding(@NonNull ConstraintLayout root, @NonNull ImageView deleteIcon, @NonNull ImageView selectedIcon, @NonNull TextView interestRate, @NonNull TextView loanAmount, @NonNull TextView loanTerm, @NonNull TextView monthlyPayment, @NonNull TextView nameText, @NonNull TextView payOffDate, @NonNull TextView startDate, @NonNull TextView totalInterestPaid, @NonNull TextView totalPayment) {
        this.root = root;
        this.deleteIcon = deleteIcon;
        this.selectedIcon = selectedIcon;
        this.interestRate = interestRate;
        this.loanAmount = loanAmount;
        this.loanTerm = loanTerm;
        this.monthlyPayment = monthlyPayment;
        this.nameText = nameText;
        this.payOffDate = payOffDate;
        this.startDate = startDate;
        this.totalInterestPaid = totalInterestPaid;
        this.totalPayment = totalPayment;
    }

    // Inflates the item layout and binds its views; throws if a required view is missing
    @NonNull
    public static CompareResultItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup) {
        // Passing the parent lets the inflater build layout params that suit it. attachToRoot
        // false leaves adding the row to the caller. The parent may be null.
        View inflate = layoutInflater.inflate(R.layout.item_compare_result, viewGroup, false);
        // missingId is moved forward just before each lookup, so a failed check leaves it holding
        // the id that was not found. For example, a row lacking tvLoanTerm ends with missingId set
        // to R.id.tvLoanTerm.
        int missingId = R.id.ivDelete;
        // findChildViewById searches the children of the inflated root and returns null, rather
        // than throwing, when the id is absent.
        ImageView deleteIcon = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivDelete);
        if (deleteIcon != null) {
            missingId = R.id.ivSelected;
            ImageView selectedIcon = (ImageView) ViewBindings.findChildViewById(inflate, R.id.ivSelected);
            if (selectedIcon != null) {
                missingId = R.id.layoutTitle;
                // The title container, the content column and the delete-or-selected holder are
                // only checked for presence and are not kept. Their absence still aborts
                // inflation.
                if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.layoutTitle)) != null) {
                    missingId = R.id.llContent;
                    if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.llContent)) != null) {
                        missingId = R.id.rlDeleteOrSelected;
                        if (((RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rlDeleteOrSelected)) != null) {
                            missingId = R.id.tvInterestRate;
                            TextView interestRate = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvInterestRate);
                            if (interestRate != null) {
                                missingId = R.id.tvLoanAmount;
                                TextView loanAmount = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvLoanAmount);
                                if (loanAmount != null) {
                                    missingId = R.id.tvLoanTerm;
                                    TextView loanTerm = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvLoanTerm);
                                    if (loanTerm != null) {
                                        missingId = R.id.tvMonthlyPayment;
                                        TextView monthlyPayment = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvMonthlyPayment);
                                        if (monthlyPayment != null) {
                                            // nameText is found by the id tvNameCompare; the field
                                            // keeps neither the prefix nor the suffix of that id.
                                            missingId = R.id.tvNameCompare;
                                            TextView nameText = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvNameCompare);
                                            if (nameText != null) {
                                                missingId = R.id.tvPayOffDate;
                                                TextView payOffDate = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvPayOffDate);
                                                if (payOffDate != null) {
                                                    missingId = R.id.tvStartDate;
                                                    TextView startDate = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvStartDate);
                                                    if (startDate != null) {
                                                        missingId = R.id.tvTotalInterestPaid;
                                                        TextView totalInterestPaid = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvTotalInterestPaid);
                                                        if (totalInterestPaid != null) {
                                                            missingId = R.id.tvTotalPayment;
                                                            TextView totalPayment = (TextView) ViewBindings.findChildViewById(inflate, R.id.tvTotalPayment);
                                                            if (totalPayment != null) {
                                                                // Reached only when all fourteen lookups succeed.
                                                                // The cast requires the layout's root element to be
                                                                // a ConstraintLayout.
                                                                return new CompareResultItemBinding((ConstraintLayout) inflate, deleteIcon, selectedIcon, interestRate, loanAmount, loanTerm, monthlyPayment, nameText, payOffDate, startDate, totalInterestPaid, totalPayment);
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
        // Every failed check falls through to this point. getResourceName turns the stored id into
        // its resource name, so the message says which view the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }
}
