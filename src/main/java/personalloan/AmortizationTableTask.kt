package personalloan

import android.widget.TextView
import androidx.lifecycle.viewModelScope
import app.common.AppHelper
import app.dialog.AddResultDialog
import amortization.CaptureViewCoroutine
import amortization.ExportScheduleToExcel
import com.bridenia.trading.trustloans.mobile.R
import app.view.binding.AmortizationTableBinding as ActivityAmortizationTableBinding
import com.bridenia.trading.trustloans.mobile.ui.personal_loan.activity.AmortizationTableActivity
import coroutines.CoroutineBuilders

/**
 * Menu entries: 0 opens the name dialog, 1 captures the screen, and any other value exports the
 * table.
 */
class AmortizationTableTask(private val activity: AmortizationTableActivity, private val type: Int) :
    Function0<Unit> {
    override fun invoke() {
        when (type) {
            // The dialog hands the typed name back through AmortizationTableAction with type 3.
            0 -> AddResultDialog.show(
                activity.supportFragmentManager,
                AmortizationTableAction(activity, 3)
            )

            1 -> {
                com.nlbn.ads.util.b_2.i().f(AmortizationTableActivity::class.java)
                // Without storage permission nothing is captured, and showFragment is called
                // instead.
                if (AppHelper.hasStoragePermission(activity)) {
                    activity.viewModel.run {
                        CoroutineBuilders.launch(
                            viewModelScope,
                            null,
                            CaptureViewCoroutine(activity, (activity.binding as ActivityAmortizationTableBinding).root, this, null),
                            3
                        )
                    }
                } else {
                    AmortizationTableActivity.showFragment(activity)
                }
            }


            else -> {
                com.nlbn.ads.util.b_2.i().f(AmortizationTableActivity::class.java)
                if (AppHelper.hasStoragePermission(activity)) {
                    val rcv = (activity.binding as ActivityAmortizationTableBinding).rcvTable
                    val dataList = arrayListOf<String>()
                    // No adapter counts as zero rows, so the export gets an empty list.
                    val itemCount = (rcv.adapter)?.itemCount ?: 0
                    // Collects the row texts of the table cells (the table lays out every row)
                    for (i in 0 until itemCount) {
                        // Null for rows not currently laid out, so those rows add nothing to the
                        // export.
                        val viewHolder = rcv.findViewHolderForAdapterPosition(i)
                        val tvPayment = viewHolder?.itemView?.findViewById<TextView>(R.id.tvPayment)
                        val tvNumber = viewHolder?.itemView?.findViewById<TextView>(R.id.tvNumber)
                        val tvInterest = viewHolder?.itemView?.findViewById<TextView>(R.id.tvInterest)
                        val tvPrincipal = viewHolder?.itemView?.findViewById<TextView>(R.id.tvPrincipal)
                        val tvBalance = viewHolder?.itemView?.findViewById<TextView>(R.id.tvBalance)

                        // Flat list with up to five entries per row in this column order, and a
                        // row's missing TextView adds none.
                        tvNumber?.text?.toString()?.let { dataList.add(it) }
                        tvPayment?.text?.toString()?.let { dataList.add(it) }
                        tvInterest?.text?.toString()?.let { dataList.add(it) }
                        tvPrincipal?.text?.toString()?.let { dataList.add(it) }
                        tvBalance?.text?.toString()?.let { dataList.add(it) }
                    }
                    activity.viewModel.run {
                        CoroutineBuilders.launch(
                            viewModelScope,
                            null,
                            ExportScheduleToExcel(
                                activity,
                                dataList,
                                this,
                                null
                            ),
                            3
                        )
                    }
                } else {
                    AmortizationTableActivity.showFragment(activity)
                }


            }
        }
    }
}
