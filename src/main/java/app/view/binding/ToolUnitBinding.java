/*
 * Holds a unit picker's root ConstraintLayout, a done image, a RecyclerView of units and two
 * TextViews. There is no inflate method, so the views arrive through the constructor already
 * found.
 */
package app.view.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the unit picker. jalbevel.ActivityToolUnitInflater inflates it and passes the
 * views by position.
 */
public final class ToolUnitBinding implements ViewBinding {

    @NonNull
    public final ImageView btnDone;

    @NonNull
    public final RecyclerView lstUnit;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView txtListCurrency;

    @NonNull
    public final TextView txtTitle;

    /**
     * The fields are declared in a different order from these parameters, which put rootView
     * first. txtListCurrency and txtTitle are both TextView, so a swapped position compiles and
     * binds the wrong text.
     */
    public ToolUnitBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnDone, @NonNull RecyclerView lstUnit, @NonNull TextView txtListCurrency, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.btnDone = btnDone;
        this.lstUnit = lstUnit;
        this.txtListCurrency = txtListCurrency;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
