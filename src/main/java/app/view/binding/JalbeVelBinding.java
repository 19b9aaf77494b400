/*
 * Inflates a screen with two unit selectors, a number input, calculate, change and reset buttons,
 * a result text and a native-ad container, and collects the views callers use into fields. inflate
 * builds the tree without a parent and checks nineteen views in a fixed order. It hands the
 * fifteen views it keeps, plus the root, to the constructor. The first absent view stops the chain
 * and is named in the thrown exception. getRoot returns the top ConstraintLayout.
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

import com.bridenia.trading.trustloans.mobile.R;

import androidx.viewbinding.ViewBindings;

public final class JalbeVelBinding implements ViewBinding {

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final TextView btnCalculate;

    @NonNull
    public final ImageView btnChange;

    @NonNull
    public final TextView btnReset;

    /**
     * The only EditText among the fields; it is looked up under edtNumberOne.
     */
    @NonNull
    public final EditText edtNumberOne;

    @NonNull
    public final LinearLayout lytUnit;

    @NonNull
    public final LinearLayout lytUnitTwo;

    /**
     * Container found by the native_ads id. The binding only holds it; anything placed inside is
     * up to the caller.
     */
    @NonNull
    public final FrameLayout nativeAds;

    /**
     * Holder found by the rl_native id. Ids with underscores map to camel-case fields, so
     * rl_native becomes rlNative.
     */
    @NonNull
    public final RelativeLayout rlNative;

    /**
     * The inflated tree itself, cast from the inflater's result; getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView txtDescriptionOne;

    @NonNull
    public final TextView txtDescriptionTwo;

    @NonNull
    public final TextView txtResult;

    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final TextView txtUnitOne;

    @NonNull
    public final TextView txtUnitTwo;

    /**
     * Stores each view as passed, with no checks. inflate is the path that guarantees non-null
     * arguments, so a direct caller must supply real views to honour the NonNull annotations.
     */
    public JalbeVelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack, @NonNull TextView btnCalculate, @NonNull ImageView btnChange, @NonNull TextView btnReset, @NonNull EditText edtNumberOne, @NonNull LinearLayout lytUnit, @NonNull LinearLayout lytUnitTwo, @NonNull FrameLayout nativeAds, @NonNull RelativeLayout rlNative, @NonNull TextView txtDescriptionOne, @NonNull TextView txtDescriptionTwo, @NonNull TextView txtResult, @NonNull TextView txtTitle, @NonNull TextView txtUnitOne, @NonNull TextView txtUnitTwo) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnCalculate = btnCalculate;
        this.btnChange = btnChange;
        this.btnReset = btnReset;
        this.edtNumberOne = edtNumberOne;
        this.lytUnit = lytUnit;
        this.lytUnitTwo = lytUnitTwo;
        this.nativeAds = nativeAds;
        this.rlNative = rlNative;
        this.txtDescriptionOne = txtDescriptionOne;
        this.txtDescriptionTwo = txtDescriptionTwo;
        this.txtResult = txtResult;
        this.txtTitle = txtTitle;
        this.txtUnitOne = txtUnitOne;
        this.txtUnitTwo = txtUnitTwo;
    }

    // Inflates the layout and binds its views; throws if a required view is missing
    @NonNull
    public static JalbeVelBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the inflater has nothing to attach to and ignores the root element's
        // layout attributes that depend on one. attachToRoot false is consistent with that.
        View inflate = layoutInflater.inflate(R.layout.activity_length_convert, null, false);
        // missingId is updated just before each lookup, so a failed check leaves it holding the
        // absent id. For example, a layout without txtResult ends with missingId equal to
        // R.id.txtResult, and that is the name reported.
        int missingId = R.id.btnBack;
        // findChildViewById searches the children of the inflated root and returns null, rather
        // than throwing, when the id is not present.
        ImageView btnBack = (ImageView) ViewBindings.findChildViewById(inflate, R.id.btnBack);
        if (btnBack != null) {
            missingId = R.id.btnCalculate;
            TextView btnCalculate = (TextView) ViewBindings.findChildViewById(inflate, R.id.btnCalculate);
            if (btnCalculate != null) {
                missingId = R.id.btnChange;
                ImageView btnChange = (ImageView) ViewBindings.findChildViewById(inflate, R.id.btnChange);
                if (btnChange != null) {
                    // The two expand icons are checked here but not kept. If either is absent,
                    // inflation fails even though no field refers to it.
                    missingId = R.id.btnExpand;
                    if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.btnExpand)) != null) {
                        missingId = R.id.btnExpandTwo;
                        if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.btnExpandTwo)) != null) {
                            missingId = R.id.btnReset;
                            TextView btnReset = (TextView) ViewBindings.findChildViewById(inflate, R.id.btnReset);
                            if (btnReset != null) {
                                missingId = R.id.edtNumberOne;
                                EditText edtNumberOne = (EditText) ViewBindings.findChildViewById(inflate, R.id.edtNumberOne);
                                if (edtNumberOne != null) {
                                    // The title bar and the change container are also
                                    // presence-only checks. Removing them from the layout breaks
                                    // inflate even though no field holds them.
                                    missingId = R.id.layoutTitleBar;
                                    if (((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.layoutTitleBar)) != null) {
                                        missingId = R.id.lytChange;
                                        if (((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.lytChange)) != null) {
                                            // Both unit containers are kept as LinearLayout, so
                                            // the elements with these ids must be of that type or
                                            // the casts fail.
                                            missingId = R.id.lytUnit;
                                            LinearLayout lytUnit = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.lytUnit);
                                            if (lytUnit != null) {
                                                missingId = R.id.lytUnitTwo;
                                                LinearLayout lytUnitTwo = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.lytUnitTwo);
                                                if (lytUnitTwo != null) {
                                                    missingId = R.id.native_ads;
                                                    FrameLayout nativeAds = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.native_ads);
                                                    if (nativeAds != null) {
                                                        missingId = R.id.rl_native;
                                                        RelativeLayout rlNative = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.rl_native);
                                                        if (rlNative != null) {
                                                            missingId = R.id.txtDescriptionOne;
                                                            TextView txtDescriptionOne = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtDescriptionOne);
                                                            if (txtDescriptionOne != null) {
                                                                missingId = R.id.txtDescriptionTwo;
                                                                TextView txtDescriptionTwo = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtDescriptionTwo);
                                                                if (txtDescriptionTwo != null) {
                                                                    missingId = R.id.txtResult;
                                                                    TextView txtResult = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtResult);
                                                                    if (txtResult != null) {
                                                                        missingId = R.id.txtTitle;
                                                                        TextView txtTitle = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtTitle);
                                                                        if (txtTitle != null) {
                                                                            missingId = R.id.txtUnitOne;
                                                                            TextView txtUnitOne = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtUnitOne);
                                                                            if (txtUnitOne != null) {
                                                                                missingId = R.id.txtUnitTwo;
                                                                                TextView txtUnitTwo = (TextView) ViewBindings.findChildViewById(inflate, R.id.txtUnitTwo);
                                                                                if (txtUnitTwo != null) {
                                                                                    // Reached only when all nineteen checks pass. The
                                                                                    // cast requires the layout's root element to be a
                                                                                    // ConstraintLayout; otherwise a ClassCastException
                                                                                    // is thrown.
                                                                                    return new JalbeVelBinding((ConstraintLayout) inflate, btnBack, btnCalculate, btnChange, btnReset, edtNumberOne, lytUnit, lytUnitTwo, nativeAds, rlNative, txtDescriptionOne, txtDescriptionTwo, txtResult, txtTitle, txtUnitOne, txtUnitTwo);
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
        // Every failed check lands here. getResourceName converts missingId into its resource
        // name, so the message identifies the exact view the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /**
     * Returns the same ConstraintLayout that inflate cast and stored, for callers that take a
     * generic view binding.
     */
    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
