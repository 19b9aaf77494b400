/*
 * Inflates item_amortization and checks its five text cells in one loop over an id array, then
 * passes the cells by index into the constructor. Only the three-argument inflate exists, so every
 * caller must choose a parent and whether to attach. A missing cell aborts with a
 * NullPointerException naming its resource.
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
 * One row of the amortization table: number, payment, interest, principal and balance.
 */
public final class ItemAmortizationBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView tvNumber;
    @NonNull
    public final TextView tvPayment;
    @NonNull
    public final TextView tvInterest;
    @NonNull
    public final TextView tvPrincipal;
    @NonNull
    public final TextView tvBalance;

    public ItemAmortizationBinding(@NonNull LinearLayout root, @NonNull TextView tvNumber, @NonNull TextView tvPayment, @NonNull TextView tvInterest, @NonNull TextView tvPrincipal, @NonNull TextView tvBalance) {
        this.root = root;
        this.tvNumber = tvNumber;
        this.tvPayment = tvPayment;
        this.tvInterest = tvInterest;
        this.tvPrincipal = tvPrincipal;
        this.tvBalance = tvBalance;
    }

    @NonNull
    public static ItemAmortizationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the row root. The parent, when given,
        // still supplies the row's LayoutParams.
        View view = inflater.inflate(R.layout.item_amortization, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws a NullPointerException here.
            parent.addView(view);
        }
        // An id's position fixes the field it fills: index 0 becomes tvNumber, and index 4 becomes
        // tvBalance. Reordering this array without changing the constructor call below would put
        // views in the wrong fields.
        int[] ids = {R.id.tvNumber, R.id.tvPayment, R.id.tvInterest, R.id.tvPrincipal, R.id.tvBalance};
        TextView[] cells = new TextView[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // The result is assigned into a TextView array, so a view with a matching id but a
            // different class throws ClassCastException.
            cells[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (cells[i] == null) {
                // The loop fails on the first missing id. With tvInterest absent it stops at i =
                // 2, and tvPrincipal and tvBalance are never searched.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
            }
        }
        // The cast expects the layout's root element to be a LinearLayout.
        return new ItemAmortizationBinding((LinearLayout) view, cells[0], cells[1], cells[2], cells[3], cells[4]);
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }
}
