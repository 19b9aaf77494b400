/*
 * Inflates the auto loan screen layout and turns it into an AutoLoanBinding by looking up each
 * child view by id. A single invoke call does all the work: it inflates the root, resolves the
 * required children one after another, fails fast with a NullPointerException naming the first id
 * it cannot find, and passes the found views to the binding constructor. Some ids are looked up
 * only to prove they exist and are not handed to the binding. As a function object it fits
 * anywhere a (LayoutInflater) -> AutoLoanBinding factory is expected.
 */
package app.autoloan.handlers

import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.view.binding.AutoLoanBinding
import com.bridenia.trading.trustloans.mobile.R

/**
 * A stateless singleton, so one instance serves every inflation; all views live in local values of
 * a single call.
 */
object AutoLoanBindingInflater : (LayoutInflater) -> AutoLoanBinding {
    override fun invoke(inflater: LayoutInflater): AutoLoanBinding {
        // Inflated with no parent and attachToRoot false, so the root comes back detached and the
        // caller has to attach it, for example as an activity's content view.
        val root = inflater.inflate(R.layout.activity_auto_loan, null, false)

        // Reports a missing view by its resource name
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        // Each lookup follows the same pattern: a null result throws at once, so later lookups
        // never run once one view is missing, and a view of the wrong class makes the nullable
        // cast throw ClassCastException instead.
        val banner = ViewBindings.findChildViewById(root, R.id.banner) as FrameLayout?
            ?: throw missingView(R.id.banner)

        val btnBack = ViewBindings.findChildViewById(root, R.id.btnBack) as ImageView?
            ?: throw missingView(R.id.btnBack)

        val btnCalculate = ViewBindings.findChildViewById(root, R.id.btnCalculate) as TextView?
            ?: throw missingView(R.id.btnCalculate)

        val btnChangeCurrency = ViewBindings.findChildViewById(root, R.id.btnChangeCurrency) as ImageView?
            ?: throw missingView(R.id.btnChangeCurrency)

        val btnInfoInterestRate = ViewBindings.findChildViewById(root, R.id.btnInfoInterestRate) as ImageView?
            ?: throw missingView(R.id.btnInfoInterestRate)

        val btnInfoLoanAmount = ViewBindings.findChildViewById(root, R.id.btnInfoLoanAmount) as ImageView?
            ?: throw missingView(R.id.btnInfoLoanAmount)

        val btnInfoLoanTerm = ViewBindings.findChildViewById(root, R.id.btnInfoLoanTerm) as ImageView?
            ?: throw missingView(R.id.btnInfoLoanTerm)

        val btnReset = ViewBindings.findChildViewById(root, R.id.btnReset) as TextView?
            ?: throw missingView(R.id.btnReset)

        val edtInterestRate = ViewBindings.findChildViewById(root, R.id.edtInterestRate) as EditText?
            ?: throw missingView(R.id.edtInterestRate)

        val edtLoanAmount = ViewBindings.findChildViewById(root, R.id.edtLoanAmount) as EditText?
            ?: throw missingView(R.id.edtLoanAmount)

        val edtLoanTerm = ViewBindings.findChildViewById(root, R.id.edtLoanTerm) as EditText?
            ?: throw missingView(R.id.edtLoanTerm)

        val edtMonthOrYear = ViewBindings.findChildViewById(root, R.id.edtMonthOrYear) as TextView?
            ?: throw missingView(R.id.edtMonthOrYear)

        val edtStartDate = ViewBindings.findChildViewById(root, R.id.edtStartDate) as TextView?
            ?: throw missingView(R.id.edtStartDate)

        // The result is discarded; this lookup, like those for tvInterestRate, tvLoanAmount,
        // tvLoanTerm and tvStartDate, only enforces that the view is present in the layout.
        ViewBindings.findChildViewById(root, R.id.layoutTitleBar) as ConstraintLayout?
            ?: throw missingView(R.id.layoutTitleBar)

        val layoutType = ViewBindings.findChildViewById(root, R.id.layoutType) as ConstraintLayout?
            ?: throw missingView(R.id.layoutType)

        val llLoanAmount = ViewBindings.findChildViewById(root, R.id.llLoanAmount) as LinearLayout?
            ?: throw missingView(R.id.llLoanAmount)

        // Looked up as a plain View with no cast, so a view of any class with this id is accepted.
        val shimmer = ViewBindings.findChildViewById<View>(root, R.id.shimmer)
            ?: throw missingView(R.id.shimmer)

        ViewBindings.findChildViewById(root, R.id.tvInterestRate) as TextView?
            ?: throw missingView(R.id.tvInterestRate)

        ViewBindings.findChildViewById(root, R.id.tvLoanAmount) as TextView?
            ?: throw missingView(R.id.tvLoanAmount)

        ViewBindings.findChildViewById(root, R.id.tvLoanTerm) as TextView?
            ?: throw missingView(R.id.tvLoanTerm)

        val tvSbLoanAmount = ViewBindings.findChildViewById(root, R.id.tvSbLoanAmount) as TextView?
            ?: throw missingView(R.id.tvSbLoanAmount)

        ViewBindings.findChildViewById(root, R.id.tvStartDate) as TextView?
            ?: throw missingView(R.id.tvStartDate)

        val tvTitle = ViewBindings.findChildViewById(root, R.id.tvTitle) as TextView?
            ?: throw missingView(R.id.tvTitle)

        val txtInterestRateError = ViewBindings.findChildViewById(root, R.id.txtInterestRateError) as TextView?
            ?: throw missingView(R.id.txtInterestRateError)

        val txtLoanAmountError = ViewBindings.findChildViewById(root, R.id.txtLoanAmountError) as TextView?
            ?: throw missingView(R.id.txtLoanAmountError)

        val txtLoanTermError = ViewBindings.findChildViewById(root, R.id.txtLoanTermError) as TextView?
            ?: throw missingView(R.id.txtLoanTermError)

        // The root must be a ConstraintLayout or the cast throws. Arguments are positional and
        // several share a type, such as the ImageView info buttons and the TextView error labels,
        // so reordering them would still compile but wire the wrong views.
        return AutoLoanBinding(
            root as ConstraintLayout,
            banner,
            btnBack,
            btnCalculate,
            btnChangeCurrency,
            btnInfoInterestRate,
            btnInfoLoanAmount,
            btnInfoLoanTerm,
            btnReset,
            edtInterestRate,
            edtLoanAmount,
            edtLoanTerm,
            edtMonthOrYear,
            edtStartDate,
            layoutType,
            llLoanAmount,
            shimmer,
            tvSbLoanAmount,
            tvTitle,
            txtInterestRateError,
            txtLoanAmountError,
            txtLoanTermError
        )
    }
}
