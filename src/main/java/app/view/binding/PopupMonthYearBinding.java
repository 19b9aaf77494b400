/*
 * Binds the month and year popup's two TextViews. inflate creates the tree, optionally attaches
 * it, and looks up tvMonth then tvYear inside a labeled block. A missing ID breaks to one throw
 * naming it; otherwise both views and the cast root go into the constructor.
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
 * Fields are set once by the constructor. The binding holds only these three references.
 */
public final class PopupMonthYearBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tvMonth;

    @NonNull
    public final TextView tvYear;

    public PopupMonthYearBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMonth, @NonNull TextView tvYear) {
        this.rootView = rootView;
        this.tvMonth = tvMonth;
        this.tvYear = tvYear;
    }

    // Inflates the layout and binds its views; throws if a required view is missing
    @NonNull
    public static PopupMonthYearBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // A null parent with false means the popup root is returned unattached and without
        // parent-derived layout params.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static PopupMonthYearBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the popup's own root, not parent.
        View rootView = layoutInflater.inflate(R.layout.popup_month_year, parent, false);
        if (attachToParent) {
            // Attaching happens before the lookups, so a failed lookup leaves the view already in
            // parent.
            parent.addView(rootView);
        }
        int id;
        // id holds the current lookup's resource ID. If tvMonth is present but tvYear is not, the
        // break leaves R.id.tvYear in id for the message.
        missingId: {
            id = R.id.tvMonth;
            TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
            if (tvMonth == null) {
                break missingId;
            }
            id = R.id.tvYear;
            TextView tvYear = ViewBindings.findChildViewById(rootView, id);
            if (tvYear == null) {
                break missingId;
            }
            // Casts the root to LinearLayout, so a different root type throws ClassCastException
            // here after both lookups succeed.
            return new PopupMonthYearBinding((LinearLayout) rootView, tvMonth, tvYear);
        }
        // The only exit for a missing view. Its message ends with the full resource name of the
        // failed ID.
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
