/*
 * Binds the dialog layout R.layout.dialog_replace_result, whose only required child is the
 * TextView btnReplace under a LinearLayout root. inflate builds the tree, checks that one child
 * and returns the holder, and getRoot gives back that root for the caller to show.
 */
package app.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridenia.trading.trustloans.mobile.R;

public final class ReplaceResultBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView btnReplace;

    public ReplaceResultBinding(@NonNull LinearLayout rootView, @NonNull TextView btnReplace) {
        this.rootView = rootView;
        this.btnReplace = btnReplace;
    }

    // Inflates the layout and binds its views; throws if a required view is missing
    @NonNull
    public static ReplaceResultBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ReplaceResultBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies LayoutParams here; the addView below does the attaching, so
        // attachToParent true with a null parent throws NullPointerException there.
        View rootView = layoutInflater.inflate(R.layout.dialog_replace_result, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        int id;
        // With one required view the labeled block has one exit: a null btnReplace breaks to the
        // throw with id still set to R.id.btnReplace.
        missingId: {
            id = R.id.btnReplace;
            TextView btnReplace = ViewBindings.findChildViewById(rootView, id);
            if (btnReplace == null) {
                break missingId;
            }
            return new ReplaceResultBinding((LinearLayout) rootView, btnReplace);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
