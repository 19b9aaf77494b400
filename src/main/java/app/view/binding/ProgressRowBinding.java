/*
 * Inflates a loading row that holds a single progress bar, optionally adds it to the given parent,
 * and wraps the row and the bar for callers. getRoot returns the row's LinearLayout.
 */
package app.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridenia.trading.trustloans.mobile.R;

public final class ProgressRowBinding implements ViewBinding {
    public final ProgressBar progressBar;
    public final LinearLayout root;

    public ProgressRowBinding(@NonNull LinearLayout linearLayout, @NonNull ProgressBar progressBar) {
        this.root = linearLayout;
        this.progressBar = progressBar;
    }

    @NonNull
    public static ProgressRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The row is inflated unattached and then added by hand when attachToParent is true, so
        // parent must be non-null in that case. With attachToParent false, a null parent is
        // accepted.
        View view = inflater.inflate(R.layout.item_loading, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // The bar is looked up after the optional attach. If it is absent, the exception names the
        // progressBar id.
        ProgressBar progressBar = ViewBindings.findChildViewById(view, R.id.progressBar);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.progressBar)));
        }
        // The cast requires the layout's root element to be a LinearLayout.
        return new ProgressRowBinding((LinearLayout) view, progressBar);
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }
}
