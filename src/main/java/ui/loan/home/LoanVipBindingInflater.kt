/*
 * Builds the home screen's view binding by inflating the layout and looking up each child view by
 * id, failing fast if any is missing. Only some of the looked-up views are stored in the binding;
 * the rest are checked only for presence. The result wraps the root view as a ConstraintLayout.
 */
package ui.loan.home

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.bridenia.trading.trustloans.mobile.R
import databinding.FragmentLoanVipBinding

object LoanVipBindingInflater : Function1<LayoutInflater, FragmentLoanVipBinding> {
    override fun invoke(inflater: LayoutInflater): FragmentLoanVipBinding {
        // Inflated with no parent and without attaching, so the caller decides where the root view
        // goes.
        val inflated = inflater.inflate(R.layout.fragment_loan_vip, null, false)
        val btnAutoLoan = requireView<RelativeLayout>(inflated, R.id.btnAutoLoan)
        val btnBusinessLoan = requireView<RelativeLayout>(inflated, R.id.btnBusinessLoan)
        val btnFixedDeposit = requireView<LinearLayout>(inflated, R.id.btnFixedDeposit)
        val btnMortgages = requireView<RelativeLayout>(inflated, R.id.btnMortgages)
        val btnPersonalLoan = requireView<RelativeLayout>(inflated, R.id.btnPersonalLoan)
        val btnRecurringDeposit = requireView<LinearLayout>(inflated, R.id.btnRecurringDeposit)
        // Required by the layout but not kept in the binding
        requireView<ConstraintLayout>(inflated, R.id.ivHeader)
        requireView<LinearLayout>(inflated, R.id.layoutCalculator)
        requireView<LinearLayout>(inflated, R.id.lytLoan)
        val nativeAds = requireView<FrameLayout>(inflated, R.id.native_ads)
        val rcvHistory = requireView<RecyclerView>(inflated, R.id.rcvHistory)
        val rlNative = requireView<RelativeLayout>(inflated, R.id.rl_native)
        requireView<TextView>(inflated, R.id.tvTitle)
        requireView<TextView>(inflated, R.id.txtHistory)
        requireView<TextView>(inflated, R.id.txtInvestment)
        val txtSeeAll = requireView<TextView>(inflated, R.id.txtSeeAll)
        // Constructor arguments are positional, so their order must match the binding's
        // constructor. The root cast fails if the layout's top element is not a ConstraintLayout.
        return FragmentLoanVipBinding(
            inflated as ConstraintLayout,
            btnAutoLoan,
            btnBusinessLoan,
            btnFixedDeposit,
            btnMortgages,
            btnPersonalLoan,
            btnRecurringDeposit,
            nativeAds,
            rcvHistory,
            rlNative,
            txtSeeAll
        )
    }

    /**
     * Returns the child found under root by id, or throws NullPointerException naming the resource
     * when it is absent. The cast to T is unchecked.
     */
    private fun <T : View?> requireView(root: View, id: Int): T {
        return ViewBindings.findChildViewById<View>(root, id) as? T
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(id)}")
    }
}
