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
import views.ViewFinder

/**
 * Usable as a plain (LayoutInflater) -> binding function wherever a binding factory is expected.
 */
object ResultBusinessLoanBindingInflater : Function1<LayoutInflater, ActivityResultBusinessLoanBinding> {
    override fun invoke(inflater: LayoutInflater): ActivityResultBusinessLoanBinding {
        // Inflated with no parent, and the root is later cast to ConstraintLayout, so the layout's
        // root must be one.
        val binding = inflater.inflate(R.layout.activity_result_business_loan, null, false)

        val btnBack = requireChild<ImageView>(binding, R.id.btnBack)
        val btnBackHome = requireChild<TextView>(binding, R.id.btnBackHome)
        val btnMore = requireChild<ImageView>(binding, R.id.btnMore)
        val layoutInfo = requireChild<NestedScrollView>(binding, R.id.layoutInfo)
        // These views are only checked for presence and are not kept in the binding, but a missing
        // one still fails inflation.
        requireChild<ConstraintLayout>(binding, R.id.layoutTitleBar)
        requireChild<LinearLayout>(binding, R.id.llCalculationResult)
        requireChild<LinearLayout>(binding, R.id.llInputInfor)
        requireChild<LinearLayout>(binding, R.id.llInvestmentInfor)
        requireChild<LinearLayout>(binding, R.id.llResultCalculation)
        val nativeAds = requireChild<FrameLayout>(binding, R.id.native_ads)
        val rlNative = requireChild<RelativeLayout>(binding, R.id.rl_native)
        requireChild<TextView>(binding, R.id.txtDownPayment)
        requireChild<TextView>(binding, R.id.txtHomePrice)
        val txtInterestRate = requireChild<TextView>(binding, R.id.txtInterestRate)
        val txtLoanAmount = requireChild<TextView>(binding, R.id.txtLoanAmount)
        val txtLoanTerm = requireChild<TextView>(binding, R.id.txtLoanTerm)
        val txtPaymentFrequency = requireChild<TextView>(binding, R.id.txtPaymentFrequency)
        val txtResult = requireChild<TextView>(binding, R.id.txtResult)
        val txtTime = requireChild<TextView>(binding, R.id.txtTime)

        // The arguments are positional and must follow the binding constructor's order exactly.
        return ActivityResultBusinessLoanBinding(
            binding as ConstraintLayout,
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
        ViewFinder.findChild(id, root) as T?
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
}
