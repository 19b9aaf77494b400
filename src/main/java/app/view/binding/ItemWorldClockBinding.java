/*
 * Holds typed references to the views of one swipeable world clock row. inflate builds the row
 * from its layout and hands the root to bind, which finds each required child by ID and stops at
 * the first one absent. The row's root is stored under two field names, and getRoot returns it to
 * whoever places the row.
 */
package app.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bridenia.trading.trustloans.mobile.R;
import com.zerobranch.layout.SwipeLayout;

/**
 * Binding of one world clock row (item_world_clock).
 */
public final class ItemWorldClockBinding implements ViewBinding {

    /**
     * Root of the row. bind casts whatever view it receives to SwipeLayout, so binding a view of
     * any other type throws ClassCastException.
     */
    @NonNull
    public final SwipeLayout rootView;

    @NonNull
    public final TextView btnRemove;

    @NonNull
    public final LinearLayout dragItem;

    /**
     * Always the same SwipeLayout instance as rootView, because bind passes the cast root for both
     * constructor parameters.
     */
    @NonNull
    public final SwipeLayout layoutMain;

    @NonNull
    public final TextView txtCountry;

    @NonNull
    public final TextView txtDifferenceTime;

    @NonNull
    public final TextView txtTime;

    /**
     * Arguments are positional and several share the TextView type, so swapping two of them
     * compiles but binds the wrong views.
     */
    public ItemWorldClockBinding(@NonNull SwipeLayout rootView, @NonNull TextView btnRemove, @NonNull LinearLayout dragItem, @NonNull SwipeLayout layoutMain, @NonNull TextView txtCountry, @NonNull TextView txtDifferenceTime, @NonNull TextView txtTime) {
        this.rootView = rootView;
        this.btnRemove = btnRemove;
        this.dragItem = dragItem;
        this.layoutMain = layoutMain;
        this.txtCountry = txtCountry;
        this.txtDifferenceTime = txtDifferenceTime;
        this.txtTime = txtTime;
    }

    @NonNull
    public static ItemWorldClockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns the row's own root rather than parent. parent
        // is still passed so the root's layout params are generated from it.
        View root = inflater.inflate(R.layout.item_world_clock, parent, false);
        if (attachToParent) {
            // Attaching happens before bind runs, so if a child lookup then throws, the row has
            // already been added to parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Can bind a row view inflated elsewhere, not only one from inflate. Children are searched
     * below the root in a fixed order. A row lacking txtCountry, for example, passes the btnRemove
     * and dragItem checks and then throws with txtCountry's resource name.
     */
    @NonNull
    public static ItemWorldClockBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.btnRemove;
        TextView btnRemove = ViewBindings.findChildViewById(rootView, id);
        if (btnRemove == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.dragItem;
        LinearLayout dragItem = ViewBindings.findChildViewById(rootView, id);
        if (dragItem == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.txtCountry;
        TextView txtCountry = ViewBindings.findChildViewById(rootView, id);
        if (txtCountry == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.txtDifferenceTime;
        TextView txtDifferenceTime = ViewBindings.findChildViewById(rootView, id);
        if (txtDifferenceTime == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.txtTime;
        TextView txtTime = ViewBindings.findChildViewById(rootView, id);
        if (txtTime == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The cast root fills both the first and fourth argument, giving rootView and layoutMain
        // the same value.
        return new ItemWorldClockBinding((SwipeLayout) rootView, btnRemove, dragItem, (SwipeLayout) rootView, txtCountry, txtDifferenceTime, txtTime);
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
