/*
 * Wraps a constraint-layout row with a divider, a title text and a value text, plus an integer
 * kind fixed at construction. bind looks the three children up by id on a row that is already
 * inflated, and it sets kind to 0. getRoot returns the same layout whatever the kind.
 */
package app.view.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bridenia.trading.trustloans.mobile.R;

public final class ConstraintItemBinding implements ViewBinding {
    public final View divider;
    public final TextView titleText;
    public final ConstraintLayout layout;
    public final TextView valueText;
    // Tells which layout variant this binding was created for
    public final int kind;

    public ConstraintItemBinding(ConstraintLayout layout, View divider, TextView titleText, TextView valueText, int kind) {
        this.kind = kind;
        this.layout = layout;
        this.divider = divider;
        this.titleText = titleText;
        this.valueText = valueText;
    }

    /** Binds a currency row (item_currency): the title, the symbol and the divider marking the chosen one. */
    public static ConstraintItemBinding bind(View rootView) {
        // Uses plain findViewById, so a missing child becomes a null field instead of an
        // exception. The cast requires rootView to be a ConstraintLayout.
        return new ConstraintItemBinding((ConstraintLayout) rootView, rootView.findViewById(R.id.divider),
                rootView.findViewById(R.id.titleText), rootView.findViewById(R.id.valueText), 0);
    }

    @Override
    public View getRoot() {
        switch (this.kind) {
            case 0:
                return this.layout;
            case 1:
                return this.layout;
            default:
                return this.layout;
        }
    }
}
