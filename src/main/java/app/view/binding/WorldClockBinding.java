/*
 * Holds the six views of the world clock screen in public final fields that the constructor sets
 * once. getRoot hands back the ConstraintLayout root so a host can attach it.
 */
package app.view.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the world clock screen; app.ui.WorldClockInflater inflates it and passes the views by position.
 */
public final class WorldClockBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView btnAdd;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final RecyclerView lstClock;

    @NonNull
    public final FrameLayout nativeAds;

    @NonNull
    public final RelativeLayout rlNative;

    public WorldClockBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAdd, @NonNull ImageView btnBack, @NonNull RecyclerView lstClock, @NonNull FrameLayout nativeAds, @NonNull RelativeLayout rlNative) {
        this.rootView = rootView;
        this.btnAdd = btnAdd;
        this.btnBack = btnBack;
        this.lstClock = lstClock;
        this.nativeAds = nativeAds;
        this.rlNative = rlNative;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The return type is View, so callers must cast it if they need the root as a
        // ConstraintLayout.
        return this.rootView;
    }
}
