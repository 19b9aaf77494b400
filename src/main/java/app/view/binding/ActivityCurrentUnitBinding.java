/*
 * Holds the currency unit screen's root, its two text buttons and its list. inflate delegates the
 * lookup to the ActivityCurrentUnitBindingInflater singleton, and getRoot returns the
 * ConstraintLayout root. Unlike the other bindings, its fields carry no @NonNull marks.
 */
package app.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.currencyunit.ActivityCurrentUnitBindingInflater;

/** The currency unit screen (activity_current_unit); ActivityCurrentUnitBindingInflater looks the views up. */
public final class ActivityCurrentUnitBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView btnConfirm;
    public final TextView btnSkip;
    public final RecyclerView rvCurrency;

    /**
     * Stores the views as given. Argument order must match field order, since btnConfirm and
     * btnSkip share a type.
     */
    public ActivityCurrentUnitBinding(ConstraintLayout rootView, TextView btnConfirm, TextView btnSkip, RecyclerView rvCurrency) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.btnSkip = btnSkip;
        this.rvCurrency = rvCurrency;
    }

    public static ActivityCurrentUnitBinding inflate(LayoutInflater inflater) {
        return ActivityCurrentUnitBindingInflater.INSTANCE.invoke(inflater);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
