/*
 * Binds the dialog_go_setting layout: after inflating, it finds the cancel and exit text views by
 * id and stores them with the LinearLayout root. inflate(LayoutInflater) calls the three-argument
 * form with a null parent and false. A missing view makes the build throw a NullPointerException
 * that names the resource.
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

public final class GoSettingBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnExit;

    public GoSettingBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel, @NonNull TextView btnExit) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnExit = btnExit;
    }

    // Inflates the layout and binds its views; throws if a required view is missing
    @NonNull
    public static GoSettingBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static GoSettingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is never attached inside inflate, so it comes back as the layout root. addView
        // below attaches it only on request, and then needs a non-null parent.
        View rootView = layoutInflater.inflate(R.layout.dialog_go_setting, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        int id;
        // The check stops at the first absent view. With btnCancel missing, btnExit is never
        // searched and the message names btnCancel.
        missingId: {
            id = R.id.btnCancel;
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }
            id = R.id.btnExit;
            TextView btnExit = ViewBindings.findChildViewById(rootView, id);
            if (btnExit == null) {
                break missingId;
            }
            // The cast needs a LinearLayout as the layout's root element, otherwise it throws
            // ClassCastException.
            return new GoSettingBinding((LinearLayout) rootView, btnCancel, btnExit);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
