/*
 * Holds a popup's root LinearLayout and its three TextViews, tvOne, tvFour and tvTwelve, so
 * callers can read them as fields instead of searching the tree again. The static inflate path
 * builds the tree from R.layout.popup_num_interest and checks each child in a fixed order. It
 * calls the constructor only after every child is found.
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

public final class PopupNumInterestBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvOne;

    @NonNull
    public final TextView tvFour;

    @NonNull
    public final TextView tvTwelve;

    public PopupNumInterestBinding(@NonNull LinearLayout rootView, @NonNull TextView tvOne, @NonNull TextView tvFour, @NonNull TextView tvTwelve) {
        this.rootView = rootView;
        this.tvOne = tvOne;
        this.tvFour = tvFour;
        this.tvTwelve = tvTwelve;
    }

    // Inflates the layout and binds its views; throws if a required view is missing
    @NonNull
    public static PopupNumInterestBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes a null parent and no attaching, so the root is built on its own and its own
        // layout_ attributes have no parent to apply to.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static PopupNumInterestBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed but with false, so it only lends LayoutParams and the addView below
        // does the attaching. With attachToParent true and parent null, addView throws
        // NullPointerException.
        View rootView = layoutInflater.inflate(R.layout.popup_num_interest, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        int id;
        // Each lookup stores its id before searching, so a break leaves id naming the first
        // missing view. If tvFour is absent, tvTwelve is never looked up.
        missingId: {
            id = R.id.tvOne;
            TextView tvOne = ViewBindings.findChildViewById(rootView, id);
            if (tvOne == null) {
                break missingId;
            }
            id = R.id.tvFour;
            TextView tvFour = ViewBindings.findChildViewById(rootView, id);
            if (tvFour == null) {
                break missingId;
            }
            id = R.id.tvTwelve;
            TextView tvTwelve = ViewBindings.findChildViewById(rootView, id);
            if (tvTwelve == null) {
                break missingId;
            }
            return new PopupNumInterestBinding((LinearLayout) rootView, tvOne, tvFour, tvTwelve);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
