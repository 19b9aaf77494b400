/*
 * Holds typed references to the views of the language screen, so callers reach them without
 * repeated lookups. The constructor only stores what it is given. inflate hands the real lookup to
 * LanguageBindingInflater, and getRoot returns the top ConstraintLayout.
 */
package app.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.ui.language.LanguageBindingInflater;

/** The language screen (activity_language); LanguageBindingInflater looks the views up. */
public final class ActivityLanguageBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView btnBack;
    public final ImageView btnSave;
    // The save button, enabled once a language is picked
    public final ImageView settings;
    public final RecyclerView rvLanguage;
    public final FrameLayout nativeAds;
    public final FrameLayout nativeAdsSetting;
    public final RelativeLayout rlNative;
    public final RelativeLayout rlNativeSetting;

    public ActivityLanguageBinding(ConstraintLayout rootView, ImageView btnBack, ImageView btnSave, RecyclerView rvLanguage, FrameLayout nativeAds, FrameLayout nativeAdsSetting, RelativeLayout rlNative, RelativeLayout rlNativeSetting) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnSave = btnSave;
        // settings receives the same ImageView as btnSave, so both fields name one view and any
        // change made through either shows on the other.
        this.settings = btnSave;
        this.rvLanguage = rvLanguage;
        this.nativeAds = nativeAds;
        this.nativeAdsSetting = nativeAdsSetting;
        this.rlNative = rlNative;
        this.rlNativeSetting = rlNativeSetting;
    }

    public static ActivityLanguageBinding inflate(LayoutInflater inflater) {
        // All view lookup and construction goes to the shared LanguageBindingInflater instance;
        // its result, or any exception it throws, passes straight through.
        return LanguageBindingInflater.INSTANCE.invoke(inflater);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
