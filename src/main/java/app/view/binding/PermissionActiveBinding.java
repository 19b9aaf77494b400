/*
 * Holds the views of the standalone permission screen. Two of its seven fields are second names
 * for views already held, so five distinct views back the seven fields.
 */
package app.view.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** The standalone permission screen (activity_permission_active); PermissionActiveBindingInflater looks the views up. */
public final class PermissionActiveBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Also exposed as btnClose, which is the same ImageView.
     */
    public final ImageView btnBack;
    // The close button
    public final ImageView btnClose;
    /**
     * Also exposed as ivSwitch, which is the same ImageView.
     */
    public final ImageView btnStorage;
    // The storage switch
    public final ImageView ivSwitch;
    public final FrameLayout nativeAds;
    public final RelativeLayout rlNative;

    /**
     * The constructor takes five views. btnClose is filled from btnBack and ivSwitch from
     * btnStorage, so a listener or image set through either name affects one object.
     */
    public PermissionActiveBinding(ConstraintLayout rootView, ImageView btnBack, ImageView btnStorage, FrameLayout nativeAds, RelativeLayout rlNative) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnClose = btnBack;
        this.btnStorage = btnStorage;
        this.ivSwitch = btnStorage;
        this.nativeAds = nativeAds;
        this.rlNative = rlNative;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
