/*
 * Holds the views of one constraint-layout row. It has three constructors that accept different
 * view types for the same fields. kind is either passed in or fixed at 0 or 2, depending on the
 * constructor. Fields whose types differ between constructors are declared as View, so callers
 * cast them when they need more. getRoot returns the layout whatever the kind.
 */
package app.view.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ConstraintRowBinding implements ViewBinding {
    public final View icon;
    public final TextView label;
    public final View labelSummary;
    public final ConstraintLayout layout;
    public final View summary;
    // Tells which layout variant this binding was created for
    public final int kind;

    /**
     * Here kind comes from the caller; the other two constructors fix it themselves.
     */
    public ConstraintRowBinding(ConstraintLayout layout, ImageView icon, View summary, TextView label, TextView labelSummary, int kind) {
        this.kind = kind;
        this.layout = layout;
        this.icon = icon;
        this.summary = summary;
        this.label = label;
        this.labelSummary = labelSummary;
    }

    /** The row's title, its subtitle (or selectable background) and its selected mark. */
    public TextView getTitleText() {
        return this.label;
    }

    public View getSubtitleText() {
        return this.labelSummary;
    }

    /**
     * Returns the summary field. That field holds an ImageView, a RecyclerView or another View,
     * depending on which constructor built the binding.
     */
    public View getDivider() {
        return this.summary;
    }

    public ConstraintLayout getRootLayout() {
        return this.layout;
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

    /**
     * Sets kind to 0, a value the first constructor may also receive. kind alone therefore cannot
     * tell this variant apart from that one.
     */
    public ConstraintRowBinding(ConstraintLayout layout, TextView label, TextView labelSummary, RecyclerView summary, TextView icon) {
        this.kind = 0;
        this.layout = layout;
        this.label = label;
        this.labelSummary = labelSummary;
        this.summary = summary;
        this.icon = icon;
    }

    /**
     * Sets kind to 2. labelSummary holds a nested ConstraintLayout here, and both icon and summary
     * hold ImageViews.
     */
    public ConstraintRowBinding(ConstraintLayout layout, ConstraintLayout labelSummary, ImageView icon, ImageView summary, TextView label) {
        this.kind = 2;
        this.layout = layout;
        this.labelSummary = labelSummary;
        this.icon = icon;
        this.summary = summary;
        this.label = label;
    }
}
