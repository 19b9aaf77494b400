/*
 * Inflates the mortgage result layout without a parent and builds its view binding by looking up
 * each child view by ID. Every lookup goes through requireView, so the first missing ID aborts
 * with a NullPointerException naming that resource. Six views are only checked for presence and
 * are not kept. The rest go to the binding constructor together with the root, which is cast to
 * ConstraintLayout.
 */
package app.mortgage

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBindings
import com.bridenia.trading.trustloans.mobile.R
import com.bridenia.trading.trustloans.mobile.databinding.ActivityResultMorgagesBinding
import id.yuana.chart.pie.PieChartView

object BindingInflater : (LayoutInflater) -> ActivityResultMorgagesBinding {
    override fun invoke(layoutInflater: LayoutInflater): ActivityResultMorgagesBinding {
        // A null parent with false for attachToRoot returns the layout's own root unattached,
        // leaving the caller to decide where it goes.
        val rootView: View = layoutInflater.inflate(R.layout.activity_result_morgages, null, false)

        // Looks up a required child view; a missing one fails with its resource name
        fun <T : View> requireView(id: Int): T {
            // findChildViewById searches the root's descendants for the ID.
            val view: View? = ViewBindings.findChildViewById(rootView, id)
            // T is erased, so this cast does not check the view's class here.
            @Suppress("UNCHECKED_CAST")
            return view as T?
                ?: throw NullPointerException("Missing required view with ID: ".plus(rootView.resources.getResourceName(id)))
        }

        val btnBack = requireView<ImageView>(R.id.btnBack)
        val btnBackHome = requireView<TextView>(R.id.btnBackHome)
        val btnMore = requireView<ImageView>(R.id.btnMore)
        val layoutInfo = requireView<NestedScrollView>(R.id.layoutInfo)
        // These views are looked up only to confirm they exist, and they are not kept in the
        // binding.
        requireView<ConstraintLayout>(R.id.layoutTitleBar)
        requireView<TextView>(R.id.lblTotalMonthly)
        requireView<LinearLayout>(R.id.llCalculationResult)
        requireView<LinearLayout>(R.id.llInputInfor)
        requireView<LinearLayout>(R.id.llInvestmentInfor)
        requireView<LinearLayout>(R.id.llResultCalculation)
        // Arguments are positional and must match the binding constructor's order, and the root
        // cast fails if the layout's top view is not a ConstraintLayout.
        return ActivityResultMorgagesBinding(
            rootView as ConstraintLayout,
            btnBack,
            btnBackHome,
            btnMore,
            layoutInfo,
            requireView<FrameLayout>(R.id.native_ads),
            requireView<PieChartView>(R.id.pieChart),
            requireView<RelativeLayout>(R.id.rl_native),
            requireView<TextView>(R.id.txtDownPayment),
            requireView<TextView>(R.id.txtHoaFeePercent),
            requireView<TextView>(R.id.txtHoaFees),
            requireView<TextView>(R.id.txtHoaFees2),
            requireView<TextView>(R.id.txtHomePrice),
            requireView<TextView>(R.id.txtInsurance),
            requireView<TextView>(R.id.txtInsurance2),
            requireView<TextView>(R.id.txtInsurancePercent),
            requireView<TextView>(R.id.txtInterestRate),
            requireView<TextView>(R.id.txtLoanTerm),
            requireView<TextView>(R.id.txtMonth),
            requireView<TextView>(R.id.txtPercentPrincipal),
            requireView<TextView>(R.id.txtPmi),
            requireView<TextView>(R.id.txtPmi2),
            requireView<TextView>(R.id.txtPmiPercent),
            requireView<TextView>(R.id.txtPrincipal),
            requireView<TextView>(R.id.txtPropertyTax),
            requireView<TextView>(R.id.txtPropertyTax2),
            requireView<TextView>(R.id.txtPropertyTaxPercent),
            requireView<TextView>(R.id.txtTotalMonthlyPayment),
            requireView<TextView>(R.id.txtTotalPayment)
        )
    }
}
