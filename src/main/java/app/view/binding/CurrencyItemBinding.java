/*
 * Binds one currency row of an exchange list from a view inflated elsewhere. bind is the only
 * factory. It finds the name, flag, selected mark and symbol children in that order and throws on
 * the first one absent. It then builds the holder, whose root also serves as the container.
 */
package app.view.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bridenia.trading.trustloans.mobile.R;

/**
 * Binding of one currency row of the exchange unit list (item_exchange_rate).
 */
public final class CurrencyItemBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    /**
     * container is always the same object as rootView, since bind passes the root for both, so a
     * listener or background set through either lands on that one view.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView countryName;

    @NonNull
    public final ImageView imgFlag;

    @NonNull
    public final ImageView imgSelected;

    @NonNull
    public final TextView symbol;

    public CurrencyItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container, @NonNull TextView countryName, @NonNull ImageView imgFlag, @NonNull ImageView imgSelected, @NonNull TextView symbol) {
        this.rootView = rootView;
        this.container = container;
        this.countryName = countryName;
        this.imgFlag = imgFlag;
        this.imgSelected = imgSelected;
        this.symbol = symbol;
    }

    /**
     * bind does not inflate, so the caller owns the view; calling it again on a reused row yields
     * a new holder over the same child views.
     */
    @NonNull
    public static CurrencyItemBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.countryName;
        TextView countryName = ViewBindings.findChildViewById(rootView, id);
        if (countryName == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.imgFlag;
        ImageView imgFlag = ViewBindings.findChildViewById(rootView, id);
        if (imgFlag == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        id = R.id.imgSelected;
        ImageView imgSelected = ViewBindings.findChildViewById(rootView, id);
        if (imgSelected == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // symbol is checked last, so when several children are missing the error always names the
        // earliest of countryName, imgFlag, imgSelected.
        id = R.id.symbol;
        TextView symbol = ViewBindings.findChildViewById(rootView, id);
        if (symbol == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The root is cast to LinearLayout twice, once per field; if it is another type, the first
        // cast throws ClassCastException.
        return new CurrencyItemBinding((LinearLayout) rootView, (LinearLayout) rootView, countryName, imgFlag, imgSelected, symbol);
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
