/*
 * Holds a constraint layout and returns it from getRoot, so callers can treat views they already
 * have as a view-binding root.
 */
package app.view.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintRootBinding implements ViewBinding {
    public final ConstraintLayout root;

    public ConstraintRootBinding(@NonNull ConstraintLayout constraintLayout, @NonNull LinearLayout firstLayout, @NonNull LinearLayout secondLayout, @NonNull LinearLayout thirdLayout) {
        this.root = constraintLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }
}
