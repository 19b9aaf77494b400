/*
 * Inflates activity_intro and looks up the pager, its dots, the Next text and the native ad views,
 * failing at the first one missing. The views found are kept as final fields, and getRoot returns
 * the ConstraintLayout root.
 */
package app.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.bridenia.trading.trustloans.mobile.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/** The intro screen (activity_intro): the pages, their dots, Next and the native ad slot. */
public final class ActivityIntroBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final DotsIndicator indicator;
    public final FrameLayout nativeAds;
    public final RelativeLayout rlNative;
    public final TextView txtNext;
    public final ViewPager2 viewPager;

    public ActivityIntroBinding(ConstraintLayout rootView, DotsIndicator indicator, FrameLayout nativeAds, RelativeLayout rlNative, TextView txtNext, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.indicator = indicator;
        this.nativeAds = nativeAds;
        this.rlNative = rlNative;
        this.txtNext = txtNext;
        this.viewPager = viewPager;
    }

    public static ActivityIntroBinding inflate(LayoutInflater inflater) {
        // A null parent means the root gets no layout params from its XML here and stays detached;
        // the caller adds it, as setContentView does.
        View root = inflater.inflate(R.layout.activity_intro, null, false);
        // id always holds the last id tried, so the exception names the view that failed. For
        // example, if indicator is found but native_ads is not, id is R.id.native_ads when the
        // nested ifs fall through.
        int id = R.id.indicator;
        DotsIndicator indicator = ViewBindings.findChildViewById(root, id);
        if (indicator != null) {
            id = R.id.native_ads;
            FrameLayout nativeAds = ViewBindings.findChildViewById(root, id);
            if (nativeAds != null) {
                id = R.id.rl_native;
                RelativeLayout rlNative = ViewBindings.findChildViewById(root, id);
                if (rlNative != null) {
                    id = R.id.txtNext;
                    TextView txtNext = ViewBindings.findChildViewById(root, id);
                    if (txtNext != null) {
                        id = R.id.viewPager;
                        ViewPager2 viewPager = ViewBindings.findChildViewById(root, id);
                        if (viewPager != null) {
                            // The root is cast to ConstraintLayout, so a layout whose root has
                            // another type throws ClassCastException here.
                            return new ActivityIntroBinding((ConstraintLayout) root, indicator, nativeAds, rlNative, txtNext, viewPager);
                        }
                    }
                }
            }
        }
        // getResourceName gives the missing view's package, type and entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
