/*
 * Inflates the personal-loan screen layout and gathers its child views into a PersonalLoanBinding,
 * exposed as a one-argument function from LayoutInflater to that binding. The invoke method
 * inflates the layout with no parent, then looks up each required child by id, in a fixed order,
 * inside a run block. The first missing child leaves the block early. The current id is updated
 * before every lookup, so the code after the block knows which id failed and throws an exception
 * naming that resource. Some children are only checked for presence and are not handed to the
 * binding.
 */
package personalloan

import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bridenia.trading.trustloans.mobile.R
import app.view.binding.PersonalLoanBinding
import functions.FunctionReferenceBase
import androidx.viewbinding.ViewBindings

/**
 * Singleton function object whose invoke builds the binding. The constructor arguments go to
 * FunctionReferenceBase unchanged.
 */
object PersonalLoanBindingInflater : FunctionReferenceBase(
    1,
    PersonalLoanBinding::class.java,
    "inflate",
    "inflate(Landroid/view/LayoutInflater;)Lcom/bridenia/trading/trustloans/mobile/databinding/ActivityPersonalLoanBinding;",
    0
), Function1<LayoutInflater, PersonalLoanBinding> {

    /**
     * Returns a fully populated binding only when every listed child exists. Otherwise it never
     * returns normally and throws instead.
     */
    override fun invoke(layoutInflater: LayoutInflater): PersonalLoanBinding {
        // With a null parent and attachToRoot false, the returned view is the layout's own root,
        // not attached anywhere, so the caller decides where it is placed.
        val view = layoutInflater.inflate(R.layout.activity_personal_loan, null, false)
        // Id of the child being looked up; reported below when that child is missing.
        var id = R.id.banner
        // Every return@run below skips the remaining lookups and the return, landing on the throw
        // after the block.
        run {
            // Casting a null result to a nullable type gives null, so the elvis branch fires. A
            // child that exists but has a different view type would fail the cast with
            // ClassCastException rather than reach the throw.
            val banner = ViewBindings.findChildViewById(view, id) as FrameLayout? ?: return@run
            id = R.id.btnBack
            val btnBack = ViewBindings.findChildViewById(view, id) as ImageView? ?: return@run
            id = R.id.btnCalculate
            val btnCalculate = ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
            id = R.id.btnChangeCurrency
            val btnChangeCurrency = ViewBindings.findChildViewById(view, id) as ImageView? ?: return@run
            id = R.id.btnInfoInterestRate
            val btnInfoInterestRate = ViewBindings.findChildViewById(view, id) as ImageView? ?: return@run
            id = R.id.btnInfoLoanAmount
            val btnInfoLoanAmount = ViewBindings.findChildViewById(view, id) as ImageView? ?: return@run
            id = R.id.btnInfoLoanTerm
            val btnInfoLoanTerm = ViewBindings.findChildViewById(view, id) as ImageView? ?: return@run
            id = R.id.btnReset
            val btnReset = ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
            id = R.id.edtInterestRate
            val edtInterestRate = ViewBindings.findChildViewById(view, id) as EditText? ?: return@run
            id = R.id.edtLoanAmount
            val edtLoanAmount = ViewBindings.findChildViewById(view, id) as EditText? ?: return@run
            id = R.id.edtLoanTerm
            val edtLoanTerm = ViewBindings.findChildViewById(view, id) as EditText? ?: return@run
            id = R.id.edtMonthOrYear
            val edtMonthOrYear = ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
            id = R.id.edtStartDate
            val edtStartDate = ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
            id = R.id.layoutTitleBar
            // This and the other unassigned lookups only require the child to exist. The found
            // view is discarded and not passed to the binding.
            ViewBindings.findChildViewById(view, id) as ConstraintLayout? ?: return@run
            id = R.id.layoutType
            val layoutType = ViewBindings.findChildViewById(view, id) as ConstraintLayout? ?: return@run
            id = R.id.llLoanAmount
            val llLoanAmount = ViewBindings.findChildViewById(view, id) as LinearLayout? ?: return@run
            id = R.id.shimmer
            // No cast here, so the shimmer child may be any View subclass.
            val shimmer = ViewBindings.findChildViewById<View>(view, id) ?: return@run
            id = R.id.tvInterestRate
            ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
            id = R.id.tvLoanAmount
            ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
            id = R.id.tvLoanTerm
            ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
            id = R.id.tvSbLoanAmount
            val tvSbLoanAmount = ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
            id = R.id.tvStartDate
            ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
            id = R.id.tvTitle
            ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
            id = R.id.txtInterestRateError
            val txtInterestRateError = ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
            id = R.id.txtLoanAmountError
            val txtLoanAmountError = ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
            id = R.id.txtLoanTermError
            val txtLoanTermError = ViewBindings.findChildViewById(view, id) as TextView? ?: return@run
            // Reached only when all lookups succeeded. The root must itself be a ConstraintLayout
            // or the cast throws, and the arguments must keep the order of the binding's
            // constructor.
            return PersonalLoanBinding(
                view as ConstraintLayout, banner,
                btnBack, btnCalculate, btnChangeCurrency, btnInfoInterestRate, btnInfoLoanAmount,
                btnInfoLoanTerm, btnReset, edtInterestRate, edtLoanAmount, edtLoanTerm, edtMonthOrYear,
                edtStartDate, layoutType, llLoanAmount, shimmer, tvSbLoanAmount,
                txtInterestRateError, txtLoanAmountError, txtLoanTermError
            )
        }
        // Here id still holds the failed lookup. For example, if btnCalculate is absent, id is
        // R.id.btnCalculate and the message ends with that resource's full name.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
