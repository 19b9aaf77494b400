/*
 * Holds the currency picker's root, its done button and the currency list. There is no inflate
 * method here, so the views come from the inflater named above; getRoot returns the
 * ConstraintLayout root.
 */
package app.view.binding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the currency picker; exchangerate.ui.ExchangeUnitInflater inflates it and passes the views by position.
 */
public final class ActivityExchangeUnitBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnDone;

    @NonNull
    public final RecyclerView lstCurrencyUnit;

    /**
     * Stores the three views as given, without checks.
     */
    public ActivityExchangeUnitBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnDone, @NonNull RecyclerView lstCurrencyUnit) {
        this.rootView = rootView;
        this.btnDone = btnDone;
        this.lstCurrencyUnit = lstCurrencyUnit;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
