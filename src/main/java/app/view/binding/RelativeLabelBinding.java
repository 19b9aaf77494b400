package app.view.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a RelativeLayout root and a label view; getRoot returns that same root, which the caller
 * must attach.
 */
public final class RelativeLabelBinding implements ViewBinding {

    @NonNull
    public final TextView label;

    @NonNull
    public final RelativeLayout rootView;

    public RelativeLabelBinding(@NonNull RelativeLayout relativeLayout, @NonNull TextView textView) {
        this.rootView = relativeLayout;
        this.label = textView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
