/*
 * Holds the views of the amortization table screen: summary text fields for the loan figures, a
 * RecyclerView for the schedule rows, and banner and shimmer views. The class performs no lookup.
 * The constructor stores the views it is handed, and getRoot exposes the root with its concrete
 * type.
 */
package app.view.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the amortization table screen; AmortizationTableBindingInflater looks the views up.
 */
public final class AmortizationTableBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final FrameLayout banner;
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final ImageView btnMore;
    /**
     * rcvTable is only the list view; this binding sets neither an adapter nor a layout manager on
     * it.
     */
    @NonNull
    public final RecyclerView rcvTable;
    @NonNull
    public final View shimmer;
    @NonNull
    public final TextView tvInterestRate;
    @NonNull
    public final TextView tvLoanAmount;
    @NonNull
    public final TextView tvLoanTerm;
    @NonNull
    public final TextView tvMaturityEndDate;
    @NonNull
    public final TextView tvMonthlyPayment;
    @NonNull
    public final TextView tvStartDate;
    @NonNull
    public final TextView tvTotalInterestPaid;
    @NonNull
    public final TextView tvTotalPayment;

    /**
     * Eight consecutive TextView parameters follow the shimmer view, so their order must match the
     * fields exactly; a swap compiles but shows a figure in the wrong place.
     */
    public AmortizationTableBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout banner, @NonNull ImageView btnBack, @NonNull ImageView btnMore, @NonNull RecyclerView rcvTable, @NonNull View shimmer, @NonNull TextView tvInterestRate, @NonNull TextView tvLoanAmount, @NonNull TextView tvLoanTerm, @NonNull TextView tvMaturityEndDate, @NonNull TextView tvMonthlyPayment, @NonNull TextView tvStartDate, @NonNull TextView tvTotalInterestPaid, @NonNull TextView tvTotalPayment) {
        this.rootView = rootView;
        this.banner = banner;
        this.btnBack = btnBack;
        this.btnMore = btnMore;
        this.rcvTable = rcvTable;
        this.shimmer = shimmer;
        this.tvInterestRate = tvInterestRate;
        this.tvLoanAmount = tvLoanAmount;
        this.tvLoanTerm = tvLoanTerm;
        this.tvMaturityEndDate = tvMaturityEndDate;
        this.tvMonthlyPayment = tvMonthlyPayment;
        this.tvStartDate = tvStartDate;
        this.tvTotalInterestPaid = tvTotalInterestPaid;
        this.tvTotalPayment = tvTotalPayment;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
