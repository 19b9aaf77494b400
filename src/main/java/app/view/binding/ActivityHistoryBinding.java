/*
 * Holds the history screen's views as final fields: the list, the tab and select texts, the delete
 * and back buttons, and a banner area. The views are passed in by the inflater, and getRoot
 * returns the ConstraintLayout root.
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
 * Binding for the history screen; ActivityHistoryBindingInflater looks the views up (rvcHistory,
 * tvLoanCalculator and tvInvestment are bound as rvHistory and the left and right tabs).
 */
public final class ActivityHistoryBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout banner;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final TextView btnDelete;

    @NonNull
    public final RecyclerView rvHistory;

    /**
     * Typed as plain View, so callers reach only View methods without a cast.
     */
    @NonNull
    public final View shimmer;

    @NonNull
    public final TextView tvCalculator;

    /**
     * Declared before tvTabLeft, and the constructor takes them in that same order, right then
     * left.
     */
    @NonNull
    public final TextView tvTabRight;

    @NonNull
    public final TextView tvTabLeft;

    @NonNull
    public final TextView tvSelect;

    @NonNull
    public final TextView tvSelectAll;

    @NonNull
    public final TextView tvUnSelectAll;

    /**
     * Seven TextViews come in a row, so the caller's argument order alone decides which text lands
     * in which field. Swapping tvTabRight and tvTabLeft would compile and bind the tabs reversed.
     */
    public ActivityHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout banner, @NonNull ImageView btnBack, @NonNull TextView btnDelete, @NonNull RecyclerView rvHistory, @NonNull View shimmer, @NonNull TextView tvCalculator, @NonNull TextView tvTabRight, @NonNull TextView tvTabLeft, @NonNull TextView tvSelect, @NonNull TextView tvSelectAll, @NonNull TextView tvUnSelectAll) {
        this.rootView = rootView;
        this.banner = banner;
        this.btnBack = btnBack;
        this.btnDelete = btnDelete;
        this.rvHistory = rvHistory;
        this.shimmer = shimmer;
        this.tvCalculator = tvCalculator;
        this.tvTabRight = tvTabRight;
        this.tvTabLeft = tvTabLeft;
        this.tvSelect = tvSelect;
        this.tvSelectAll = tvSelectAll;
        this.tvUnSelectAll = tvUnSelectAll;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
