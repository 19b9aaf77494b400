/*
 * Inflates the investment result layout without a parent and builds its binding by looking up each
 * required child id in a fixed order. Each lookup is nested inside the success of the one before
 * it. Before each lookup, id is set to the id about to be searched, so any null result falls
 * through to the end and the error names the first missing view. The title bar and the two result
 * LinearLayouts are only checked for presence and are not passed to the binding. The factory holds
 * no state, so the INSTANCE object can be shared.
 */
package app.investment

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBindings
import app.view.binding.ActivityResultInvestmentBinding
import com.bridenia.trading.trustloans.mobile.R

class ResultInvestmentBindingFactory : Function1<LayoutInflater, ActivityResultInvestmentBinding> {

    companion object {
        @JvmField
        val INSTANCE: ResultInvestmentBindingFactory = ResultInvestmentBindingFactory()
    }

    override fun invoke(inflater: LayoutInflater): ActivityResultInvestmentBinding {
        // With a null parent and attachToRoot false, the returned view is the layout's own root,
        // not attached to anything.
        val view = inflater.inflate(R.layout.activity_result_investment, null, false)
        // Id of the view being looked up, reported when it is missing
        var id = R.id.btnBack
        // findChildViewById returns null when no descendant has the id. A view with this id but of
        // another class makes the cast throw instead of reaching the missing-view error.
        val btnBack = ViewBindings.findChildViewById(view, R.id.btnBack) as ImageView?
        if (btnBack != null) {
            id = R.id.btnBackHome
            val btnBackHome = ViewBindings.findChildViewById(view, R.id.btnBackHome) as TextView?
            if (btnBackHome != null) {
                id = R.id.btnMore
                val btnMore = ViewBindings.findChildViewById(view, R.id.btnMore) as ImageView?
                if (btnMore != null) {
                    id = R.id.layoutInfo
                    val layoutInfo = ViewBindings.findChildViewById(view, R.id.layoutInfo) as NestedScrollView?
                    if (layoutInfo != null) {
                        id = R.id.layoutTitleBar
                        // The found view is discarded, so only its presence matters.
                        if (ViewBindings.findChildViewById(view, R.id.layoutTitleBar) as ConstraintLayout? != null) {
                            id = R.id.llCalculationResult
                            if (ViewBindings.findChildViewById(view, R.id.llCalculationResult) as LinearLayout? != null) {
                                id = R.id.llInvestmentInfor
                                if (ViewBindings.findChildViewById(view, R.id.llInvestmentInfor) as LinearLayout? != null) {
                                    id = R.id.native_ads
                                    // Both ad containers, native_ads and rl_native, are required,
                                    // so a layout lacking either fails like any other missing
                                    // view.
                                    val nativeAds = ViewBindings.findChildViewById(view, R.id.native_ads) as FrameLayout?
                                    if (nativeAds != null) {
                                        id = R.id.rl_native
                                        val rlNative = ViewBindings.findChildViewById(view, R.id.rl_native) as RelativeLayout?
                                        if (rlNative != null) {
                                            id = R.id.tvInterestRate
                                            val tvInterestRate = ViewBindings.findChildViewById(view, R.id.tvInterestRate) as TextView?
                                            if (tvInterestRate != null) {
                                                id = R.id.tvInvestmentAmount
                                                val tvInvestmentAmount = ViewBindings.findChildViewById(view, R.id.tvInvestmentAmount) as TextView?
                                                if (tvInvestmentAmount != null) {
                                                    id = R.id.tvMaturity
                                                    val tvMaturity = ViewBindings.findChildViewById(view, R.id.tvMaturity) as TextView?
                                                    if (tvMaturity != null) {
                                                        id = R.id.tvMaturityEndDate
                                                        val tvMaturityEndDate = ViewBindings.findChildViewById(view, R.id.tvMaturityEndDate) as TextView?
                                                        if (tvMaturityEndDate != null) {
                                                            id = R.id.tvStartDate
                                                            val tvStartDate = ViewBindings.findChildViewById(view, R.id.tvStartDate) as TextView?
                                                            if (tvStartDate != null) {
                                                                id = R.id.tvTenure
                                                                val tvTenure = ViewBindings.findChildViewById(view, R.id.tvTenure) as TextView?
                                                                if (tvTenure != null) {
                                                                    id = R.id.tvTotalInterestRate
                                                                    val tvTotalInterestRate = ViewBindings.findChildViewById(view, R.id.tvTotalInterestRate) as TextView?
                                                                    if (tvTotalInterestRate != null) {
                                                                        id = R.id.tvTotalInvestmentAmount
                                                                        val tvTotalInvestmentAmount = ViewBindings.findChildViewById(view, R.id.tvTotalInvestmentAmount) as TextView?
                                                                        if (tvTotalInvestmentAmount != null) {
                                                                            // The inflated root itself must be a
                                                                            // ConstraintLayout, or this cast throws even though
                                                                            // every child was found.
                                                                            return ActivityResultInvestmentBinding(
                                                                                view as ConstraintLayout, btnBack,
                                                                                btnBackHome, btnMore, layoutInfo, nativeAds, rlNative,
                                                                                tvInterestRate, tvInvestmentAmount, tvMaturity,
                                                                                tvMaturityEndDate, tvStartDate, tvTenure,
                                                                                tvTotalInterestRate, tvTotalInvestmentAmount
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the last id searched. For example, if tvTenure is absent, id was set to
        // R.id.tvTenure just before its lookup, and getResourceName yields the full
        // package:id/tvTenure form for the message.
        val resourceName = view.resources.getResourceName(id)
        // A missing view ends inflation with an exception, never with a null or partial binding.
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
