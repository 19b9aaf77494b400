package app.autoloan.handlers

import android.view.LayoutInflater
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.view.binding.AutoLoanBinding
import com.bridenia.trading.trustloans.mobile.R

/**
 * Builds AutoLoanBinding from R.layout.activity_auto_loan, throwing NullPointerException that
 * names the first required view that comes back null.
 */
object AutoLoanBindingInflater : (LayoutInflater) -> AutoLoanBinding {
    override fun invoke(inflater: LayoutInflater): AutoLoanBinding {
        // With no parent and no attaching, the root gets no layout params from a container, so the
        // caller must attach it itself.
        val root = inflater.inflate(R.layout.activity_auto_loan, null, false)

        // Reports a missing view by its resource name
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        // The nullable cast lets a null result reach the elvis throw, while a view of another type
        // still fails with ClassCastException.
        val banner = w4.c_2.q(R.id.banner, root) as FrameLayout?
            ?: throw missingView(R.id.banner)

        val btnBack = w4.c_2.q(R.id.btnBack, root) as ImageView?
            ?: throw missingView(R.id.btnBack)

        val btnCalculate = w4.c_2.q(R.id.btnCalculate, root) as TextView?
            ?: throw missingView(R.id.btnCalculate)

        val btnChangeCurrency = w4.c_2.q(R.id.btnChangeCurrency, root) as ImageView?
            ?: throw missingView(R.id.btnChangeCurrency)

        val btnInfoInterestRate = w4.c_2.q(R.id.btnInfoInterestRate, root) as ImageView?
            ?: throw missingView(R.id.btnInfoInterestRate)

        val btnInfoLoanAmount = w4.c_2.q(R.id.btnInfoLoanAmount, root) as ImageView?
            ?: throw missingView(R.id.btnInfoLoanAmount)

        val btnInfoLoanTerm = w4.c_2.q(R.id.btnInfoLoanTerm, root) as ImageView?
            ?: throw missingView(R.id.btnInfoLoanTerm)

        val btnReset = w4.c_2.q(R.id.btnReset, root) as TextView?
            ?: throw missingView(R.id.btnReset)

        val edtInterestRate = w4.c_2.q(R.id.edtInterestRate, root) as EditText?
            ?: throw missingView(R.id.edtInterestRate)

        val edtLoanAmount = w4.c_2.q(R.id.edtLoanAmount, root) as EditText?
            ?: throw missingView(R.id.edtLoanAmount)

        val edtLoanTerm = w4.c_2.q(R.id.edtLoanTerm, root) as EditText?
            ?: throw missingView(R.id.edtLoanTerm)

        val edtMonthOrYear = w4.c_2.q(R.id.edtMonthOrYear, root) as TextView?
            ?: throw missingView(R.id.edtMonthOrYear)

        val edtStartDate = w4.c_2.q(R.id.edtStartDate, root) as TextView?
            ?: throw missingView(R.id.edtStartDate)

        // The result is checked but not kept, so a layout without this view still fails here even
        // though the binding never holds it.
        w4.c_2.q(R.id.layoutTitleBar, root) as ConstraintLayout?
            ?: throw missingView(R.id.layoutTitleBar)

        val layoutType = w4.c_2.q(R.id.layoutType, root) as ConstraintLayout?
            ?: throw missingView(R.id.layoutType)

        val llLoanAmount = w4.c_2.q(R.id.llLoanAmount, root) as LinearLayout?
            ?: throw missingView(R.id.llLoanAmount)

        // There is no cast, so any view type is accepted for shimmer.
        val shimmer = w4.c_2.q(R.id.shimmer, root)
            ?: throw missingView(R.id.shimmer)

        w4.c_2.q(R.id.tvInterestRate, root) as TextView?
            ?: throw missingView(R.id.tvInterestRate)

        w4.c_2.q(R.id.tvLoanAmount, root) as TextView?
            ?: throw missingView(R.id.tvLoanAmount)

        w4.c_2.q(R.id.tvLoanTerm, root) as TextView?
            ?: throw missingView(R.id.tvLoanTerm)

        val tvSbLoanAmount = w4.c_2.q(R.id.tvSbLoanAmount, root) as TextView?
            ?: throw missingView(R.id.tvSbLoanAmount)

        w4.c_2.q(R.id.tvStartDate, root) as TextView?
            ?: throw missingView(R.id.tvStartDate)

        val tvTitle = w4.c_2.q(R.id.tvTitle, root) as TextView?
            ?: throw missingView(R.id.tvTitle)

        val txtInterestRateError = w4.c_2.q(R.id.txtInterestRateError, root) as TextView?
            ?: throw missingView(R.id.txtInterestRateError)

        val txtLoanAmountError = w4.c_2.q(R.id.txtLoanAmountError, root) as TextView?
            ?: throw missingView(R.id.txtLoanAmountError)

        val txtLoanTermError = w4.c_2.q(R.id.txtLoanTermError, root) as TextView?
            ?: throw missingView(R.id.txtLoanTermError)

        // The arguments are positional, so this order must follow the AutoLoanBinding constructor.
        // The root cast throws if the layout's top element stops being a ConstraintLayout.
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
