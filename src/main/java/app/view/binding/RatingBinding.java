/*
 * Binds a rating dialog inflated from R.layout.dialog_rating. It holds a status image and text, a
 * feedback text, star1 to star4 plus img5Star, and the TextViews btnExit and btnRate. inflate
 * builds the tree, resolves all ten children in a fixed order and only then creates one holder. A
 * missing child aborts with NullPointerException before any binding exists. Every field is public
 * final and set only in the constructor, so one binding always points into one inflated tree.
 */
package app.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridenia.trading.trustloans.mobile.R;

public final class RatingBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivStatus;

    @NonNull
    public final TextView txtStatus;

    @NonNull
    public final TextView txtFeedback;

    /**
     * star1 to star4 and img5Star are separate fields, not an array, so code that walks them as a
     * row of stars has to list all five itself.
     */
    @NonNull
    public final ImageView star1;

    @NonNull
    public final ImageView star2;

    @NonNull
    public final ImageView star3;

    @NonNull
    public final ImageView star4;

    @NonNull
    public final ImageView img5Star;

    @NonNull
    public final TextView btnExit;

    @NonNull
    public final TextView btnRate;

    /**
     * Several parameters share the type ImageView or TextView, so a swapped pair still compiles.
     * Any caller besides inflate must keep this declared order.
     */
    public RatingBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStatus, @NonNull TextView txtStatus, @NonNull TextView txtFeedback, @NonNull ImageView star1, @NonNull ImageView star2, @NonNull ImageView star3, @NonNull ImageView star4, @NonNull ImageView img5Star, @NonNull TextView btnExit, @NonNull TextView btnRate) {
        this.rootView = rootView;
        this.ivStatus = ivStatus;
        this.txtStatus = txtStatus;
        this.txtFeedback = txtFeedback;
        this.star1 = star1;
        this.star2 = star2;
        this.star3 = star3;
        this.star4 = star4;
        this.img5Star = img5Star;
        this.btnExit = btnExit;
        this.btnRate = btnRate;
    }

    // Inflates the layout and binds its views; throws if a required view is missing
    @NonNull
    public static RatingBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Equivalent to the three-argument form with no parent and no attaching; the caller places
        // getRoot() itself.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static RatingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The tree is inflated detached even when a parent is given; the manual addView below
        // attaches it, which is why parent must be non-null when attachToParent is true.
        View rootView = layoutInflater.inflate(R.layout.dialog_rating, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        int id;
        missingId: {
            // findChildViewById searches below rootView and returns null when no view has the id.
            // A view that exists but has another type fails with ClassCastException at the
            // assignment, not with the message below.
            id = R.id.ivStatus;
            ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivStatus == null) {
                break missingId;
            }
            id = R.id.txtStatus;
            TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
            if (txtStatus == null) {
                break missingId;
            }
            id = R.id.txtFeedback;
            TextView txtFeedback = ViewBindings.findChildViewById(rootView, id);
            if (txtFeedback == null) {
                break missingId;
            }
            id = R.id.star1;
            ImageView star1 = ViewBindings.findChildViewById(rootView, id);
            if (star1 == null) {
                break missingId;
            }
            id = R.id.star2;
            ImageView star2 = ViewBindings.findChildViewById(rootView, id);
            if (star2 == null) {
                break missingId;
            }
            id = R.id.star3;
            ImageView star3 = ViewBindings.findChildViewById(rootView, id);
            if (star3 == null) {
                break missingId;
            }
            id = R.id.star4;
            ImageView star4 = ViewBindings.findChildViewById(rootView, id);
            if (star4 == null) {
                break missingId;
            }
            id = R.id.img5Star;
            ImageView img5Star = ViewBindings.findChildViewById(rootView, id);
            if (img5Star == null) {
                break missingId;
            }
            id = R.id.btnExit;
            TextView btnExit = ViewBindings.findChildViewById(rootView, id);
            if (btnExit == null) {
                break missingId;
            }
            id = R.id.btnRate;
            TextView btnRate = ViewBindings.findChildViewById(rootView, id);
            if (btnRate == null) {
                break missingId;
            }
            // The cast requires the root of dialog_rating to be a LinearLayout; otherwise it
            // throws ClassCastException.
            return new RatingBinding((LinearLayout) rootView, ivStatus, txtStatus, txtFeedback, star1, star2, star3, star4, img5Star, btnExit, btnRate);
        }
        // Reached only through a break, so id holds the lookup that failed. For example, it is
        // R.id.star3 when star1 and star2 were found. getResourceName turns that id into its full
        // package:type/name string.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
