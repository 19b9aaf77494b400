/*
 * Holds a card view and the text view inside it, and returns the card from getRoot so callers can
 * use it as a view-binding root.
 */
package app.view.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class CardLabelBinding implements ViewBinding {

    @NonNull
    public final TextView label;

    @NonNull
    public final CardView rootView;

    /**
     * Takes both views ready-made, with no inflation or lookup, so the caller decides which label
     * goes with which card.
     */
    public CardLabelBinding(@NonNull CardView cardView, @NonNull TextView textView) {
        this.rootView = cardView;
        this.label = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
