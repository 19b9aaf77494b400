/*
 * Inflates the currency-unit screen layout with no parent and checks its required child views one
 * id at a time. missingId always holds the id being checked, so the first failed lookup is the one
 * reported. If every lookup succeeds, the root and three of the children are wrapped in an
 * ActivityCurrentUnitBinding; otherwise a NullPointerException is thrown.
 */
package app.currencyunit

import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bridenia.trading.trustloans.mobile.R
import app.view.binding.ActivityCurrentUnitBinding
import kotlin.jvm.functions.Function1
import androidx.viewbinding.ViewBindings

object ActivityCurrentUnitBindingInflater :
    Function1<LayoutInflater, ActivityCurrentUnitBinding> {

    override fun invoke(inflater: LayoutInflater): ActivityCurrentUnitBinding {
        val view = inflater.inflate(R.layout.activity_current_unit, null, false)
        // Id of the view being looked up, reported if it is missing
        var missingId = R.id.btnConfirm
        val btnConfirm = ViewBindings.findChildViewById(view, R.id.btnConfirm) as TextView?
        if (btnConfirm != null) {
            missingId = R.id.btnSkip
            val btnSkip = ViewBindings.findChildViewById(view, R.id.btnSkip) as TextView?
            if (btnSkip != null) {
                missingId = R.id.layoutTitleBar
                // The title bar and txtTitle are only checked for presence and are not passed to
                // the binding.
                if ((ViewBindings.findChildViewById(view, R.id.layoutTitleBar) as ConstraintLayout?) != null) {
                    missingId = R.id.lstCurrencyUnit
                    val lstCurrencyUnit =
                        ViewBindings.findChildViewById(view, R.id.lstCurrencyUnit) as RecyclerView?
                    if (lstCurrencyUnit != null) {
                        missingId = R.id.txtTitle
                        if ((ViewBindings.findChildViewById(view, R.id.txtTitle) as TextView?) != null) {
                            // The root view is cast to ConstraintLayout, so the layout's top
                            // element must be one.
                            return ActivityCurrentUnitBinding(
                                view as ConstraintLayout,
                                btnConfirm,
                                btnSkip,
                                lstCurrencyUnit
                            )
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup. For example, if btnConfirm was found but btnSkip was
        // not, missingId is R.id.btnSkip and that name is reported.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
