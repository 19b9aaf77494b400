package app.view.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * kind is stored exactly as the caller passes it; any int is accepted.
 */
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

    @Override
    public View getRoot() {
        // Every kind yields the same layout, so kind never changes what getRoot returns.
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
