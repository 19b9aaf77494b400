/*
 * Holds the views of the permission screen. The object is built by an outside inflater, and
 * ivSwitch is a second name for btnStorage.
 */
package app.view.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** The permission screen (activity_permission); PermissionBindingInflater looks the views up. */
public final class PermissionBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView btnContinue;
    /**
     * Also exposed as ivSwitch, which is the same ImageView.
     */
    public final ImageView btnStorage;
    // The storage switch
    public final ImageView ivSwitch;
    public final FrameLayout nativeAds;

    /**
     * Takes four views for five fields. ivSwitch receives btnStorage, so changes through either
     * name affect the same ImageView.
     */
    public PermissionBinding(ConstraintLayout rootView, TextView btnContinue, ImageView btnStorage, FrameLayout nativeAds) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.btnStorage = btnStorage;
        this.ivSwitch = btnStorage;
        this.nativeAds = nativeAds;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
