/*
 * Binds a dialog from R.layout.dialog_storage_permission: a close image, a LinearLayout
 * llButtonStorage and a FrameLayout frNativeAds under a LinearLayout root. The one-argument
 * inflate delegates to the three-argument form. That form inflates detached, optionally adds the
 * root to the parent, then resolves the three children in order. All three are required, and the
 * first missing one is reported by resource name in a NullPointerException.
 */
package app.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridenia.trading.trustloans.mobile.R;

public final class StoragePermissionBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final LinearLayout llButtonStorage;

    /**
     * This field's id is frNativeAds, unlike the native_ads id used by the screen bindings.
     */
    @NonNull
    public final FrameLayout frNativeAds;

    public StoragePermissionBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose, @NonNull LinearLayout llButtonStorage, @NonNull FrameLayout frNativeAds) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.llButtonStorage = llButtonStorage;
        this.frNativeAds = frNativeAds;
    }

    // Inflates the layout and binds its views; throws if a required view is missing
    @NonNull
    public static StoragePermissionBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static StoragePermissionBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View rootView = layoutInflater.inflate(R.layout.dialog_storage_permission, parent, false);
        // Attaching happens before the lookups. When a child is missing, the exception is thrown
        // after the root has already been added to parent.
        if (attachToParent) {
            parent.addView(rootView);
        }
        int id;
        missingId: {
            // Each id is stored before its lookup, so with btnClose found and llButtonStorage
            // missing, the message names llButtonStorage and frNativeAds is never searched.
            id = R.id.btnClose;
            ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }
            id = R.id.llButtonStorage;
            LinearLayout llButtonStorage = ViewBindings.findChildViewById(rootView, id);
            if (llButtonStorage == null) {
                break missingId;
            }
            id = R.id.frNativeAds;
            FrameLayout frNativeAds = ViewBindings.findChildViewById(rootView, id);
            if (frNativeAds == null) {
                break missingId;
            }
            // The cast needs the layout root to be a LinearLayout.
            return new StoragePermissionBinding((LinearLayout) rootView, btnClose, llButtonStorage, frNativeAds);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
