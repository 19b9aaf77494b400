/*
 * Inflates the tool-unit layout and binds its required views, failing with the resource name of
 * the first one not found. Lookups run in a fixed order (btnDone, layoutTitleBar, lstUnit,
 * txtListCurrency, txtTitle), and each one runs only if the one before it succeeded. Because
 * missingId is set just before each lookup, it names the view that broke the chain.
 */
package jalbevel

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bridenia.trading.trustloans.mobile.R
import app.view.binding.ToolUnitBinding
import android.view.View
import androidx.viewbinding.ViewBindings

object ActivityToolUnitInflater : (LayoutInflater) -> ToolUnitBinding {
    override fun invoke(inflater: LayoutInflater): ToolUnitBinding {
        // Inflated with no parent and not attached, so the caller decides where the root goes.
        val root = inflater.inflate(R.layout.activity_tool_unit, null, false)
        // Id of the view currently looked up, reported if it is missing
        var missingId = R.id.btnDone
        val btnDone = ViewBindings.findChildViewById<View>(root, missingId) as ImageView?
        if (btnDone != null) {
            missingId = R.id.layoutTitleBar
            // layoutTitleBar is only checked for presence and is not passed into the binding.
            if (ViewBindings.findChildViewById<View>(root, missingId) as ConstraintLayout? != null) {
                missingId = R.id.lstUnit
                val lstUnit = ViewBindings.findChildViewById<View>(root, missingId) as RecyclerView?
                if (lstUnit != null) {
                    missingId = R.id.txtListCurrency
                    val txtListCurrency = ViewBindings.findChildViewById<View>(root, missingId) as TextView?
                    if (txtListCurrency != null) {
                        missingId = R.id.txtTitle
                        val txtTitle = ViewBindings.findChildViewById<View>(root, missingId) as TextView?
                        if (txtTitle != null) {

                            // The root itself is cast to ConstraintLayout, so the layout's
                            // top-level view must be one.
                            return ToolUnitBinding(
                                root as ConstraintLayout,
                                btnDone,
                                lstUnit,
                                txtListCurrency,
                                txtTitle
                            )
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; missingId then holds that view's id, e.g.
        // lstUnit if the list is missing.
        val resourceName = root.resources.getResourceName(missingId)
        // Throwing here instead of returning means callers never receive a partly bound
        // ToolUnitBinding.
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }
}
