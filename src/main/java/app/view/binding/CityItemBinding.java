/*
 * Binds one row of the city list: an item_city view with a check image and a city name. inflate
 * builds the row, optionally attaches it, then hands it to bind. bind can also be called directly
 * on a row that is already inflated, and it throws on the first missing child.
 */
package app.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bridenia.trading.trustloans.mobile.R;

/**
 * Binding of one city row of the add-city list (item_city).
 */
public final class CityItemBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView imgCheck;

    @NonNull
    public final TextView txtCity;

    public CityItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCheck, @NonNull TextView txtCity) {
        this.rootView = rootView;
        this.imgCheck = imgCheck;
        this.txtCity = txtCity;
    }

    @NonNull
    public static CityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach; the parent only supplies layout parameters, and
        // attaching, when requested, happens through addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_city, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CityItemBinding bind(@NonNull View rootView) {
        // Each lookup throws at once rather than breaking from a block, so the message names the
        // first absent view in the order imgCheck, then txtCity.
        int id;
        id = R.id.imgCheck;
        ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
        if (imgCheck == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.txtCity;
        TextView txtCity = ViewBindings.findChildViewById(rootView, id);
        if (txtCity == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The given view must itself be a LinearLayout, or this cast throws ClassCastException
        // even after both children were found.
        return new CityItemBinding((LinearLayout) rootView, imgCheck, txtCity);
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
