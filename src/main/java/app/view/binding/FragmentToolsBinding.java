/*
 * Binds the fragment_tools layout. After inflation, inflate finds six tool text buttons, a
 * RelativeLayout and a FrameLayout for native ads by id, then builds the binding from all eight.
 * Lookups follow the constructor's parameter order, and the first missing view stops everything
 * with a NullPointerException naming it. The one-argument inflate works without a parent. getRoot
 * returns the LinearLayout root.
 */
package app.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridenia.trading.trustloans.mobile.R;

public final class FragmentToolsBinding implements ViewBinding {

    /**
     * This is the inflated root after the cast in inflate, so the layout's root element must be a
     * LinearLayout.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView btnExchangeRate;

    @NonNull
    public final TextView btnCalculateJalbeVel;

    @NonNull
    public final TextView btnCalculateMassConvert;

    @NonNull
    public final TextView btnCalculateTemperatureConvert;

    @NonNull
    public final TextView btnCalculateSpeedConvert;

    @NonNull
    public final TextView btnWorldClock;

    /**
     * rlNative1 and nativeAds1 are both required. A layout lacking either one fails to inflate
     * through this class even when all six tool buttons are present.
     */
    @NonNull
    public final RelativeLayout rlNative1;

    @NonNull
    public final FrameLayout nativeAds1;

    /**
     * Parameter order matches the lookup order in inflate. The six buttons share the TextView
     * type, so swapping two arguments would compile but bind the wrong buttons to the wrong
     * fields.
     */
    public FragmentToolsBinding(@NonNull LinearLayout rootView, @NonNull TextView btnExchangeRate, @NonNull TextView btnCalculateJalbeVel, @NonNull TextView btnCalculateMassConvert, @NonNull TextView btnCalculateTemperatureConvert, @NonNull TextView btnCalculateSpeedConvert, @NonNull TextView btnWorldClock, @NonNull RelativeLayout rlNative1, @NonNull FrameLayout nativeAds1) {
        this.rootView = rootView;
        this.btnExchangeRate = btnExchangeRate;
        this.btnCalculateJalbeVel = btnCalculateJalbeVel;
        this.btnCalculateMassConvert = btnCalculateMassConvert;
        this.btnCalculateTemperatureConvert = btnCalculateTemperatureConvert;
        this.btnCalculateSpeedConvert = btnCalculateSpeedConvert;
        this.btnWorldClock = btnWorldClock;
        this.rlNative1 = rlNative1;
        this.nativeAds1 = nativeAds1;
    }

    // Inflates the layout and binds its views; throws if a required view is missing
    @NonNull
    public static FragmentToolsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the root's own layout width and height attributes have nothing to build
        // LayoutParams from. The returned view has none until it is added to a container.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentToolsBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so the result is the fragment_tools root and not the
        // parent. The parent, if any, still supplies the LayoutParams type.
        View rootView = layoutInflater.inflate(R.layout.fragment_tools, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws a NullPointerException here, before
            // any lookup runs.
            parent.addView(rootView);
        }
        int id;
        // id always holds the id currently being searched. If rl_native_1 is absent, the break
        // leaves that id for the message, and native_ads_1 is never searched.
        missingId: {
            id = R.id.btnExchangeRate;
            // findChildViewById looks only below the root, so an id placed on the root
            // LinearLayout itself would count as missing.
            TextView btnExchangeRate = ViewBindings.findChildViewById(rootView, id);
            if (btnExchangeRate == null) {
                break missingId;
            }
            id = R.id.btnCalculateJalbeVel;
            TextView btnCalculateJalbeVel = ViewBindings.findChildViewById(rootView, id);
            if (btnCalculateJalbeVel == null) {
                break missingId;
            }
            id = R.id.btnCalculateMassConvert;
            TextView btnCalculateMassConvert = ViewBindings.findChildViewById(rootView, id);
            if (btnCalculateMassConvert == null) {
                break missingId;
            }
            id = R.id.btnCalculateTemperatureConvert;
            TextView btnCalculateTemperatureConvert = ViewBindings.findChildViewById(rootView, id);
            if (btnCalculateTemperatureConvert == null) {
                break missingId;
            }
            id = R.id.btnCalculateSpeedConvert;
            TextView btnCalculateSpeedConvert = ViewBindings.findChildViewById(rootView, id);
            if (btnCalculateSpeedConvert == null) {
                break missingId;
            }
            id = R.id.btnWorldClock;
            TextView btnWorldClock = ViewBindings.findChildViewById(rootView, id);
            if (btnWorldClock == null) {
                break missingId;
            }
            id = R.id.rl_native_1;
            RelativeLayout rlNative1 = ViewBindings.findChildViewById(rootView, id);
            if (rlNative1 == null) {
                break missingId;
            }
            id = R.id.native_ads_1;
            FrameLayout nativeAds1 = ViewBindings.findChildViewById(rootView, id);
            if (nativeAds1 == null) {
                break missingId;
            }
            // This line is reached only when all eight lookups returned non-null. The cast is
            // last, so a wrong root type shows up only after every child was found.
            return new FragmentToolsBinding((LinearLayout) rootView, btnExchangeRate, btnCalculateJalbeVel, btnCalculateMassConvert, btnCalculateTemperatureConvert, btnCalculateSpeedConvert, btnWorldClock, rlNative1, nativeAds1);
        }
        // Reached only through a break. getResourceName turns the saved integer id into a readable
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
