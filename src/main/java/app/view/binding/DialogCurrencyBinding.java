/*
 * Binds the dialog_currency layout. inflate creates the tree and finds a RecyclerView and two text
 * buttons by id, in the order list, cancel, okay. It then passes them to the constructor, which
 * stores them in final fields. The one-argument inflate is the three-argument form with a null
 * parent and no attaching. getRoot returns the LinearLayout root.
 */
package app.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridenia.trading.trustloans.mobile.R;

public final class DialogCurrencyBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView rcvCurrency;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnOkay;

    public DialogCurrencyBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rcvCurrency, @NonNull TextView btnCancel, @NonNull TextView btnOkay) {
        this.rootView = rootView;
        this.rcvCurrency = rcvCurrency;
        this.btnCancel = btnCancel;
        this.btnOkay = btnOkay;
    }

    // Inflates the layout and binds its views; throws if a required view is missing
    @NonNull
    public static DialogCurrencyBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogCurrencyBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root itself, and the addView below
        // attaches it only when asked. If a parent is given, it still shapes the root's
        // LayoutParams.
        View rootView = layoutInflater.inflate(R.layout.dialog_currency, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        int id;
        missingId: {
            id = R.id.rcvCurrency;
            // findChildViewById searches the children of the root, so an id set on the root
            // element itself is not matched.
            RecyclerView rcvCurrency = ViewBindings.findChildViewById(rootView, id);
            if (rcvCurrency == null) {
                break missingId;
            }
            id = R.id.btnCancel;
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }
            id = R.id.btnOkay;
            TextView btnOkay = ViewBindings.findChildViewById(rootView, id);
            if (btnOkay == null) {
                break missingId;
            }
            // The cast expects the layout's root element to be a LinearLayout. Any other root type
            // throws ClassCastException here, after all three lookups have succeeded.
            return new DialogCurrencyBinding((LinearLayout) rootView, rcvCurrency, btnCancel, btnOkay);
        }
        // This line is reached only through a break. getResourceName turns the saved numeric id
        // into its resource name, so if btnOkay is missing after the first two views were found,
        // the message names btnOkay.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
