/*
 * Holds the views of the personal loan compare screen: back and replace buttons, a no-data layout,
 * a title, and a card pager with its dots indicator. inflate hands the whole lookup to
 * ResultPersonalCompareBindingInflater, which calls the public constructor. getRoot exposes the
 * root LinearLayout. The auto, business and mortgage compare screens reuse this class through
 * aliases.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import app.compare.ui.ResultPersonalCompareBindingInflater;

/**
 * Binding of the personal loan compare screen; ResultPersonalCompareBindingInflater looks the views up.
 */
public final class ActivityResultPersonalCompareBinding implements ViewBinding {
    /**
     * Private, and reachable only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final TextView btnReplace;
    @NonNull
    public final DotsIndicator indicator;
    @NonNull
    public final LinearLayout llNoData;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ViewPager2 viewPagerCompare;

    public ActivityResultPersonalCompareBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
            @NonNull TextView btnReplace, @NonNull DotsIndicator indicator, @NonNull LinearLayout llNoData,
            @NonNull TextView tvTitle, @NonNull ViewPager2 viewPagerCompare) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnReplace = btnReplace;
        this.indicator = indicator;
        this.llNoData = llNoData;
        this.tvTitle = tvTitle;
        this.viewPagerCompare = viewPagerCompare;
    }

    @NonNull
    public static ActivityResultPersonalCompareBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates entirely to the inflater's singleton, so any check for missing views happens
        // there.
        return ResultPersonalCompareBindingInflater.INSTANCE.invoke(inflater);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
