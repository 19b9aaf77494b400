package exchangerate.ui

import android.view.LayoutInflater
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.view.binding.ActivityExchangeRateBinding
import com.bridenia.trading.trustloans.mobile.R

/**
 * Builds the exchange-rate screen binding. It is a plain function from LayoutInflater to
 * ActivityExchangeRateBinding, so it can be passed wherever such a factory is expected.
 */
object ExchangeRateInflater : (LayoutInflater) -> ActivityExchangeRateBinding {

    override fun invoke(inflater: LayoutInflater): ActivityExchangeRateBinding {
        // The layout is inflated with no parent and is not attached, so the root gets no layout
        // params from a container. Whoever receives the binding must attach the root view.
        val root = inflater.inflate(R.layout.activity_exchange_rate, null, false)
        // Each lookup result is cast to a nullable type. A null result falls through to the throw
        // after this if block, while a non-null view of another class raises ClassCastException at
        // the cast.
        val btnBack = w4.c_2.q(R.id.btnBack, root) as ImageView?
        if (btnBack != null) {
            // Views are checked strictly in this order. The first missing view decides the error
            // message, and no later id is looked at.
            val btnCalculate = w4.c_2.q(R.id.btnCalculate, root) as TextView?
            if (btnCalculate != null) {
                val btnChange = w4.c_2.q(R.id.btnChange, root) as ImageView?
                if (btnChange != null) {
                    // Every id checked here must exist in the layout. Removing one from the XML
                    // while its check stays makes every inflation of this screen throw.
                    val btnExpand = w4.c_2.q(R.id.btnExpand, root) as ImageView?
                    if (btnExpand != null) {
                        val btnExpandTwo = w4.c_2.q(R.id.btnExpandTwo, root) as ImageView?
                        if (btnExpandTwo != null) {
                            val btnReset = w4.c_2.q(R.id.btnReset, root) as TextView?
                            if (btnReset != null) {
                                val btnUnitFrom = w4.c_2.q(R.id.btnUnitFrom, root) as LinearLayout?
                                if (btnUnitFrom != null) {
                                    val btnUnitTo = w4.c_2.q(R.id.btnUnitTo, root) as LinearLayout?
                                    if (btnUnitTo != null) {
                                        val edtNumberOne = w4.c_2.q(R.id.edtNumberOne, root) as EditText?
                                        if (edtNumberOne != null) {
                                            val ivFirst = w4.c_2.q(R.id.ivFirst, root) as ImageView?
                                            if (ivFirst != null) {
                                                val ivSecond = w4.c_2.q(R.id.ivSecond, root) as ImageView?
                                                if (ivSecond != null) {
                                                    val layoutTitleBar = w4.c_2.q(R.id.layoutTitleBar, root) as ConstraintLayout?
                                                    if (layoutTitleBar != null) {
                                                        val lytChange = w4.c_2.q(R.id.lytChange, root) as LinearLayout?
                                                        if (lytChange != null) {
                                                            val lytUnit = w4.c_2.q(R.id.lytUnit, root) as LinearLayout?
                                                            if (lytUnit != null) {
                                                                val lytUnitTwo = w4.c_2.q(R.id.lytUnitTwo, root) as LinearLayout?
                                                                if (lytUnitTwo != null) {
                                                                    // native_ads and rl_native are required like every
                                                                    // other view here. A layout without both containers
                                                                    // cannot be inflated by this function.
                                                                    val native = w4.c_2.q(R.id.native_ads, root) as FrameLayout?
                                                                    if (native != null) {
                                                                        val rlNative = w4.c_2.q(R.id.rl_native, root) as RelativeLayout?
                                                                        if (rlNative != null) {
                                                                            val txtDescriptionOne = w4.c_2.q(R.id.txtDescriptionOne, root) as TextView?
                                                                            if (txtDescriptionOne != null) {
                                                                                val txtDescriptionTwo = w4.c_2.q(R.id.txtDescriptionTwo, root) as TextView?
                                                                                if (txtDescriptionTwo != null) {
                                                                                    val txtResult = w4.c_2.q(R.id.txtResult, root) as TextView?
                                                                                    if (txtResult != null) {
                                                                                        val txtTitle = w4.c_2.q(R.id.txtTitle, root) as TextView?
                                                                                        if (txtTitle != null) {
                                                                                            val txtUnitOne = w4.c_2.q(R.id.txtUnitOne, root) as TextView?
                                                                                            if (txtUnitOne != null) {
                                                                                                val txtUnitTwo = w4.c_2.q(R.id.txtUnitTwo, root) as TextView?
                                                                                                if (txtUnitTwo != null) {
                                                                                                    // The arguments are positional and must follow the
                                                                                                    // binding constructor's parameter order. The root
                                                                                                    // cast throws ClassCastException unless the layout's
                                                                                                    // top element is a ConstraintLayout.
                                                                                                    return ActivityExchangeRateBinding(root as ConstraintLayout,btnBack,btnCalculate,btnChange,btnReset,btnUnitFrom,btnUnitTo,edtNumberOne,ivFirst,ivSecond,native,rlNative,txtDescriptionOne,txtDescriptionTwo,txtResult,txtUnitOne,txtUnitTwo,)
                                                                                                }
                                                                                                // This line is reached only when txtUnitTwo came
                                                                                                // back null, because the inner branch returns.
                                                                                                val id = R.id.txtUnitTwo
                                                                                                // getResourceName gives the full package:type/entry
                                                                                                // form. It throws Resources.NotFoundException if the
                                                                                                // id is unknown to these resources.
                                                                                                val resourceName = root.resources.getResourceName(id)
                                                                                                // The message carries the qualified name, such as
                                                                                                // package:id/txtUnitTwo, so the report shows which
                                                                                                // view was absent.
                                                                                                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
                                                                                            }
                                                                                            // Each throw block below pairs with the if opened at
                                                                                            // the same indentation. It reports the id tested by
                                                                                            // that if.
                                                                                            val id = R.id.txtUnitOne
                                                                                            val resourceName = root.resources.getResourceName(id)
                                                                                            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
                                                                                        }
                                                                                        val id = R.id.txtTitle
                                                                                        val resourceName = root.resources.getResourceName(id)
                                                                                        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
                                                                                    }
                                                                                    val id = R.id.txtResult
                                                                                    val resourceName = root.resources.getResourceName(id)
                                                                                    throw NullPointerException("Missing required view with ID: ".plus(resourceName))
                                                                                }
                                                                                val id = R.id.txtDescriptionTwo
                                                                                val resourceName = root.resources.getResourceName(id)
                                                                                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
                                                                            }
                                                                            val id = R.id.txtDescriptionOne
                                                                            val resourceName = root.resources.getResourceName(id)
                                                                            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
                                                                        }
                                                                        val id = R.id.rl_native
                                                                        val resourceName = root.resources.getResourceName(id)
                                                                        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
                                                                    }
                                                                    val id = R.id.native_ads
                                                                    val resourceName = root.resources.getResourceName(id)
                                                                    throw NullPointerException("Missing required view with ID: ".plus(resourceName))
                                                                }
                                                                val id = R.id.lytUnitTwo
                                                                val resourceName = root.resources.getResourceName(id)
                                                                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
                                                            }
                                                            val id = R.id.lytUnit
                                                            val resourceName = root.resources.getResourceName(id)
                                                            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
                                                        }
                                                        val id = R.id.lytChange
                                                        val resourceName = root.resources.getResourceName(id)
                                                        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
                                                    }
                                                    val id = R.id.layoutTitleBar
                                                    val resourceName = root.resources.getResourceName(id)
                                                    throw NullPointerException("Missing required view with ID: ".plus(resourceName))
                                                }
                                                val id = R.id.ivSecond
                                                val resourceName = root.resources.getResourceName(id)
                                                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
                                            }
                                            val id = R.id.ivFirst
                                            val resourceName = root.resources.getResourceName(id)
                                            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
                                        }
                                        val id = R.id.edtNumberOne
                                        val resourceName = root.resources.getResourceName(id)
                                        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
                                    }
                                    val id = R.id.btnUnitTo
                                    val resourceName = root.resources.getResourceName(id)
                                    throw NullPointerException("Missing required view with ID: ".plus(resourceName))
                                }
                                val id = R.id.btnUnitFrom
                                val resourceName = root.resources.getResourceName(id)
                                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
                            }
                            val id = R.id.btnReset
                            val resourceName = root.resources.getResourceName(id)
                            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
                        }
                        val id = R.id.btnExpandTwo
                        val resourceName = root.resources.getResourceName(id)
                        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
                    }
                    val id = R.id.btnExpand
                    val resourceName = root.resources.getResourceName(id)
                    throw NullPointerException("Missing required view with ID: ".plus(resourceName))
                }
                val id = R.id.btnChange
                val resourceName = root.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: ".plus(resourceName))
            }
            val id = R.id.btnCalculate
            val resourceName = root.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: ".plus(resourceName))
        }
        // btnBack is checked first. Its absence is reported even when other views are also
        // missing.
        val id = R.id.btnBack
        val resourceName = root.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

}
