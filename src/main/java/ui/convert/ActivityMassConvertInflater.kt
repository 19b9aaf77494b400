/*
 * Inflates the mass-convert layout with no parent and gathers its child views into an
 * ActivityMassConvertBinding. Required ids are checked one at a time in a fixed order, and the
 * first id not found ends the search and leads to an exception naming that id. btnExpand,
 * btnExpandTwo, layoutTitleBar, lytChange and txtTitle are checked but not kept. If any of them is
 * missing, inflation still fails, even though the binding never holds them.
 */
package ui.convert

import android.view.LayoutInflater
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.view.binding.ActivityMassConvertBinding
import com.bridenia.trading.trustloans.mobile.R
import functions.FunctionReferenceBase
import androidx.viewbinding.ViewBindings

/**
 * Passes the binding class, the name "inflate" and its JVM signature to FunctionReferenceBase, and
 * also implements the function type itself. The object can therefore be handed to anything that
 * expects a (LayoutInflater) -> ActivityMassConvertBinding.
 */
object ActivityMassConvertInflater :
    FunctionReferenceBase(
        1,
        ActivityMassConvertBinding::class.java,
        "inflate",
        "inflate(Landroid/view/LayoutInflater;)" +
                "Lcom/bridenia/trading/trustloans/mobile" +
                "/databinding/ActivityMassConvertBinding;",
        0
    ),
    (LayoutInflater) -> ActivityMassConvertBinding {

    /**
     * Inflating with a null parent and attachToRoot false returns the layout's own root view. That
     * root must be a ConstraintLayout, or the cast when the binding is built throws.
     */
    override fun invoke(p1: LayoutInflater): ActivityMassConvertBinding {
        val container = null

        val root = p1.inflate(
            R.layout.activity_mass_convert,
            container,
            false
        )
        // id of the view being looked up, reported if it is missing
        var id = R.id.btnBack
        // run is inline, so the return at the end leaves invoke itself with the finished binding.
        // Each return@missing leaves only this block and falls through to the throw below.
        run missing@{
            // The nullable cast turns only a missing view into null. A view that exists with this
            // id but has another type throws ClassCastException instead of reaching the
            // missing-view message.
            val btnBack = ViewBindings.findChildViewById(root, id) as ImageView? ?: return@missing
            id = R.id.btnCalculate
            val btnCalculate = ViewBindings.findChildViewById(
                root,
                id
            ) as TextView? ?: return@missing
            id = R.id.btnChange
            val btnChange = ViewBindings.findChildViewById(
                root,
                id
            ) as ImageView? ?: return@missing
            id = R.id.btnExpand
            // The result is dropped: the lookup only enforces that the view exists.
            ViewBindings.findChildViewById(
                root,
                id
            ) as ImageView? ?: return@missing
            id = R.id.btnExpandTwo
            ViewBindings.findChildViewById(
                root,
                id
            ) as ImageView? ?: return@missing
            id = R.id.btnReset
            val btnReset = ViewBindings.findChildViewById(
                root,
                id
            ) as TextView? ?: return@missing
            id = R.id.edtNumberOne
            val edtNumberOne = ViewBindings.findChildViewById(
                root,
                id
            ) as EditText? ?: return@missing
            id = R.id.layoutTitleBar
            ViewBindings.findChildViewById(
                root,
                id
            ) as ConstraintLayout? ?: return@missing
            id = R.id.lytChange
            ViewBindings.findChildViewById(
                root,
                id
            ) as LinearLayout? ?: return@missing
            id = R.id.lytUnit
            val lytUnit = ViewBindings.findChildViewById(
                root,
                id
            ) as LinearLayout? ?: return@missing
            id = R.id.lytUnitTwo
            val lytUnitTwo = ViewBindings.findChildViewById(
                root,
                id
            ) as LinearLayout? ?: return@missing
            id = R.id.native_ads
            val nativeAds = ViewBindings.findChildViewById(
                root,
                id
            ) as FrameLayout? ?: return@missing
            id = R.id.rl_native
            val rlNative = ViewBindings.findChildViewById(
                root,
                id
            ) as RelativeLayout? ?: return@missing
            id = R.id.txtDescriptionOne
            val txtDescriptionOne = ViewBindings.findChildViewById(
                root,
                id
            ) as TextView? ?: return@missing
            id = R.id.txtDescriptionTwo
            val txtDescriptionTwo = ViewBindings.findChildViewById(
                root,
                id
            ) as TextView? ?: return@missing
            id = R.id.txtResult
            val txtResult = ViewBindings.findChildViewById(
                root,
                id
            ) as TextView? ?: return@missing
            id = R.id.txtTitle
            ViewBindings.findChildViewById(
                root,
                id
            ) as TextView? ?: return@missing
            id = R.id.txtUnitOne
            val txtUnitOne = ViewBindings.findChildViewById(root, id) as TextView? ?: return@missing
            id = R.id.txtUnitTwo
            val txtUnitTwo = ViewBindings.findChildViewById(
                root,
                id
            ) as TextView? ?: return@missing
            // Arguments are matched by position, so their order must follow the binding
            // constructor's parameter order.
            return ActivityMassConvertBinding(
                root as ConstraintLayout,
                btnBack,
                btnCalculate,
                btnChange,
                btnReset,
                edtNumberOne,
                lytUnit,
                lytUnitTwo,
                nativeAds,
                rlNative,
                txtDescriptionOne,
                txtDescriptionTwo,
                txtResult,
                txtUnitOne,
                txtUnitTwo
            )
        }
        // id still holds the last id assigned, which is the one whose lookup failed. For example,
        // if btnReset is absent, the message carries the resource name of R.id.btnReset in
        // Android's "package:type/entry" form.
        val resourceName = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
