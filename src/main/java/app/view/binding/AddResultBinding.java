/*
 * Binds the add-result dialog layout, a name field with cancel and OK actions. Both inflate
 * overloads end in the three-argument form. That form inflates, optionally attaches, then resolves
 * the three views in order inside a labelled block and throws naming the first one not found.
 */
package app.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridenia.trading.trustloans.mobile.R;

/**
 * Immutable holder of the dialog's root LinearLayout and its three child views, each set once in
 * the constructor.
 */
public final class AddResultBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EditText edtSetName;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvOk;

    public AddResultBinding(@NonNull LinearLayout rootView, @NonNull EditText edtSetName, @NonNull TextView tvCancel, @NonNull TextView tvOk) {
        this.rootView = rootView;
        this.edtSetName = edtSetName;
        this.tvCancel = tvCancel;
        this.tvOk = tvOk;
    }

    // Inflates the layout and binds its views; throws if a required view is missing
    @NonNull
    public static AddResultBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Passes no parent and no attach, so the root comes back detached and the caller decides
        // where it goes.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static AddResultBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given to the inflater only so the root's layout parameters are resolved
        // against it; the inflater's own attach flag is always false here, and attaching is done
        // by hand below.
        View rootView = layoutInflater.inflate(R.layout.dialog_add_result, parent, false);
        // When attachToParent is true, parent must not be null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(rootView);
        }
        int id;
        // id keeps the last id tried, so a break from this block leaves the missing view's id for
        // the message below.
        missingId: {
            id = R.id.edtSetName;
            EditText edtSetName = ViewBindings.findChildViewById(rootView, id);
            if (edtSetName == null) {
                break missingId;
            }
            id = R.id.tvCancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }
            id = R.id.tvOk;
            TextView tvOk = ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }
            // Casts the root to LinearLayout; a layout whose top element is another type fails
            // here with a ClassCastException.
            return new AddResultBinding((LinearLayout) rootView, edtSetName, tvCancel, tvOk);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
