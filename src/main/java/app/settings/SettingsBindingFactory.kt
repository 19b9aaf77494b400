/*
 * Inflates the settings layout and resolves its required child views into a SettingsBinding,
 * checking each ID in a fixed order. The variable id always holds the ID being looked up at that
 * moment. When any lookup returns null, control falls out of the nested checks and the exception
 * names exactly that view. The object is itself a function from LayoutInflater to binding, so it
 * can be passed directly to a fragment base class as the binding factory.
 */
package app.settings

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bridenia.trading.trustloans.mobile.R
import app.view.binding.SettingsBinding
import androidx.viewbinding.ViewBindings

object SettingsBindingFactory : (LayoutInflater) -> SettingsBinding {
    override fun invoke(inflater: LayoutInflater): SettingsBinding {
        // Inflated with no parent and without attaching, so the caller decides where the root goes
        // and no parent layout params are applied here.
        val rootView = inflater.inflate(R.layout.fragment_settings, null, false)
        // Tracks the view being looked up, for the error message below
        var id = R.id.btnLanguage
        // Each cast is to a nullable type: an absent view yields null and leads to the error
        // below, while a view of a different class throws ClassCastException instead.
        val btnLanguage = ViewBindings.findChildViewById(rootView, id) as LinearLayout?
        if (btnLanguage != null) {
            id = R.id.btnPrivacyPolicy
            val btnPrivacyPolicy = ViewBindings.findChildViewById(rootView, id) as ConstraintLayout?
            if (btnPrivacyPolicy != null) {
                id = R.id.btnRate
                val btnRate = ViewBindings.findChildViewById(rootView, id) as ConstraintLayout?
                if (btnRate != null) {
                    id = R.id.btnShare
                    val btnShare = ViewBindings.findChildViewById(rootView, id) as ConstraintLayout?
                    if (btnShare != null) {
                        id = R.id.ivPolicy
                        val ivPolicy = ViewBindings.findChildViewById(rootView, id) as ImageView?
                        if (ivPolicy != null) {
                            id = R.id.ivRate
                            val ivRate = ViewBindings.findChildViewById(rootView, id) as ImageView?
                            if (ivRate != null) {
                                id = R.id.ivShare
                                val ivShare = ViewBindings.findChildViewById(rootView, id) as ImageView?
                                if (ivShare != null) {
                                    id = R.id.toolbar
                                    val toolbar = ViewBindings.findChildViewById(rootView, id) as RelativeLayout?
                                    if (toolbar != null) {
                                        id = R.id.txtLanguage
                                        val txtLanguage = ViewBindings.findChildViewById(rootView, id) as TextView?
                                        if (txtLanguage != null) {
                                            // Reached only when all nine lookups succeed; the
                                            // image views and toolbar must exist but are not
                                            // passed on, and the root cast throws if the layout
                                            // root is not a ConstraintLayout.
                                            return SettingsBinding(
                                                rootView as ConstraintLayout,
                                                btnLanguage,
                                                btnPrivacyPolicy,
                                                btnRate,
                                                btnShare,
                                                txtLanguage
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
        // id is still the ID whose lookup failed: if btnRate is absent, id equals R.id.btnRate and
        // the message ends with that resource name.
        val missingId = rootView.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }
}
