/*
 * Builds the amortization screen's view binding by inflating activity_amortization_table and
 * resolving each child view it needs by id. The inflater is a stateless singleton, usable wherever
 * a function from LayoutInflater to the binding is expected. Every lookup goes through
 * findRequiredViewById, so an id missing from the layout fails at inflation time with an exception
 * naming that resource, not later when the view is used. Only some of the resolved views reach the
 * binding constructor, in the order that constructor declares.
 */
package personalloan

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bridenia.trading.trustloans.mobile.R
import app.view.binding.AmortizationTableBinding as ActivityAmortizationTableBinding

object AmortizationTableBindingInflater : Function1<LayoutInflater, ActivityAmortizationTableBinding> {
  override fun invoke(inflater: LayoutInflater): ActivityAmortizationTableBinding {
    // A null parent with attachToRoot false returns the layout's own root view, unattached.
    val root = inflater.inflate(R.layout.activity_amortization_table, null, false)
    // Each lookup throws if its id is absent, so every id listed here must exist in the layout,
    // including those not handed to the binding.
    val banner = root.findRequiredViewById<FrameLayout>(R.id.banner)
    val btnBack = root.findRequiredViewById<ImageView>(R.id.btnBack)
    val btnMore = root.findRequiredViewById<ImageView>(R.id.btnMore)
    val layoutTitleBar = root.findRequiredViewById<View>(R.id.layoutTitleBar)
    val llInputInfor = root.findRequiredViewById<View>(R.id.llInputInfor)
    val llInvestmentInfor = root.findRequiredViewById<View>(R.id.llInvestmentInfor)
    val llTitleTable = root.findRequiredViewById<View>(R.id.llTitleTable)
    val rcvTable = root.findRequiredViewById<RecyclerView>(R.id.rcvTable)
    val shimmer = root.findRequiredViewById<View>(R.id.shimmer)
    val tvBalance = root.findRequiredViewById<View>(R.id.tvBalance)
    val tvInterest = root.findRequiredViewById<View>(R.id.tvInterest)
    val tvInterestRate = root.findRequiredViewById<TextView>(R.id.tvInterestRate)
    val tvLoanAmount = root.findRequiredViewById<TextView>(R.id.tvLoanAmount)
    val tvLoanTerm = root.findRequiredViewById<TextView>(R.id.tvLoanTerm)
    val tvMaturityEndDate = root.findRequiredViewById<TextView>(R.id.tvMaturityEndDate)
    val tvMonthlyPayment = root.findRequiredViewById<TextView>(R.id.tvMonthlyPayment)
    val tvNumber = root.findRequiredViewById<View>(R.id.tvNumber)
    val tvPayment = root.findRequiredViewById<View>(R.id.tvPayment)
    val tvPrincipal = root.findRequiredViewById<View>(R.id.tvPrincipal)
    val tvStartDate = root.findRequiredViewById<TextView>(R.id.tvStartDate)
    val tvTitleTable = root.findRequiredViewById<View>(R.id.tvTitleTable)
    val tvTotalInterestPaid = root.findRequiredViewById<TextView>(R.id.tvTotalInterestPaid)
    val tvTotalPayment = root.findRequiredViewById<TextView>(R.id.tvTotalPayment)
    // The cast requires the layout's top element to be a ConstraintLayout, otherwise it throws
    // ClassCastException. The arguments are positional and must stay in the binding constructor's
    // parameter order.
    return ActivityAmortizationTableBinding(root as ConstraintLayout, banner, btnBack, btnMore, rcvTable, 
        shimmer, tvInterestRate, tvLoanAmount, tvLoanTerm, tvMaturityEndDate, tvMonthlyPayment,
        tvStartDate, tvTotalInterestPaid, tvTotalPayment)
  }

  // Fails with the resource name of the first view missing from the layout.
  private fun <T : View> View.findRequiredViewById(id: Int): T {
   // findViewById searches this view and all its descendants, returning null when nothing matches.
   val requireView = findViewById<T>(id)
    if (requireView != null)
      return requireView
    // getResourceName turns the numeric id into its package:type/name form for the message.
    throw NullPointerException("Missing required view with ID: ${resources.getResourceName(id)}")
  }
}
