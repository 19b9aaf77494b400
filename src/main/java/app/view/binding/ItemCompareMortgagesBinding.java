/*
 * Binds an already-inflated mortgage comparison card. bind takes the root view, finds fifteen
 * children and passes them to the constructor: a nested container, the name, a select frame, two
 * icons and ten value text views. No inflate method exists, so the caller creates the view and
 * hands its root to bind. getRoot returns that root after the LinearLayout cast.
 */
package app.view.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridenia.trading.trustloans.mobile.R;

public final class ItemCompareMortgagesBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    /**
     * This is a LinearLayout nested inside the root and separate from rootView. It must exist as a
     * child, since the lookup does not match the root.
     */
    @NonNull
    public final LinearLayout layoutItem;

    @NonNull
    public final TextView nameText;

    /**
     * A FrameLayout, not a TextView, so the layout element with id btnSelect must be a FrameLayout
     * or the lookup throws ClassCastException.
     */
    @NonNull
    public final FrameLayout btnSelect;

    /**
     * selectedIcon and deleteIcon are both required ImageViews. Neither is optional even if a card
     * would hide one.
     */
    @NonNull
    public final ImageView selectedIcon;

    @NonNull
    public final ImageView deleteIcon;

    @NonNull
    public final TextView homePriceText;

    @NonNull
    public final TextView downPaymentText;

    @NonNull
    public final TextView loanTermText;

    @NonNull
    public final TextView interestRateText;

    @NonNull
    public final TextView propertyTaxText;

    @NonNull
    public final TextView pmiText;

    @NonNull
    public final TextView insuranceText;

    @NonNull
    public final TextView hoaFeesText;

    @NonNull
    public final TextView principalText;

    @NonNull
    public final TextView totalMonthlyPaymentText;

    /**
     * Parameters follow the lookup order in bind. Eleven of them are TextViews, so swapping two
     * value fields in a call would compile but show the wrong figures in the wrong places.
     */
    public ItemCompareMortgagesBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutItem, @NonNull TextView nameText, @NonNull FrameLayout btnSelect, @NonNull ImageView selectedIcon, @NonNull ImageView deleteIcon, @NonNull TextView homePriceText, @NonNull TextView downPaymentText, @NonNull TextView loanTermText, @NonNull TextView interestRateText, @NonNull TextView propertyTaxText, @NonNull TextView pmiText, @NonNull TextView insuranceText, @NonNull TextView hoaFeesText, @NonNull TextView principalText, @NonNull TextView totalMonthlyPaymentText) {
        this.rootView = rootView;
        this.layoutItem = layoutItem;
        this.nameText = nameText;
        this.btnSelect = btnSelect;
        this.selectedIcon = selectedIcon;
        this.deleteIcon = deleteIcon;
        this.homePriceText = homePriceText;
        this.downPaymentText = downPaymentText;
        this.loanTermText = loanTermText;
        this.interestRateText = interestRateText;
        this.propertyTaxText = propertyTaxText;
        this.pmiText = pmiText;
        this.insuranceText = insuranceText;
        this.hoaFeesText = hoaFeesText;
        this.principalText = principalText;
        this.totalMonthlyPaymentText = totalMonthlyPaymentText;
    }

    // Inflates the layout and binds its views; throws if a required view is missing
    @NonNull
    public static ItemCompareMortgagesBinding bind(@NonNull View rootView) {
        // Only looks up views under the given root. Nothing is inflated or attached here, so the
        // view must already be fully inflated.
        int id;
        // id tracks the current lookup. After a break it still holds the id of the first absent
        // view, which the message below reports.
        missingId: {
            id = R.id.layoutItem;
            // findChildViewById searches the root's children, so an id on the root element itself
            // is never matched here.
            LinearLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
            if (layoutItem == null) {
                break missingId;
            }
            id = R.id.nameText;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }
            id = R.id.btnSelect;
            // If the element with this id is not a FrameLayout, the assignment throws
            // ClassCastException instead of taking the break path.
            FrameLayout btnSelect = ViewBindings.findChildViewById(rootView, id);
            if (btnSelect == null) {
                break missingId;
            }
            id = R.id.selectedIcon;
            ImageView selectedIcon = ViewBindings.findChildViewById(rootView, id);
            if (selectedIcon == null) {
                break missingId;
            }
            id = R.id.deleteIcon;
            ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
            if (deleteIcon == null) {
                break missingId;
            }
            // The ten value text views are checked in sequence. With pmiText absent, the six found
            // before it are discarded and the remaining four are never searched.
            id = R.id.homePriceText;
            TextView homePriceText = ViewBindings.findChildViewById(rootView, id);
            if (homePriceText == null) {
                break missingId;
            }
            id = R.id.downPaymentText;
            TextView downPaymentText = ViewBindings.findChildViewById(rootView, id);
            if (downPaymentText == null) {
                break missingId;
            }
            id = R.id.loanTermText;
            TextView loanTermText = ViewBindings.findChildViewById(rootView, id);
            if (loanTermText == null) {
                break missingId;
            }
            id = R.id.interestRateText;
            TextView interestRateText = ViewBindings.findChildViewById(rootView, id);
            if (interestRateText == null) {
                break missingId;
            }
            id = R.id.propertyTaxText;
            TextView propertyTaxText = ViewBindings.findChildViewById(rootView, id);
            if (propertyTaxText == null) {
                break missingId;
            }
            id = R.id.pmiText;
            TextView pmiText = ViewBindings.findChildViewById(rootView, id);
            if (pmiText == null) {
                break missingId;
            }
            id = R.id.insuranceText;
            TextView insuranceText = ViewBindings.findChildViewById(rootView, id);
            if (insuranceText == null) {
                break missingId;
            }
            id = R.id.hoaFeesText;
            TextView hoaFeesText = ViewBindings.findChildViewById(rootView, id);
            if (hoaFeesText == null) {
                break missingId;
            }
            id = R.id.principalText;
            TextView principalText = ViewBindings.findChildViewById(rootView, id);
            if (principalText == null) {
                break missingId;
            }
            // totalMonthlyPaymentText is the last lookup, so a layout missing only this view still
            // pays for all fourteen searches before failing.
            id = R.id.totalMonthlyPaymentText;
            TextView totalMonthlyPaymentText = ViewBindings.findChildViewById(rootView, id);
            if (totalMonthlyPaymentText == null) {
                break missingId;
            }
            // The root cast happens only after all fifteen lookups. A root that is not a
            // LinearLayout throws ClassCastException here, unlike ItemBusinessLoanBinding.bind,
            // which casts first.
            return new ItemCompareMortgagesBinding((LinearLayout) rootView, layoutItem, nameText, btnSelect, selectedIcon, deleteIcon, homePriceText, downPaymentText, loanTermText, interestRateText, propertyTaxText, pmiText, insuranceText, hoaFeesText, principalText, totalMonthlyPaymentText);
        }
        // Reached only by a break. The message uses the resource name of the saved id, not its
        // integer value.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
