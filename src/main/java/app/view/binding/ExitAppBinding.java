/*
 * Binds the dialog_exit_app layout to a FrameLayout for native ads plus cancel and exit text
 * views. These are found in that order after inflation and kept in final fields. Both inflate
 * overloads share one path: the short one passes a null parent and false. Any missing view stops
 * the build with a NullPointerException naming its resource.
 */
package app.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridenia.trading.trustloans.mobile.R;

public final class ExitAppBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    /**
     * Found by the id native_ads. This class only holds the container and adds nothing to it.
     */
    @NonNull
    public final FrameLayout nativeAds;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnExit;

    public ExitAppBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout nativeAds, @NonNull TextView btnCancel, @NonNull TextView btnExit) {
        this.rootView = rootView;
        this.nativeAds = nativeAds;
        this.btnCancel = btnCancel;
        this.btnExit = btnExit;
    }

    // Inflates the layout and binds its views; throws if a required view is missing
    @NonNull
    public static ExitAppBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ExitAppBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the returned value is the inflated root. Attaching
        // happens separately, only when attachToParent is set.
        View rootView = layoutInflater.inflate(R.layout.dialog_exit_app, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        int id;
        // The native_ads container is checked first. If it is absent, the error names it even when
        // both buttons exist.
        missingId: {
            id = R.id.native_ads;
            FrameLayout nativeAds = ViewBindings.findChildViewById(rootView, id);
            if (nativeAds == null) {
                break missingId;
            }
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
            // The cast to LinearLayout assumes the layout's root type. A different root throws
            // ClassCastException here.
            return new ExitAppBinding((LinearLayout) rootView, nativeAds, btnCancel, btnExit);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
