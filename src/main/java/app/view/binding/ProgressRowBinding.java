package app.view.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a LinearLayout root and a progress bar view; getRoot returns that root, which the caller
 * must attach.
 */
public final class ProgressRowBinding implements ViewBinding {
    public final ProgressBar progressBar;
    public final LinearLayout root;

    public ProgressRowBinding(@NonNull LinearLayout linearLayout, @NonNull ProgressBar progressBar) {
        this.root = linearLayout;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.root;
    }
}
