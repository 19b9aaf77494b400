/*
 * Inflates the history screen layout without a parent and builds an ActivityHistoryBinding from
 * its child views. Each required view is looked up by id in turn, and each lookup runs only after
 * every earlier one found its view, so the nested checks either reach the constructor with all
 * views present or fall out to the single throw at the end.
 */
package ui.history

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.view.binding.ActivityHistoryBinding
import com.bridenia.trading.trustloans.mobile.R

object ActivityHistoryBindingInflater : (LayoutInflater) -> ActivityHistoryBinding {
    override fun invoke(inflater: LayoutInflater): ActivityHistoryBinding {
        // A null parent with attachToRoot false makes inflate return the layout's own root view,
        // attached to nothing, and that view becomes the binding's root.
        val root = inflater.inflate(R.layout.activity_history, null, false)
        // missingId always holds the id being looked up, so the exception below names the first view
        // that was not found.
        var missingId = R.id.banner
        // The cast is nullable, so a missing view gives null and leads to the throw. A view
        // present under this id but of another type fails the cast with a ClassCastException
        // instead of the missing-view message.
        val banner = ViewBindings.findChildViewById(root, R.id.banner) as FrameLayout?
        if (banner != null) {
            missingId = R.id.btnBack
            val btnBack = ViewBindings.findChildViewById(root, R.id.btnBack) as ImageView?
            if (btnBack != null) {
                missingId = R.id.btnDelete
                val btnDelete = ViewBindings.findChildViewById(root, R.id.btnDelete) as TextView?
                if (btnDelete != null) {
                    missingId = R.id.layoutTitleBar
                    val layoutTitleBar = ViewBindings.findChildViewById(root, R.id.layoutTitleBar) as LinearLayout?
                    if (layoutTitleBar != null) {
                        missingId = R.id.rvcHistory
                        val rvcHistory = ViewBindings.findChildViewById(root, R.id.rvcHistory) as RecyclerView?
                        if (rvcHistory != null) {
                            missingId = R.id.shimmer
                            // The shimmer view is kept as a plain View with no cast, so any view
                            // type under this id is accepted.
                            val shimmer: View? = ViewBindings.findChildViewById(root, R.id.shimmer)
                            if (shimmer != null) {
                                missingId = R.id.tabLayout
                                val tabLayout = ViewBindings.findChildViewById(root, R.id.tabLayout) as ConstraintLayout?
                                if (tabLayout != null) {
                                    missingId = R.id.tvCalculator
                                    val tvCalculator = ViewBindings.findChildViewById(root, R.id.tvCalculator) as TextView?
                                    if (tvCalculator != null) {
                                        missingId = R.id.tvInvestment
                                        val tvInvestment = ViewBindings.findChildViewById(root, R.id.tvInvestment) as TextView?
                                        if (tvInvestment != null) {
                                            missingId = R.id.tvLoanCalculator
                                            val tvLoanCalculator = ViewBindings.findChildViewById(root, R.id.tvLoanCalculator) as TextView?
                                            if (tvLoanCalculator != null) {
                                                missingId = R.id.tvSelect
                                                val tvSelect = ViewBindings.findChildViewById(root, R.id.tvSelect) as TextView?
                                                if (tvSelect != null) {
                                                    missingId = R.id.tvSelectAll
                                                    val tvSelectAll = ViewBindings.findChildViewById(root, R.id.tvSelectAll) as TextView?
                                                    if (tvSelectAll != null) {
                                                        missingId = R.id.tvUnSelectAll
                                                        val tvUnSelectAll = ViewBindings.findChildViewById(root, R.id.tvUnSelectAll) as TextView?
                                                        if (tvUnSelectAll != null) {
                                                            // Reached only when every lookup above returned
                                                            // non-null. root is cast to ConstraintLayout, so the
                                                            // layout's top element must be one or this cast
                                                            // throws.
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
        // Any null lookup falls through the nested ifs to here. Example: if btnDelete is absent,
        // missingId was last set to R.id.btnDelete. getResourceName turns that id into its full
        // package:type/entry name, so the message names btnDelete.
        throw NullPointerException("Missing required view with ID: ".plus(root.resources.getResourceName(missingId)))
    }
}
