/*
 * Binds the main screen: inflate loads the layout and finds the bottom navigation and the view
 * pager by id. It builds the binding only when both are present and otherwise throws an exception
 * naming the missing view. The constructor is private, so inflate is the only way to get an
 * instance.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.bridenia.trading.trustloans.mobile.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityMainBinding implements ViewBinding {
    /**
     * Private, and exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final BottomNavigationView navigation;
    @NonNull
    public final ViewPager2 viewPager;

    private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull BottomNavigationView navigation, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.navigation = navigation;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and without attaching, so the caller must attach the root
        // itself, for example with setContentView.
        View root = inflater.inflate(R.layout.activity_main, null, false);
        // id always holds the view being looked up, so the exception below names the one that was
        // missing.
        int id = R.id.navigation;
        BottomNavigationView navigation = ViewBindings.findChildViewById(root, id);
        if (navigation != null) {
            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(root, id);
            if (viewPager != null) {
                // The layout's root must be a ConstraintLayout, or this cast throws
                // ClassCastException.
                return new ActivityMainBinding((ConstraintLayout) root, navigation, viewPager);
            }
        }
        // getResourceName gives the full package:id/name form, so the message reads like "Missing
        // required view with ID: <package>:id/viewPager".
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
