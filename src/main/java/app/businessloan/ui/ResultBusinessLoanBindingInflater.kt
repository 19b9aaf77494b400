/*
 * Builds the result screen's view binding from a LayoutInflater. It inflates the layout without a
 * parent, looks up each expected child by id through requireChild, and passes the kept views to
 * the binding constructor. A missing id stops inflation with a NullPointerException that names
 * that resource, so the layout and this list of lookups must stay in step. Because the object is a
 * Function1, it can be passed wherever a function from inflater to binding is expected.
 */
package app.businessloan.ui

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import app.view.binding.ActivityResultBusinessLoanBinding
import com.bridenia.trading.trustloans.mobile.R
import androidx.viewbinding.ViewBindings

object ResultBusinessLoanBindingInflater : Function1<LayoutInflater, ActivityResultBusinessLoanBinding> {
    override fun invoke(inflater: LayoutInflater): ActivityResultBusinessLoanBinding {
        // With a null parent and attachToRoot false, the root comes back detached, and its own
        // layout_ attributes are not resolved against any parent.
        val root = inflater.inflate(R.layout.activity_result_business_loan, null, false)

        val btnBack = requireChild<ImageView>(root, R.id.btnBack)
        val btnBackHome = requireChild<TextView>(root, R.id.btnBackHome)
        val btnMore = requireChild<ImageView>(root, R.id.btnMore)
        val layoutInfo = requireChild<NestedScrollView>(root, R.id.layoutInfo)
        // This lookup, the ones just after it and the two price texts below are kept only as
        // checks: the views must exist, but the binding does not hold them.
        requireChild<ConstraintLayout>(root, R.id.layoutTitleBar)
        requireChild<LinearLayout>(root, R.id.llCalculationResult)
        requireChild<LinearLayout>(root, R.id.llInputInfor)
        requireChild<LinearLayout>(root, R.id.llInvestmentInfor)
        requireChild<LinearLayout>(root, R.id.llResultCalculation)
        val nativeAds = requireChild<FrameLayout>(root, R.id.native_ads)
        val rlNative = requireChild<RelativeLayout>(root, R.id.rl_native)
        requireChild<TextView>(root, R.id.txtDownPayment)
        requireChild<TextView>(root, R.id.txtHomePrice)
        val txtInterestRate = requireChild<TextView>(root, R.id.txtInterestRate)
        val txtLoanAmount = requireChild<TextView>(root, R.id.txtLoanAmount)
        val txtLoanTerm = requireChild<TextView>(root, R.id.txtLoanTerm)
        val txtPaymentFrequency = requireChild<TextView>(root, R.id.txtPaymentFrequency)
        val txtResult = requireChild<TextView>(root, R.id.txtResult)
        val txtTime = requireChild<TextView>(root, R.id.txtTime)

        // The layout's root element must be a ConstraintLayout, or this cast throws
        // ClassCastException.
        return ActivityResultBusinessLoanBinding(
            root as ConstraintLayout,
            btnBack,
            btnBackHome,
            btnMore,
            layoutInfo,
            nativeAds,
            rlNative,
            txtInterestRate,
            txtLoanAmount,
            txtLoanTerm,
            txtPaymentFrequency,
            txtResult,
            txtTime
        )
    }

    // Looks up a child view and fails with its resource name when it is missing.
    private inline fun <reified T : View> requireChild(root: View, id: Int): T =
        ViewBindings.findChildViewById(root, id) as T?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
}
