/*
 * Binds the speed conversion screen from R.layout.activity_speed_convert. It holds btnBack,
 * btnCalculate, btnChange and btnReset, one EditText for the input number, and two unit containers
 * with their unit labels. It also holds two result TextViews and a native ad area. inflate builds
 * the tree and resolves fifteen children in alphabetical id order. It keeps thirteen of them;
 * layoutTitleBar and txtTitle are only checked for presence. Any missing child, including those
 * two, ends in NullPointerException naming its id.
 */
package app.view.binding;

import android.view.LayoutInflater;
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
import androidx.viewbinding.ViewBindings;

import com.bridenia.trading.trustloans.mobile.R;

/**
 * Binding for the speed conversion screen. The result of a conversion is shown in a dialog, so no result view is bound.
 */
public final class SpeedConvertBinding implements ViewBinding {

    /**
     * The root here is a ConstraintLayout, so the cast in inflate fails if the layout's root is
     * changed to another type.
     */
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

    /**
     * edtNumberOne is the only input field; both result values are plain TextViews.
     */
    @NonNull
    public final EditText edtNumberOne;

    /**
     * layoutUnitOne and layoutUnitTwo are containers, while tvUnitOne and tvUnitTwo are separate
     * fields found by their own ids. Both kinds must exist in the layout.
     */
    @NonNull
    public final LinearLayout layoutUnitOne;

    @NonNull
    public final LinearLayout layoutUnitTwo;

    @NonNull
    public final FrameLayout nativeAds;

    @NonNull
    public final RelativeLayout rlNative;

    /**
     * tvResultOne and tvResultTwo are bound and required like every other field, so inflate throws
     * if either id is missing from the layout.
     */
    @NonNull
    public final TextView tvResultOne;

    @NonNull
    public final TextView tvResultTwo;

    @NonNull
    public final TextView tvUnitOne;

    @NonNull
    public final TextView tvUnitTwo;

    /**
     * Parameter order matches the lookup order in inflate, minus layoutTitleBar and txtTitle.
     * btnCalculate and btnReset, and the four trailing TextViews, share types, so a mix-up
     * compiles.
     */
    public SpeedConvertBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack, @NonNull TextView btnCalculate, @NonNull ImageView btnChange, @NonNull TextView btnReset, @NonNull EditText edtNumberOne, @NonNull LinearLayout layoutUnitOne, @NonNull LinearLayout layoutUnitTwo, @NonNull FrameLayout nativeAds, @NonNull RelativeLayout rlNative, @NonNull TextView tvResultOne, @NonNull TextView tvResultTwo, @NonNull TextView tvUnitOne, @NonNull TextView tvUnitTwo) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnCalculate = btnCalculate;
        this.btnChange = btnChange;
        this.btnReset = btnReset;
        this.edtNumberOne = edtNumberOne;
        this.layoutUnitOne = layoutUnitOne;
        this.layoutUnitTwo = layoutUnitTwo;
        this.nativeAds = nativeAds;
        this.rlNative = rlNative;
        this.tvResultOne = tvResultOne;
        this.tvResultTwo = tvResultTwo;
        this.tvUnitOne = tvUnitOne;
        this.tvUnitTwo = tvUnitTwo;
    }

    // Inflates the layout and binds its views; throws if a required view is missing
    @NonNull
    public static SpeedConvertBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Only a null-parent form exists here, so the root's own layout_ attributes are dropped
        // and the caller must attach the root itself.
        View rootView = layoutInflater.inflate(R.layout.activity_speed_convert, null, false);
        int id;
        // The lookups run in alphabetical id order. If edtNumberOne is missing, btnBack through
        // btnReset are found first and the error names edtNumberOne.
        missingId: {
            id = R.id.btnBack;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }
            id = R.id.btnCalculate;
            TextView btnCalculate = ViewBindings.findChildViewById(rootView, id);
            if (btnCalculate == null) {
                break missingId;
            }
            id = R.id.btnChange;
            ImageView btnChange = ViewBindings.findChildViewById(rootView, id);
            if (btnChange == null) {
                break missingId;
            }
            id = R.id.btnReset;
            TextView btnReset = ViewBindings.findChildViewById(rootView, id);
            if (btnReset == null) {
                break missingId;
            }
            id = R.id.edtNumberOne;
            EditText edtNumberOne = ViewBindings.findChildViewById(rootView, id);
            if (edtNumberOne == null) {
                break missingId;
            }
            id = R.id.layoutTitleBar;
            // The found view is not kept; this check only makes a missing layoutTitleBar fatal.
            if (ViewBindings.<ConstraintLayout>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.layoutUnitOne;
            LinearLayout layoutUnitOne = ViewBindings.findChildViewById(rootView, id);
            if (layoutUnitOne == null) {
                break missingId;
            }
            id = R.id.layoutUnitTwo;
            LinearLayout layoutUnitTwo = ViewBindings.findChildViewById(rootView, id);
            if (layoutUnitTwo == null) {
                break missingId;
            }
            // native_ads and rl_native break the camelCase pattern of the other ids; the fields
            // nativeAds and rlNative map to them.
            id = R.id.native_ads;
            FrameLayout nativeAds = ViewBindings.findChildViewById(rootView, id);
            if (nativeAds == null) {
                break missingId;
            }
            id = R.id.rl_native;
            RelativeLayout rlNative = ViewBindings.findChildViewById(rootView, id);
            if (rlNative == null) {
                break missingId;
            }
            id = R.id.tvResultOne;
            TextView tvResultOne = ViewBindings.findChildViewById(rootView, id);
            if (tvResultOne == null) {
                break missingId;
            }
            id = R.id.tvResultTwo;
            TextView tvResultTwo = ViewBindings.findChildViewById(rootView, id);
            if (tvResultTwo == null) {
                break missingId;
            }
            id = R.id.tvUnitOne;
            TextView tvUnitOne = ViewBindings.findChildViewById(rootView, id);
            if (tvUnitOne == null) {
                break missingId;
            }
            id = R.id.tvUnitTwo;
            TextView tvUnitTwo = ViewBindings.findChildViewById(rootView, id);
            if (tvUnitTwo == null) {
                break missingId;
            }
            id = R.id.txtTitle;
            // Like layoutTitleBar, txtTitle is required but not stored. Because it is checked
            // last, a layout missing it is reported only after all fourteen earlier lookups
            // succeed.
            if (ViewBindings.<TextView>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            // The returned holder has no field for layoutTitleBar or txtTitle, so code that needs
            // them must look them up from getRoot().
            return new SpeedConvertBinding((ConstraintLayout) rootView, btnBack, btnCalculate, btnChange, btnReset, edtNumberOne, layoutUnitOne, layoutUnitTwo, nativeAds, rlNative, tvResultOne, tvResultTwo, tvUnitOne, tvUnitTwo);
        }
        // id keeps the value from the last assignment before the break, for example R.id.txtTitle
        // when only the title text is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
