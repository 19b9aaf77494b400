/*
 * Binds the item_history row layout. inflate builds the row, finds nine children by id (a
 * container LinearLayout, two ImageViews, six TextViews), then creates the binding with the
 * LinearLayout root. The one-argument inflate uses no parent. The three-argument form may add the
 * row to the parent. The first missing child throws a NullPointerException naming its resource.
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

public final class ItemHistoryBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    /**
     * A LinearLayout nested under the root, found by the id layoutItem. It is separate from
     * rootView even though both are LinearLayouts.
     */
    @NonNull
    public final LinearLayout layoutItem;

    /**
     * ivSelected and ivLoan are both required. A layout lacking either fails at inflate time.
     */
    @NonNull
    public final ImageView ivSelected;

    @NonNull
    public final ImageView ivLoan;

    @NonNull
    public final TextView txtType;

    @NonNull
    public final TextView txtLoanAmount;

    @NonNull
    public final TextView txtInterestRate;

    @NonNull
    public final TextView txtLoanTerm;

    @NonNull
    public final TextView txtDate;

    /**
     * Declared as a TextView even though its name starts with btn. The layout element with this id
     * must therefore be a TextView or a subclass.
     */
    @NonNull
    public final TextView btnViewHistory;

    /**
     * Argument order matches the lookups in inflate. Five TextView parameters in a row make
     * accidental swaps compile silently.
     */
    public ItemHistoryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutItem, @NonNull ImageView ivSelected, @NonNull ImageView ivLoan, @NonNull TextView txtType, @NonNull TextView txtLoanAmount, @NonNull TextView txtInterestRate, @NonNull TextView txtLoanTerm, @NonNull TextView txtDate, @NonNull TextView btnViewHistory) {
        this.rootView = rootView;
        this.layoutItem = layoutItem;
        this.ivSelected = ivSelected;
        this.ivLoan = ivLoan;
        this.txtType = txtType;
        this.txtLoanAmount = txtLoanAmount;
        this.txtInterestRate = txtInterestRate;
        this.txtLoanTerm = txtLoanTerm;
        this.txtDate = txtDate;
        this.btnViewHistory = btnViewHistory;
    }

    // Inflates the layout and binds its views; throws if a required view is missing
    @NonNull
    public static ItemHistoryBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Without a parent, the row's root layout attributes yield no LayoutParams. A container
        // that receives the row later supplies its own defaults.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ItemHistoryBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the row root. Passing the parent still
        // lets it provide the matching LayoutParams type.
        View rootView = layoutInflater.inflate(R.layout.item_history, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws a NullPointerException at this call.
            parent.addView(rootView);
        }
        int id;
        // The lookup stops at the first absent child. For example, if txtType is missing,
        // ivSelected and ivLoan were found, the later five are never searched, and the message
        // names txtType.
        missingId: {
            id = R.id.layoutItem;
            LinearLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
            if (layoutItem == null) {
                break missingId;
            }
            id = R.id.ivSelected;
            ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
            if (ivSelected == null) {
                break missingId;
            }
            id = R.id.ivLoan;
            ImageView ivLoan = ViewBindings.findChildViewById(rootView, id);
            if (ivLoan == null) {
                break missingId;
            }
            id = R.id.txtType;
            TextView txtType = ViewBindings.findChildViewById(rootView, id);
            if (txtType == null) {
                break missingId;
            }
            id = R.id.txtLoanAmount;
            TextView txtLoanAmount = ViewBindings.findChildViewById(rootView, id);
            if (txtLoanAmount == null) {
                break missingId;
            }
            id = R.id.txtInterestRate;
            TextView txtInterestRate = ViewBindings.findChildViewById(rootView, id);
            if (txtInterestRate == null) {
                break missingId;
            }
            id = R.id.txtLoanTerm;
            TextView txtLoanTerm = ViewBindings.findChildViewById(rootView, id);
            if (txtLoanTerm == null) {
                break missingId;
            }
            id = R.id.txtDate;
            TextView txtDate = ViewBindings.findChildViewById(rootView, id);
            if (txtDate == null) {
                break missingId;
            }
            // btnViewHistory is the final lookup. Only when it is also found does control reach
            // the constructor call.
            id = R.id.btnViewHistory;
            TextView btnViewHistory = ViewBindings.findChildViewById(rootView, id);
            if (btnViewHistory == null) {
                break missingId;
            }
            // The cast expects the layout's root element to be a LinearLayout, and fails with
            // ClassCastException only after all nine children were found.
            return new ItemHistoryBinding((LinearLayout) rootView, layoutItem, ivSelected, ivLoan, txtType, txtLoanAmount, txtInterestRate, txtLoanTerm, txtDate, btnViewHistory);
        }
        // Reached only via a break. getResourceName converts the saved id into its resource name
        // for the exception message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
