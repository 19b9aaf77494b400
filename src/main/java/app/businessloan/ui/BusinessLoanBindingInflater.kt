/*
 * Inflates the business-loan screen layout without a parent and resolves each required child view
 * by ID. If an ID cannot be found it fails fast with a NullPointerException that names that ID.
 * The lookups run one after another against the same root, so a layout missing several views
 * reports only the earliest in this order. Views that are found are passed positionally into
 * ActivityBusinessLoanBinding, while a few are looked up only to prove they exist. Instances are
 * used as plain functions from a LayoutInflater to the binding.
 */
package app.businessloan.ui

import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.bridenia.trading.trustloans.mobile.R
import app.view.binding.ActivityBusinessLoanBinding

/**
 * Implementing the function type lets an instance be passed wherever a (LayoutInflater) ->
 * ActivityBusinessLoanBinding is expected and be called directly with a LayoutInflater.
 */
class BusinessLoanBindingInflater : (LayoutInflater) -> ActivityBusinessLoanBinding {

    /**
     * with(inflater) makes inflate resolve on the given LayoutInflater, and the block's last
     * expression, the constructed binding, is the function's return value.
     */
    override fun invoke(inflater: LayoutInflater): ActivityBusinessLoanBinding = with(inflater) {
        // Passing no parent and attachToRoot false returns the layout's own top view, not attached
        // to any hierarchy; it is the root for every lookup below and for the binding.
        val root = inflate(R.layout.activity_business_loan, null, false)
        // id is reassigned before every lookup so that the exception message names the exact ID
        // that was not found.
        var id = R.id.banner
        // findChildViewById searches the root's descendants for the ID and returns null on a miss.
        // The elvis branch turns that into an exception whose message uses getResourceName, in
        // package:type/entry form, rather than the raw integer.
        val banner = ViewBindings.findChildViewById<FrameLayout>(root, id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(
                root.resources.getResourceName(id)
            )
            )
        id = R.id.btnBack
        val btnBack = ViewBindings.findChildViewById<ImageView>(root, id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(
                root.resources.getResourceName(id)
            )
            )
        id = R.id.btnCalculate
        val btnCalculate = ViewBindings.findChildViewById<TextView>(root, id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(
                root.resources.getResourceName(id)
            )
            )
        id = R.id.btnChangeCurrency
        val btnChangeCurrency = ViewBindings.findChildViewById<ImageView>(root, id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(
                root.resources.getResourceName(id)
            )
            )
        id = R.id.btnPaymentFrequency
        val btnPaymentFrequency = ViewBindings.findChildViewById<TextView>(root, id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(
                root.resources.getResourceName(id)
            )
            )
        id = R.id.btnReset
        val btnReset = ViewBindings.findChildViewById<TextView>(root, id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(
                root.resources.getResourceName(id)
            )
            )
        id = R.id.edtInterestRate
        val edtInterestRate = ViewBindings.findChildViewById<EditText>(root, id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(
                root.resources.getResourceName(id)
            )
            )
        id = R.id.edtLoanAmount
        val edtLoanAmount = ViewBindings.findChildViewById<EditText>(root, id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(
                root.resources.getResourceName(id)
            )
            )
        id = R.id.edtLoanTerm
        val edtLoanTerm = ViewBindings.findChildViewById<EditText>(root, id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(
                root.resources.getResourceName(id)
            )
            )
        id = R.id.layoutTitleBar
        // The result is discarded because the title bar is not part of the binding, but a layout
        // without it still fails here. Removing the view from the XML therefore requires removing
        // this lookup too.
        ViewBindings.findChildViewById<ConstraintLayout>(root, id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(
                root.resources.getResourceName(id)
            )
            )
        id = R.id.layoutType
        val layoutType = ViewBindings.findChildViewById<LinearLayout>(root, id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(
                root.resources.getResourceName(id)
            )
            )
        id = R.id.lytInterestRate
        val lytInterestRate = ViewBindings.findChildViewById<LinearLayout>(root, id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(
                root.resources.getResourceName(id)
            )
            )
        id = R.id.lytLoanAmount
        val lytLoanAmount = ViewBindings.findChildViewById<LinearLayout>(root, id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(
                root.resources.getResourceName(id)
            )
            )
        id = R.id.lytLoanTerm
        val lytLoanTerm = ViewBindings.findChildViewById<LinearLayout>(root, id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(
                root.resources.getResourceName(id)
            )
            )
        id = R.id.shimmer
        // Typed as plain View, so whatever widget class carries this ID is accepted.
        val shimmer = ViewBindings.findChildViewById<View>(root, id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(
                root.resources.getResourceName(id)
            )
            )
        id = R.id.tvLoanAmount
        // Like the title bar, tvLoanAmount, tvLoanTerm, tvTitle and txtPaymentFrequency are
        // checked for presence only and never reach the binding.
        ViewBindings.findChildViewById<TextView>(root, id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(
                root.resources.getResourceName(id)
            )
            )
        id = R.id.tvLoanTerm
        ViewBindings.findChildViewById<TextView>(root, id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(
                root.resources.getResourceName(id)
            )
            )
        id = R.id.tvTitle
        ViewBindings.findChildViewById<TextView>(root, id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(
                root.resources.getResourceName(id)
            )
            )
        id = R.id.txtInterestRateError
        // The three error TextViews and the lytInterestRate, lytLoanAmount and lytLoanTerm
        // containers bound here are the views that the text watcher and click handler switch
        // between normal and error states.
        val txtInterestRateError = ViewBindings.findChildViewById<TextView>(root, id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(
                root.resources.getResourceName(id)
            )
            )
        id = R.id.txtLoanAmountError
        val txtLoanAmountError = ViewBindings.findChildViewById<TextView>(root, id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(
                root.resources.getResourceName(id)
            )
            )
        id = R.id.txtLoanTermError
        val txtLoanTermError = ViewBindings.findChildViewById<TextView>(root, id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(
                root.resources.getResourceName(id)
            )
            )
        id = R.id.txtPaymentFrequency
        ViewBindings.findChildViewById<TextView>(root, id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(
                root.resources.getResourceName(id)
            )
            )
        id = R.id.txtSbLoanAmount
        val txtSbLoanAmount = ViewBindings.findChildViewById<TextView>(root, id)
            ?: throw NullPointerException("Missing required view with ID: ".plus(
                root.resources.getResourceName(id)
            )
            )

        // Arguments are positional, so their order must follow the binding constructor's
        // parameters: nineteen are passed, the root plus eighteen views. The root is cast to
        // ConstraintLayout, which throws ClassCastException if the layout's top element becomes
        // another type.
        ActivityBusinessLoanBinding(
            root as ConstraintLayout,
            banner,
            btnBack,
            btnCalculate,
            btnChangeCurrency,
            btnPaymentFrequency,
            btnReset,
            edtInterestRate,
            edtLoanAmount,
            edtLoanTerm,
            layoutType,
            lytInterestRate,
            lytLoanAmount,
            lytLoanTerm,
            shimmer,
            txtInterestRateError,
            txtLoanAmountError,
            txtLoanTermError,
            txtSbLoanAmount
        )
    }
}
