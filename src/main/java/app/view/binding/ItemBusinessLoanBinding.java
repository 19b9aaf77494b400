/*
 * Binds an already-inflated card view to eleven child views. The lookups happen in the private
 * constructor through the require helper. bind is the only way to create the binding, and there is
 * no inflate method, so the caller supplies the view. Each lookup uses plain findViewById and
 * throws a NullPointerException naming the first missing resource.
 */
package app.view.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bridenia.trading.trustloans.mobile.R;

/**
 * Binding of a business loan compare card (item_compare_business): the delete area hands the card
 * to the adapter callback, the select area marks it for replacing.
 */
public final class ItemBusinessLoanBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;
    /**
     * Typed as View, so any view class with the btnSelect id is accepted.
     */
    @NonNull
    public final View btnSelect;
    @NonNull
    public final ImageView deleteIcon;
    @NonNull
    public final TextView installmentAmount;
    @NonNull
    public final TextView installmentLabel;
    @NonNull
    public final TextView interestRate;
    /**
     * Like btnSelect, this accepts any view class with the layoutContent id.
     */
    @NonNull
    public final View layoutContent;
    @NonNull
    public final TextView loanAmount;
    @NonNull
    public final TextView loanTerm;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView paymentFrequency;
    @NonNull
    public final ImageView selectedIcon;

    /**
     * Fields are resolved in assignment order. The first missing id throws out of the constructor,
     * so no partly built binding is ever returned.
     */
    private ItemBusinessLoanBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.btnSelect = require(rootView, R.id.btnSelect);
        this.deleteIcon = require(rootView, R.id.deleteIcon);
        this.installmentAmount = require(rootView, R.id.installmentAmount);
        this.installmentLabel = require(rootView, R.id.installmentLabel);
        this.interestRate = require(rootView, R.id.interestRate);
        this.layoutContent = require(rootView, R.id.layoutContent);
        this.loanAmount = require(rootView, R.id.loanAmount);
        this.loanTerm = require(rootView, R.id.loanTerm);
        this.nameText = require(rootView, R.id.nameText);
        this.paymentFrequency = require(rootView, R.id.paymentFrequency);
        this.selectedIcon = require(rootView, R.id.selectedIcon);
    }

    /**
     * T is inferred from the field being assigned, so a matching id of the wrong class fails with
     * ClassCastException at that assignment, not inside this method. Unlike
     * ViewBindings.findChildViewById, findViewById also matches the root view itself.
     */
    private static <T extends View> T require(View root, int id) {
        T view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }

    @NonNull
    public static ItemBusinessLoanBinding bind(@NonNull View view) {
        // The cast runs before the constructor, so a root that is not a LinearLayout throws
        // ClassCastException before any child lookup.
        return new ItemBusinessLoanBinding((LinearLayout) view);
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
