/*
 * Builds the currency-unit picker's binding by inflating its layout and looking up four child
 * views in a fixed, nested order. Each if opens only when its view was found, and the statements
 * after its closing brace throw a NullPointerException naming that view's resource. The first
 * missing view in lookup order ends inflation, and later views are not checked. When all four
 * exist, the innermost branch constructs ActivityExchangeUnitBinding.
 */
package exchangerate.ui

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.view.binding.ActivityExchangeUnitBinding
import com.bridenia.trading.trustloans.mobile.R

object ExchangeUnitInflater : (LayoutInflater) -> ActivityExchangeUnitBinding {

    override fun invoke(inflater: LayoutInflater): ActivityExchangeUnitBinding {
        // The null parent with attachToRoot false returns an unattached root view.
        val root = inflater.inflate(R.layout.activity_exchange_unit, null, false)
        // A view with this id of a class other than ImageView fails the cast with
        // ClassCastException instead of reaching the null check.
        val btnDone = ViewBindings.findChildViewById(root, R.id.btnDone) as ImageView?
        if (btnDone != null) {
            val layoutTitleBar = ViewBindings.findChildViewById(root, R.id.layoutTitleBar) as ConstraintLayout?
            if (layoutTitleBar != null) {
                val lstCurrencyUnit = ViewBindings.findChildViewById(root, R.id.lstCurrencyUnit) as RecyclerView?
                if (lstCurrencyUnit != null) {
                    val txtTitle = ViewBindings.findChildViewById(root, R.id.txtTitle) as TextView?
                    if (txtTitle != null) {
                        // The binding takes the root, btnDone and lstCurrencyUnit in this order,
                        // and the cast of root throws if the layout's top view is not a
                        // ConstraintLayout.
                        return ActivityExchangeUnitBinding(root as ConstraintLayout,btnDone,lstCurrencyUnit,)
                    }
                    val id = R.id.txtTitle
                    val resourceName = root.resources.getResourceName(id)
                    throw NullPointerException("Missing required view with ID: ".plus(resourceName))
                }
                val id = R.id.lstCurrencyUnit
                val resourceName = root.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }
            val id = R.id.layoutTitleBar
            val resourceName = root.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }
        // Reached when btnDone, the first lookup, is absent, so no other view is checked.
        val id = R.id.btnDone
        val resourceName = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

}
