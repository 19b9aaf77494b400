/*
 * Groups the views of the investment result screen into final fields, so callers read and write
 * them by name. Instances come only from the public constructor, which takes views already found.
 * After that the fields never change, and getRoot returns the top ConstraintLayout.
 */
package app.view.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the investment result screen; ResultInvestmentBindingFactory looks the views up
 * (tvInterestRate, tvInvestmentAmount, tvMaturityEndDate, tvTotalInterestRate and
 * tvTotalInvestmentAmount are bound as tvRate, tvAmount, tvEndDate, tvTotalInterest and tvPrincipal).
 */
public final class ActivityResultInvestmentBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final TextView btnBackHome;

    @NonNull
    public final ImageView btnMore;

    @NonNull
    public final NestedScrollView layoutInfo;

    @NonNull
    public final FrameLayout nativeAds;

    @NonNull
    public final RelativeLayout rlNative;

    /**
     * The text fields from here down are all TextViews, told apart only by name, so each must be
     * bound to the view its name describes.
     */
    @NonNull
    public final TextView tvRate;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvMaturity;

    @NonNull
    public final TextView tvEndDate;

    @NonNull
    public final TextView tvStartDate;

    @NonNull
    public final TextView tvTenure;

    @NonNull
    public final TextView tvTotalInterest;

    @NonNull
    public final TextView tvPrincipal;

    /**
     * Parameter order is the contract: a caller that swaps two TextView arguments, say tvStartDate
     * and tvEndDate, still compiles but binds each field to the wrong view, since these parameters
     * share one type.
     */
    public ActivityResultInvestmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack, @NonNull TextView btnBackHome, @NonNull ImageView btnMore, @NonNull NestedScrollView layoutInfo, @NonNull FrameLayout nativeAds, @NonNull RelativeLayout rlNative, @NonNull TextView tvRate, @NonNull TextView tvAmount, @NonNull TextView tvMaturity, @NonNull TextView tvEndDate, @NonNull TextView tvStartDate, @NonNull TextView tvTenure, @NonNull TextView tvTotalInterest, @NonNull TextView tvPrincipal) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnBackHome = btnBackHome;
        this.btnMore = btnMore;
        this.layoutInfo = layoutInfo;
        this.nativeAds = nativeAds;
        this.rlNative = rlNative;
        this.tvRate = tvRate;
        this.tvAmount = tvAmount;
        this.tvMaturity = tvMaturity;
        this.tvEndDate = tvEndDate;
        this.tvStartDate = tvStartDate;
        this.tvTenure = tvTenure;
        this.tvTotalInterest = tvTotalInterest;
        this.tvPrincipal = tvPrincipal;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Always the stored root; getRoot creates nothing new.
        return this.rootView;
    }
}
