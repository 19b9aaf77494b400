package ui.history

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import views.ViewFinder
import app.view.binding.ActivityHistoryBinding
import com.bridenia.trading.trustloans.mobile.R

/**
 * Builds ActivityHistoryBinding from activity_history, treating every looked-up view as required.
 */
object ActivityHistoryBindingInflater : (LayoutInflater) -> ActivityHistoryBinding {
    override fun invoke(inflater: LayoutInflater): ActivityHistoryBinding {
        // Null parent with attachToRoot false returns a detached root, and root layout params from
        // the XML are not applied until the caller attaches it.
        val root = inflater.inflate(R.layout.activity_history, null, false)
        // missingId always holds the id being looked up, so the exception below names the first view
        // that was not found.
        var missingId = R.id.banner
        // A view found with the wrong type fails the cast with ClassCastException, not the
        // missing-view exception.
        val banner = ViewFinder.findChildView(R.id.banner, root) as FrameLayout?
        if (banner != null) {
            missingId = R.id.btnBack
            val btnBack = ViewFinder.findChildView(R.id.btnBack, root) as ImageView?
            if (btnBack != null) {
                missingId = R.id.btnDelete
                val btnDelete = ViewFinder.findChildView(R.id.btnDelete, root) as TextView?
                if (btnDelete != null) {
                    missingId = R.id.layoutTitleBar
                    val layoutTitleBar = ViewFinder.findChildView(R.id.layoutTitleBar, root) as LinearLayout?
                    if (layoutTitleBar != null) {
                        missingId = R.id.rvcHistory
                        val rvcHistory = ViewFinder.findChildView(R.id.rvcHistory, root) as RecyclerView?
                        if (rvcHistory != null) {
                            missingId = R.id.shimmer
                            // Kept as a plain View with no cast, so any view type with this id is
                            // accepted.
                            val shimmer: View? = ViewFinder.findChildView(R.id.shimmer, root)
                            if (shimmer != null) {
                                missingId = R.id.tabLayout
                                val tabLayout = ViewFinder.findChildView(R.id.tabLayout, root) as ConstraintLayout?
                                if (tabLayout != null) {
                                    missingId = R.id.tvCalculator
                                    val tvCalculator = ViewFinder.findChildView(R.id.tvCalculator, root) as TextView?
                                    if (tvCalculator != null) {
                                        missingId = R.id.tvInvestment
                                        val tvInvestment = ViewFinder.findChildView(R.id.tvInvestment, root) as TextView?
                                        if (tvInvestment != null) {
                                            missingId = R.id.tvLoanCalculator
                                            val tvLoanCalculator = ViewFinder.findChildView(R.id.tvLoanCalculator, root) as TextView?
                                            if (tvLoanCalculator != null) {
                                                missingId = R.id.tvSelect
                                                val tvSelect = ViewFinder.findChildView(R.id.tvSelect, root) as TextView?
                                                if (tvSelect != null) {
                                                    missingId = R.id.tvSelectAll
                                                    val tvSelectAll = ViewFinder.findChildView(R.id.tvSelectAll, root) as TextView?
                                                    if (tvSelectAll != null) {
                                                        missingId = R.id.tvUnSelectAll
                                                        val tvUnSelectAll = ViewFinder.findChildView(R.id.tvUnSelectAll, root) as TextView?
                                                        if (tvUnSelectAll != null) {
                                                            // A root that is not a ConstraintLayout throws
                                                            // ClassCastException here.
                                                            return ActivityHistoryBinding(
                                                                root as ConstraintLayout, banner, btnBack, btnDelete,
                                                                rvcHistory, shimmer, tvCalculator, tvInvestment, tvLoanCalculator, tvSelect, tvSelectAll, tvUnSelectAll
                                                            )
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName gives the full name, e.g.
        // "...:id/tvSelect".
        throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(missingId)))
    }
}
