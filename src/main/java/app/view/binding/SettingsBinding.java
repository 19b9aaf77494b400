/*
 * Holds the settings tab's root ConstraintLayout, a LinearLayout for language and
 * ConstraintLayouts for privacy policy, rate and share, plus the language TextView. There is no
 * inflate method here; the constructor receives views that were already found, and getRoot returns
 * the root.
 */
package app.view.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for the settings tab; SettingsBindingFactory looks the views up.
 */
public final class SettingsBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout btnLanguage;

    @NonNull
    public final ConstraintLayout btnPrivacyPolicy;

    @NonNull
    public final ConstraintLayout btnRate;

    @NonNull
    public final ConstraintLayout btnShare;

    @NonNull
    public final TextView txtLanguage;

    public SettingsBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout btnLanguage, @NonNull ConstraintLayout btnPrivacyPolicy, @NonNull ConstraintLayout btnRate, @NonNull ConstraintLayout btnShare, @NonNull TextView txtLanguage) {
        this.rootView = rootView;
        this.btnLanguage = btnLanguage;
        this.btnPrivacyPolicy = btnPrivacyPolicy;
        this.btnRate = btnRate;
        this.btnShare = btnShare;
        this.txtLanguage = txtLanguage;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
