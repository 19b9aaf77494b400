/*
 * Holds the exchange rate screen's views as final fields. It has no inflate method of its own, so
 * the inflater must look up each view and call the constructor; getRoot returns the
 * ConstraintLayout root.
 */
package app.view.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the exchange rate screen; exchangerate.ui.ExchangeRateInflater inflates it and passes the views by position.
 */
public final class ActivityExchangeRateBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final TextView btnCalculate;

    @NonNull
    public final ImageView btnChange;

    @NonNull
    public final TextView btnReset;

    @NonNull
    public final LinearLayout btnUnitFrom;

    @NonNull
    public final LinearLayout btnUnitTo;

    /**
     * The only EditText here, and so the one place this binding takes typed input.
     */
    @NonNull
    public final EditText edtNumberOne;

    @NonNull
    public final ImageView ivFirst;

    @NonNull
    public final ImageView ivSecond;

    @NonNull
    public final FrameLayout nativeAds;

    @NonNull
    public final RelativeLayout rlNative;

    @NonNull
    public final TextView txtDescriptionOne;

    @NonNull
    public final TextView txtDescriptionTwo;

    @NonNull
    public final TextView txtResult;

    @NonNull
    public final TextView txtUnitOne;

    @NonNull
    public final TextView txtUnitTwo;

    /**
     * Arguments are stored in the order given. With five TextViews at the end, two ImageViews
     * together and two LinearLayouts in a row, a caller that shifts positions gets no compile
     * error, only the wrong views.
     */
    public ActivityExchangeRateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack, @NonNull TextView btnCalculate, @NonNull ImageView btnChange, @NonNull TextView btnReset, @NonNull LinearLayout btnUnitFrom, @NonNull LinearLayout btnUnitTo, @NonNull EditText edtNumberOne, @NonNull ImageView ivFirst, @NonNull ImageView ivSecond, @NonNull FrameLayout nativeAds, @NonNull RelativeLayout rlNative, @NonNull TextView txtDescriptionOne, @NonNull TextView txtDescriptionTwo, @NonNull TextView txtResult, @NonNull TextView txtUnitOne, @NonNull TextView txtUnitTwo) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnCalculate = btnCalculate;
        this.btnChange = btnChange;
        this.btnReset = btnReset;
        this.btnUnitFrom = btnUnitFrom;
        this.btnUnitTo = btnUnitTo;
        this.edtNumberOne = edtNumberOne;
        this.ivFirst = ivFirst;
        this.ivSecond = ivSecond;
        this.nativeAds = nativeAds;
        this.rlNative = rlNative;
        this.txtDescriptionOne = txtDescriptionOne;
        this.txtDescriptionTwo = txtDescriptionTwo;
        this.txtResult = txtResult;
        this.txtUnitOne = txtUnitOne;
        this.txtUnitTwo = txtUnitTwo;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the ConstraintLayout root, the view an activity sets as its content.
        return this.rootView;
    }
}
