/*
 * Inflates the mass conversion layout, checks that every view it needs is present, then gathers
 * the ones callers use into one immutable holder. inflate walks a fixed list of ids inside a
 * labelled block. Each lookup that finds nothing breaks out with the failing id still held in id,
 * and the code after the block turns that id into an exception. Only when all lookups succeed does
 * control reach the constructor, which just stores the references, and getRoot hands back the
 * inflated top ConstraintLayout.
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
 * Binding for the mass conversion screen, the fields and lookups of ui.convert.ActivityMassConvertInflater.
 */
public final class ActivityMassConvertBinding implements ViewBinding {

    /**
     * rootView is the very view inflated at the start of inflate, kept with its concrete
     * ConstraintLayout type.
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

    @NonNull
    public final EditText edtNumberOne;

    @NonNull
    public final LinearLayout lytUnit;

    @NonNull
    public final LinearLayout lytUnitTwo;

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
     * Stores the references as given without checking them; inflate is the path that guarantees
     * each one was found before this runs.
     */
    public ActivityMassConvertBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack, @NonNull TextView btnCalculate, @NonNull ImageView btnChange, @NonNull TextView btnReset, @NonNull EditText edtNumberOne, @NonNull LinearLayout lytUnit, @NonNull LinearLayout lytUnitTwo, @NonNull FrameLayout nativeAds, @NonNull RelativeLayout rlNative, @NonNull TextView txtDescriptionOne, @NonNull TextView txtDescriptionTwo, @NonNull TextView txtResult, @NonNull TextView txtUnitOne, @NonNull TextView txtUnitTwo) {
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
        this.txtUnitOne = txtUnitOne;
        this.txtUnitTwo = txtUnitTwo;
    }

    // Inflates the layout and binds its views; throws if a required view is missing
    @NonNull
    public static ActivityMassConvertBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflated with no parent and not attached, so the binding owns a detached tree that the
        // caller must place on screen itself, for example through getRoot.
        View rootView = layoutInflater.inflate(R.layout.activity_mass_convert, null, false);
        // id always holds the id of the lookup in progress, assigned before each search so that a
        // failed search leaves exactly that view's id for the exception message.
        int id;
        // Any missing view breaks out of this labelled block, skipping the return and falling
        // through to the throw below; lookups stop at the first miss, so the message names the
        // earliest missing view in this order.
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
            // btnExpand is looked up only to confirm it exists and is not kept, yet removing it
            // from the layout makes inflate throw.
            id = R.id.btnExpand;
            if (ViewBindings.<ImageView>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            // btnExpandTwo follows the same rule: it must be present, but the binding keeps no
            // field for it.
            id = R.id.btnExpandTwo;
            if (ViewBindings.<ImageView>findChildViewById(rootView, id) == null) {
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
            // layoutTitleBar, and below it lytChange and txtTitle, are checked the same way:
            // required to be present but not stored in the binding.
            id = R.id.layoutTitleBar;
            if (ViewBindings.<ConstraintLayout>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.lytChange;
            if (ViewBindings.<LinearLayout>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.lytUnit;
            LinearLayout lytUnit = ViewBindings.findChildViewById(rootView, id);
            if (lytUnit == null) {
                break missingId;
            }
            id = R.id.lytUnitTwo;
            LinearLayout lytUnitTwo = ViewBindings.findChildViewById(rootView, id);
            if (lytUnitTwo == null) {
                break missingId;
            }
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
            id = R.id.txtDescriptionOne;
            TextView txtDescriptionOne = ViewBindings.findChildViewById(rootView, id);
            if (txtDescriptionOne == null) {
                break missingId;
            }
            id = R.id.txtDescriptionTwo;
            TextView txtDescriptionTwo = ViewBindings.findChildViewById(rootView, id);
            if (txtDescriptionTwo == null) {
                break missingId;
            }
            id = R.id.txtResult;
            TextView txtResult = ViewBindings.findChildViewById(rootView, id);
            if (txtResult == null) {
                break missingId;
            }
            id = R.id.txtTitle;
            if (ViewBindings.<TextView>findChildViewById(rootView, id) == null) {
                break missingId;
            }
            id = R.id.txtUnitOne;
            TextView txtUnitOne = ViewBindings.findChildViewById(rootView, id);
            if (txtUnitOne == null) {
                break missingId;
            }
            id = R.id.txtUnitTwo;
            TextView txtUnitTwo = ViewBindings.findChildViewById(rootView, id);
            if (txtUnitTwo == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout, so a layout whose top element is another type
            // fails here with a ClassCastException even when every child was found.
            return new ActivityMassConvertBinding((ConstraintLayout) rootView, btnBack, btnCalculate, btnChange, btnReset, edtNumberOne, lytUnit, lytUnitTwo, nativeAds, rlNative, txtDescriptionOne, txtDescriptionTwo, txtResult, txtUnitOne, txtUnitTwo);
        }
        // Reached only through a break; getResourceName turns the numeric id into its resource
        // name, so a missing btnReset, for example, is reported by name rather than as a raw
        // number.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the same root on every call; the field is final and never replaced.
        return this.rootView;
    }
}
