/*
 * Keeps the views of the add-city screen, a search box over a city list with a banner slot, in
 * final fields. The class looks nothing up itself, so whoever calls the constructor must supply
 * every view, and getRoot returns the top ConstraintLayout.
 */
package app.view.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the add-city screen; app.ui.AddCityInflater inflates it and passes the views by position.
 */
public final class AddCityBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout banner;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final TextView btnOkay;

    @NonNull
    public final EditText edtSearch;

    @NonNull
    public final RecyclerView lstCity;

    /**
     * shimmer is typed as plain View, so callers can use only View methods on it, such as changing
     * visibility, unless they cast.
     */
    @NonNull
    public final View shimmer;

    public AddCityBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout banner, @NonNull ImageView btnBack, @NonNull TextView btnOkay, @NonNull EditText edtSearch, @NonNull RecyclerView lstCity, @NonNull View shimmer) {
        this.rootView = rootView;
        this.banner = banner;
        this.btnBack = btnBack;
        this.btnOkay = btnOkay;
        this.edtSearch = edtSearch;
        this.lstCity = lstCity;
        this.shimmer = shimmer;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
