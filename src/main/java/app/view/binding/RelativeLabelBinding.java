/*
 * Inflates a relative-layout screen that holds one required label, keeps both views for callers,
 * and returns the relative layout from getRoot.
 */
package app.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import com.bridenia.trading.trustloans.mobile.R;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class RelativeLabelBinding implements ViewBinding {

    @NonNull
    public final TextView label;

    @NonNull
    public final RelativeLayout rootView;

    public RelativeLabelBinding(@NonNull RelativeLayout relativeLayout, @NonNull TextView textView) {
        this.rootView = relativeLayout;
        this.label = textView;
    }

    @NonNull
    public static RelativeLabelBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given and nothing is attached, so the caller places the returned root
        // itself.
        View root = inflater.inflate(R.layout.activity_splash, null, false);
        // findChildViewById searches the root's children. A null result triggers the exception
        // below, which names the label id.
        TextView label = ViewBindings.findChildViewById(root, R.id.label);
        if (label == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.label)));
        }
        // The cast requires the layout's root element to be a RelativeLayout.
        return new RelativeLabelBinding((RelativeLayout) root, label);
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
