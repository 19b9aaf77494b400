/*
 * Binds the popup that holds an add action and two share actions. inflate creates the tree,
 * optionally adds it to a parent, then finds btnAdd, btnSharePdf and btnShareXls in that order
 * inside a labeled block. The first missing one breaks to a single throw that names it; if all
 * three are found, they are stored with the cast root.
 */
package app.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridenia.trading.trustloans.mobile.R;

/**
 * Immutable holder. Every field is assigned once in the constructor.
 */
public final class PopupMoreBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView btnAdd;

    @NonNull
    public final TextView btnSharePdf;

    @NonNull
    public final TextView btnShareXls;

    /**
     * All three views are TextViews passed in the same order as the lookups. Swapping two of them
     * compiles but binds each name to the wrong view.
     */
    public PopupMoreBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAdd, @NonNull TextView btnSharePdf, @NonNull TextView btnShareXls) {
        this.rootView = rootView;
        this.btnAdd = btnAdd;
        this.btnSharePdf = btnSharePdf;
        this.btnShareXls = btnShareXls;
    }

    // Inflates the layout and binds its views; throws if a required view is missing
    @NonNull
    public static PopupMoreBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Uses a null parent and false, so the popup root comes back unattached for the caller to
        // place.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static PopupMoreBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns the popup's own root; parent, when given, only
        // supplies layout params.
        View rootView = layoutInflater.inflate(R.layout.popup_more, parent, false);
        if (attachToParent) {
            // Runs before the lookups, so the root is already a child of parent if a lookup then
            // throws.
            parent.addView(rootView);
        }
        int id;
        // Lookups stop at the first absent ID. If btnAdd is missing, btnSharePdf and btnShareXls
        // are never searched, and the message names btnAdd.
        missingId: {
            id = R.id.btnAdd;
            TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
            if (btnAdd == null) {
                break missingId;
            }
            id = R.id.btnSharePdf;
            TextView btnSharePdf = ViewBindings.findChildViewById(rootView, id);
            if (btnSharePdf == null) {
                break missingId;
            }
            id = R.id.btnShareXls;
            TextView btnShareXls = ViewBindings.findChildViewById(rootView, id);
            if (btnShareXls == null) {
                break missingId;
            }
            // The root must be a LinearLayout; any other root type throws ClassCastException here.
            return new PopupMoreBinding((LinearLayout) rootView, btnAdd, btnSharePdf, btnShareXls);
        }
        // Reached only through a break. id still holds the failed lookup's resource ID, which
        // getResourceName turns into its full name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Returns the LinearLayout root, typed as View.
     */
    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
