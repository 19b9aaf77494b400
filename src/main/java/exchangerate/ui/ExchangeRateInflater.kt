/*
 * Builds the exchange-rate screen's binding by inflating its layout and looking up twenty-three
 * child views by id in a fixed order. The lookups nest one inside another: each if opens only when
 * its view was found, and the statements after its closing brace throw for that view. The first
 * absent view in lookup order therefore ends inflation with a NullPointerException naming its
 * resource, and later views are never looked up. Only when every lookup succeeds does the
 * innermost branch construct ActivityExchangeRateBinding from the root and the found views.
 */
package exchangerate.ui

import android.view.LayoutInflater
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.view.binding.ActivityExchangeRateBinding
import com.bridenia.trading.trustloans.mobile.R

/**
 * Holds no state, so one shared instance serves every inflation. Because it is a function type, it
 * can be passed directly wherever a LayoutInflater-to-binding factory is taken.
 */
object ExchangeRateInflater : (LayoutInflater) -> ActivityExchangeRateBinding {

    /**
     * Returns a binding only when every looked-up view exists and otherwise throws, so a caller
     * never receives a partially filled binding.
     */
    override fun invoke(inflater: LayoutInflater): ActivityExchangeRateBinding {
        // With a null parent and attachToRoot false, the root comes back unattached, and its XML
        // layout_ attributes are not turned into layout params because there is no parent to
        // generate them.
        val root = inflater.inflate(R.layout.activity_exchange_rate, null, false)
        // The nullable cast lets a missing view reach the null check, but a view with this id of
        // some other class throws ClassCastException here rather than the missing-view error.
        val btnBack = ViewBindings.findChildViewById(root, R.id.btnBack) as ImageView?
        if (btnBack != null) {
            // Reached only after btnBack was found. If btnCalculate is absent, control skips this
            // block and throws for btnCalculate just after its closing brace.
            val btnCalculate = ViewBindings.findChildViewById(root, R.id.btnCalculate) as TextView?
            if (btnCalculate != null) {
                // The order of these lookups decides which error is reported: when btnChange and a
                // later view are both missing, only btnChange is named.
                val btnChange = ViewBindings.findChildViewById(root, R.id.btnChange) as ImageView?
                if (btnChange != null) {
                    // btnExpand is required like every other view here, so a layout lacking it
                    // aborts inflation.
                    val btnExpand = ViewBindings.findChildViewById(root, R.id.btnExpand) as ImageView?
                    if (btnExpand != null) {
                        val btnExpandTwo = ViewBindings.findChildViewById(root, R.id.btnExpandTwo) as ImageView?
                        if (btnExpandTwo != null) {
                            // btnReset is expected to be a TextView; a layout that gives this id
                            // to another view class fails the cast instead of the null check.
                            val btnReset = ViewBindings.findChildViewById(root, R.id.btnReset) as TextView?
                            if (btnReset != null) {
                                // Both unit rows are looked up as LinearLayout, and the binding
                                // receives them as btnUnitFrom and then btnUnitTo.
                                val btnUnitFrom = ViewBindings.findChildViewById(root, R.id.btnUnitFrom) as LinearLayout?
                                if (btnUnitFrom != null) {
                                    val btnUnitTo = ViewBindings.findChildViewById(root, R.id.btnUnitTo) as LinearLayout?
                                    if (btnUnitTo != null) {
                                        // The EditText found here is handed to the binding under
                                        // the same name, edtNumberOne.
                                        val edtNumberOne = ViewBindings.findChildViewById(root, R.id.edtNumberOne) as EditText?
                                        if (edtNumberOne != null) {
                                            val ivFirst = ViewBindings.findChildViewById(root, R.id.ivFirst) as ImageView?
                                            if (ivFirst != null) {
                                                val ivSecond = ViewBindings.findChildViewById(root, R.id.ivSecond) as ImageView?
                                                if (ivSecond != null) {
                                                    // A title bar of any class other than
                                                    // ConstraintLayout fails this cast even though the
                                                    // view exists.
                                                    val layoutTitleBar = ViewBindings.findChildViewById(root, R.id.layoutTitleBar) as ConstraintLayout?
                                                    if (layoutTitleBar != null) {
                                                        val lytChange = ViewBindings.findChildViewById(root, R.id.lytChange) as LinearLayout?
                                                        if (lytChange != null) {
                                                            val lytUnit = ViewBindings.findChildViewById(root, R.id.lytUnit) as LinearLayout?
                                                            if (lytUnit != null) {
                                                                val lytUnitTwo = ViewBindings.findChildViewById(root, R.id.lytUnitTwo) as LinearLayout?
                                                                if (lytUnitTwo != null) {
                                                                    // The local is named native, but the id and the
                                                                    // error message both use native_ads, so a missing
                                                                    // view is reported as native_ads.
                                                                    val native = ViewBindings.findChildViewById(root, R.id.native_ads) as FrameLayout?
                                                                    if (native != null) {
                                                                        // The rl_native id is stored in the local rlNative,
                                                                        // and that local is what the binding receives.
                                                                        val rlNative = ViewBindings.findChildViewById(root, R.id.rl_native) as RelativeLayout?
                                                                        if (rlNative != null) {
                                                                            val txtDescriptionOne = ViewBindings.findChildViewById(root, R.id.txtDescriptionOne) as TextView?
                                                                            if (txtDescriptionOne != null) {
                                                                                val txtDescriptionTwo = ViewBindings.findChildViewById(root, R.id.txtDescriptionTwo) as TextView?
                                                                                if (txtDescriptionTwo != null) {
                                                                                    // txtResult is the twentieth lookup, so reaching it
                                                                                    // means the nineteen views before it all exist.
                                                                                    val txtResult = ViewBindings.findChildViewById(root, R.id.txtResult) as TextView?
                                                                                    if (txtResult != null) {
                                                                                        val txtTitle = ViewBindings.findChildViewById(root, R.id.txtTitle) as TextView?
                                                                                        if (txtTitle != null) {
                                                                                            val txtUnitOne = ViewBindings.findChildViewById(root, R.id.txtUnitOne) as TextView?
                                                                                            if (txtUnitOne != null) {
                                                                                                val txtUnitTwo = ViewBindings.findChildViewById(root, R.id.txtUnitTwo) as TextView?
                                                                                                if (txtUnitTwo != null) {
                                                                                                    // Arguments are positional and several share a type,
                                                                                                    // so swapping two TextViews, ImageViews or
                                                                                                    // LinearLayouts would still compile. The cast of
                                                                                                    // root to ConstraintLayout throws ClassCastException
                                                                                                    // if the layout's top view is another class.
                                                                                                    return ActivityExchangeRateBinding(root as ConstraintLayout,btnBack,btnCalculate,btnChange,btnReset,btnUnitFrom,btnUnitTo,edtNumberOne,ivFirst,ivSecond,native,rlNative,txtDescriptionOne,txtDescriptionTwo,txtResult,txtUnitOne,txtUnitTwo,)
                                                                                                }
                                                                                                // Reached only when txtUnitTwo was null. Every
                                                                                                // enclosing check has passed by then, so this is the
                                                                                                // last view that can fail.
                                                                                                val id = R.id.txtUnitTwo
                                                                                                // getResourceName returns the full package:id/entry
                                                                                                // form, so the message names the package as well as
                                                                                                // the id.
                                                                                                val resourceName = root.resources.getResourceName(id)
                                                                                                // The message text is the only part of this
                                                                                                // exception that tells which view was absent.
                                                                                                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
                                                                                            }
                                                                                            // Thrown for txtUnitOne after all twenty-one earlier
                                                                                            // views were found; txtUnitTwo is never looked up on
                                                                                            // this path.
                                                                                            val id = R.id.txtUnitOne
                                                                                            val resourceName = root.resources.getResourceName(id)
                                                                                            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
                                                                                        }
                                                                                        // Thrown when txtTitle is missing, after twenty
                                                                                        // views were found; txtUnitOne and txtUnitTwo are
                                                                                        // never looked up.
                                                                                        val id = R.id.txtTitle
                                                                                        val resourceName = root.resources.getResourceName(id)
                                                                                        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
                                                                                    }
                                                                                    // Thrown for txtResult; the three later lookups,
                                                                                    // txtTitle through txtUnitTwo, do not run.
                                                                                    val id = R.id.txtResult
                                                                                    val resourceName = root.resources.getResourceName(id)
                                                                                    throw NullPointerException("Missing required view with ID: ".plus(resourceName))
                                                                                }
                                                                                // Thrown for txtDescriptionTwo once
                                                                                // txtDescriptionOne and every earlier view have been
                                                                                // found.
                                                                                val id = R.id.txtDescriptionTwo
                                                                                val resourceName = root.resources.getResourceName(id)
                                                                                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
                                                                            }
                                                                            // Thrown for txtDescriptionOne, reached only after
                                                                            // the ad container and its wrapper were both found.
                                                                            val id = R.id.txtDescriptionOne
                                                                            val resourceName = root.resources.getResourceName(id)
                                                                            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
                                                                        }
                                                                        // Thrown for rl_native; the error shows the resource
                                                                        // entry rl_native rather than the local name
                                                                        // rlNative.
                                                                        val id = R.id.rl_native
                                                                        val resourceName = root.resources.getResourceName(id)
                                                                        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
                                                                    }
                                                                    // Thrown for native_ads after all four unit and
                                                                    // change containers were found.
                                                                    val id = R.id.native_ads
                                                                    val resourceName = root.resources.getResourceName(id)
                                                                    throw NullPointerException("Missing required view with ID: ".plus(resourceName))
                                                                }
                                                                // Thrown for lytUnitTwo, the fifteenth lookup.
                                                                val id = R.id.lytUnitTwo
                                                                val resourceName = root.resources.getResourceName(id)
                                                                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
                                                            }
                                                            // Thrown for lytUnit once lytChange and every
                                                            // earlier view have been found.
                                                            val id = R.id.lytUnit
                                                            val resourceName = root.resources.getResourceName(id)
                                                            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
                                                        }
                                                        // Thrown for lytChange, reached only when
                                                        // layoutTitleBar was found.
                                                        val id = R.id.lytChange
                                                        val resourceName = root.resources.getResourceName(id)
                                                        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
                                                    }
                                                    // Thrown for layoutTitleBar after both flag images
                                                    // were found.
                                                    val id = R.id.layoutTitleBar
                                                    val resourceName = root.resources.getResourceName(id)
                                                    throw NullPointerException("Missing required view with ID: ".plus(resourceName))
                                                }
                                                // Thrown for ivSecond when ivFirst exists but the
                                                // second flag image does not.
                                                val id = R.id.ivSecond
                                                val resourceName = root.resources.getResourceName(id)
                                                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
                                            }
                                            // Thrown for ivFirst, reached only after the EditText
                                            // was found.
                                            val id = R.id.ivFirst
                                            val resourceName = root.resources.getResourceName(id)
                                            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
                                        }
                                        // Thrown for edtNumberOne once both unit rows were found.
                                        val id = R.id.edtNumberOne
                                        val resourceName = root.resources.getResourceName(id)
                                        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
                                    }
                                    // Thrown for btnUnitTo when btnUnitFrom exists but btnUnitTo
                                    // does not.
                                    val id = R.id.btnUnitTo
                                    val resourceName = root.resources.getResourceName(id)
                                    throw NullPointerException("Missing required view with ID: ".plus(resourceName))
                                }
                                // Thrown for btnUnitFrom, the seventh lookup, after all six
                                // buttons were found.
                                val id = R.id.btnUnitFrom
                                val resourceName = root.resources.getResourceName(id)
                                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
                            }
                            // Thrown for btnReset once both expand buttons were found.
                            val id = R.id.btnReset
                            val resourceName = root.resources.getResourceName(id)
                            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
                        }
                        // Thrown for btnExpandTwo, reached only when btnExpand exists.
                        val id = R.id.btnExpandTwo
                        val resourceName = root.resources.getResourceName(id)
                        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
                    }
                    // Thrown for btnExpand after btnBack, btnCalculate and btnChange were found.
                    val id = R.id.btnExpand
                    val resourceName = root.resources.getResourceName(id)
                    throw NullPointerException("Missing required view with ID: ".plus(resourceName))
                }
                // Thrown for btnChange, the third lookup.
                val id = R.id.btnChange
                val resourceName = root.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }
            // Thrown for btnCalculate when only btnBack was found.
            val id = R.id.btnCalculate
            val resourceName = root.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }
        // This is the outermost failure: when btnBack is missing, no other view is looked up, and
        // these are the last statements of invoke.
        val id = R.id.btnBack
        val resourceName = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

}
