/*
 * Static helpers for three result models and for views: picking a singular or plural year/month
 * label and an end date, parsing and formatting dates and decimals, toggling visibility, setting
 * up a peeking card pager, attaching text watchers, checking connectivity and building ViewModel
 * factories from Hilt components. Many helpers are Kotlin extensions with a @JvmStatic wrapper
 * under a separate @JvmName, so Java can call them as plain static methods. getExtensionLabel and
 * getEndDate read the same mode and term fields of each model, so a label and its date describe
 * the same term. Both factory builders resolve a component through resolveComponent before
 * wrapping its keys and builder.
 */
package app.ui.util

import android.content.Context
import android.icu.text.DecimalFormat
import android.net.ConnectivityManager
import android.util.Log
import android.view.View
import android.widget.EditText
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import app.common.AppHelper
import app.di.ViewComponentImpl
import app.di.ViewModelComponentImpl
import app.finance.AmortizationRow
import app.finance.InvestmentDataModel
import app.finance.LoanResultDataModel
import builder.ComponentBuilder
import com.bridenia.trading.trustloans.mobile.R
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponent
import java.math.BigDecimal
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Objects
import kotlin.jvm.functions.Function1
import kotlin.math.abs
import ui.input.NumberFormatWatcher
import ui.input.TextInputWatcher
import ui.input.PageScaleTransformer
import lifecycle.ActivityEntryPoint
import viewmodel.AppViewModelFactory
import lifecycle.FragmentEntryPoint

object ViewUtils {

    /** The shared in-app update component, made by the first AppUpdateHelper. */
    @JvmStatic
    var updateComponent: UpdateComponent? = null

    /**
     * Four fixed names, but the array is shared and its elements can still be written, so a change
     * by one caller is seen by every other.
     */
    @JvmField
    val interpolatorNames = arrayOf(
        "standard",
        "accelerate",
        "decelerate",
        "linear"
    )
    @JvmField
    var debug = false

    /**
     * Picks the unit word: a mode or frequency field of 0 counts the term in years, any other
     * value in months, and only a term above 1 takes the plural. For example an
     * InvestmentDataModel with modeCalculate 0 and tenure 1 gets the singular year string, while
     * modeCalculate 2 and tenure 24 gets the plural months string; a term of 0 or less also takes
     * the singular. Any other type yields an empty string.
     */
    @JvmStatic
    fun getExtensionLabel(context: Context, item: Any): String {
        val extension = when (item) {
            is InvestmentDataModel -> {
                if (item.modeCalculate == 0) {
                    if(item.tenure > 1) context.getString(R.string.txt_extension_years) else context.getString(R.string.txt_extension_year)
                } else {
                    if(item.tenure > 1) context.getString(R.string.txt_extension_months) else context.getString(R.string.txt_extension_month)
                }
            }

            is AmortizationRow -> {
                if (item.periodsPerYear == 0) {
                    if(item.loanTerm > 1) context.getString(R.string.txt_extension_years) else context.getString(R.string.txt_extension_year)
                } else {
                    if(item.loanTerm > 1) context.getString(R.string.txt_extension_months) else context.getString(R.string.txt_extension_month)
                }
            }

            is LoanResultDataModel -> {
                if (item.paymentFrequency == 0) {
                    if(item.loanTerm > 1) context.getString(R.string.txt_extension_years) else context.getString(R.string.txt_extension_year)
                } else {
                    if(item.loanTerm > 1) context.getString(R.string.txt_extension_months) else context.getString(R.string.txt_extension_month)
                }
            }

            else -> {
                ""
            }
        }

        return extension
    }

    /**
     * The end (pay-off) date of the term. Uses the same mode and term fields as getExtensionLabel.
     * Other types give "".
     */
    @JvmStatic
    fun getEndDate(data: Any): String {
        // Passes mode, term and start date straight to AppHelper.addDateOffset, which does the
        // date arithmetic and produces the string.
        return when (data) {
            is InvestmentDataModel -> {
                AppHelper.addDateOffset(
                    data.modeCalculate, data.tenure, data.startDate
                )
            }

            is AmortizationRow -> {
                AppHelper.addDateOffset(data.periodsPerYear, data.loanTerm, data.date)
            }

            is LoanResultDataModel -> {
                AppHelper.addDateOffset(data.paymentFrequency, data.loanTerm, data.date)
            }

            else -> {
                ""
            }
        }
    }

    /**
     * Same check as requireProvided under another name.
     */
    @JvmStatic
    fun checkProvidesNotNull(value: Any?) = requireProvided(value)

    @JvmStatic
    fun requireProvided(value: Any?) {
        if (value == null) {
            throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }
    }

    /**
     * Turns a yyyy-MM-dd string into dd/MM/yyyy; on a ParseException it logs and returns an empty
     * string instead of throwing. SimpleDateFormat is lenient by default, so an out-of-range day
     * or month rolls over into a later date rather than failing.
     */
    @JvmStatic
    fun String.reformatDate(): String {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd")
        val outputFormat = SimpleDateFormat("dd/MM/yyyy")

        return try {
            val date = inputFormat.parse(this)
            outputFormat.format(date)
        } catch (e: ParseException) {
            Log.e("error", "Invalid date format: ${e.message}")
            ""
        }
    }

    /**
     * Multiplying by 100, which has scale 0, keeps this value's scale, so 0.055 becomes 5.500.
     */
    @JvmStatic
    fun BigDecimal.toPercent(): BigDecimal {
        return this * BigDecimal.valueOf(100)
    }

    /**
     * Formats epoch milliseconds with the given pattern in the device's default locale and time
     * zone.
     */
    @JvmStatic
    fun Long.formatDate(format: String): String {
        val date = Date(this)
        val formatter = SimpleDateFormat(format, Locale.getDefault())
        return formatter.format(date)
    }

    @JvmStatic
    fun ViewPager2.configurePager() {
        // Let neighbouring pages show inside the padding
        clipToPadding = false
        clipChildren = false
        // Keeps up to four pages on each side of the current one attached, so the side pages
        // already exist when they peek in.
        offscreenPageLimit = 4

        // Horizontal padding of 120 leaves a strip of the previous and next page visible; these
        // are raw pixels, so the strip's width changes with screen density.
        setPadding(120 as Int,30 as Int,120 as Int,0 as Int)
        // The first child of a ViewPager2 is its internal RecyclerView; turning off its overscroll
        // removes the edge glow.
        getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER


        // Transformers run in the order added: a 40 px gap between pages first, then
        // PageScaleTransformer.
        setPageTransformer(CompositePageTransformer().apply {
            addTransformer(MarginPageTransformer(40))
            addTransformer(PageScaleTransformer())
        })
    }

    @JvmStatic
    @JvmName("configurePagerOf")
    fun configurePager(pager: ViewPager2) = pager.configurePager()

    @JvmStatic
    fun Double.formatDecimal(): String {
        // Groups digits in threes with commas and keeps at most two fraction digits, dropping
        // trailing zeros, so 1234567.5 gives "1,234,567.5" under a locale with comma grouping;
        // rounding uses ICU's default half-even mode, and the symbols follow the default locale.
        val df = DecimalFormat("#,###,###,###,###,###,###,###," +
                "###.##")
        return df.format(this)
    }

    @JvmStatic
    fun View.showView(){
        visibility = View.VISIBLE
    }

    @JvmStatic
    fun View.hideView(){
        visibility = View.GONE
    }

    /**
     * Java-facing static forms of the extension helpers; each just forwards to its extension.
     */
    @JvmStatic
    fun show(view: View) = view.showView()

    @JvmStatic
    fun hide(view: View) = view.hideView()

    @JvmStatic
    @JvmName("hideViewOf")
    fun hideView(view: View) = view.hideView()

    @JvmStatic
    @JvmName("makeInvisibleOf")
    fun makeInvisible(view: View) = view.makeInvisible()

    @JvmStatic
    @JvmName("hasNetworkConnectionOf")
    fun hasNetworkConnection(context: Context) = context.hasNetworkConnection()

    /**
     * INVISIBLE keeps the view's space in the layout, unlike hideView, which uses GONE and lets
     * the layout close the gap.
     */
    @JvmStatic
    fun View.makeInvisible(){
        visibility = View.INVISIBLE
    }

    /**
     * Refuses text longer than 10000 characters before parsing, then refuses a scale whose
     * magnitude reaches 10000: "1e-20000" is only eight characters but parses to scale 20000 and
     * throws. Malformed text throws NumberFormatException from the BigDecimal constructor.
     */
    @JvmStatic
    fun String.parseSafeDecimal(): BigDecimal {
        checkNumberLength(this)
        val n = BigDecimal(this)
        if (abs(n.scale().toLong()) >= 10000) {
            throw NumberFormatException("Number has unsupported scale: $this")
        }
        return n
    }

    @JvmStatic
    fun EditText.addValueChangeListener(onValueChange: (String) -> Unit) {
        // The watcher gets this field, the flag true and the callback, and decides what string
        // reaches the callback.
        addTextChangedListener(NumberFormatWatcher(this, true, onValueChange))
    }

    /** Reports the text as typed, without number formatting (decimal rates). */
    @JvmStatic
    fun EditText.addOnValueChangeListener(onValueChange: (String) -> Unit) {
        addTextChangedListener(TextInputWatcher(this, onValueChange))
    }

    @JvmStatic
    @JvmName("addValueChangeListenerOf")
    fun addValueChangeListener(editText: EditText, onValueChange: (String) -> Unit) = editText.addValueChangeListener(onValueChange)

    @JvmStatic
    @JvmName("formatDecimalOf")
    fun formatDecimal(value: Double) = value.formatDecimal()

    @JvmStatic
    @JvmName("showViewOf")
    fun showView(view: View) = view.showView()

    @JvmStatic
    @JvmName("formatDateOf")
    fun formatDate(millis: Long, format: String) = millis.formatDate(format)

    @JvmStatic
    fun checkNumberLength(value: String) {
        val MAX_NUMBER_LENGTH = 10000
        // The limit applies to the raw character count. The message shows only the first 30
        // characters, and substring cannot fail here because the string is longer than 10000.
        if (value.length > MAX_NUMBER_LENGTH) {
            throw NumberFormatException("Number string too large: ${value.substring(0, 30)}...")
        }
    }


    /**
     * Walks down a chain of holders. A generated component is cast to the requested class, a
     * component manager has its generatedComponent() resolved in turn, and anything else throws
     * IllegalStateException. The final cast throws ClassCastException if the component does not
     * implement componentClass.
     */
    @JvmStatic
    fun resolveComponent(componentClass: Class<*>, context: Any): Any? {
        if (context is GeneratedComponent) {
            // The holder is itself the component.
            return componentClass.cast(context)
        }
        if (context !is GeneratedComponentManager<*>) {
            throw java.lang.IllegalStateException(
                String.format(
                    "Given component holder %s does not implement %s or %s",
                    context.javaClass,
                    GeneratedComponent::class.java,
                    GeneratedComponentManager::class.java
                )
            )
        }
        // Unwrap the holder and resolve again.
        return resolveComponent(componentClass, context.generatedComponent())
    }


    /** Creates an [AppViewModelFactory] for the given activity. */
    @JvmStatic
    fun createActivityViewModel(activity: ComponentActivity, delegateFactory: ViewModelProvider.Factory): AppViewModelFactory {
        // The resolved component must be a ViewModelComponentImpl, or the cast throws
        // ClassCastException.
        val hiltViewModelFactory = (resolveComponent(
                ActivityEntryPoint::class.java, activity
            ) as ViewModelComponentImpl).createViewModelFactory()
        if (activity.intent != null) {
            activity.intent.extras
        }
        // Objects.requireNonNull throws NullPointerException at once if delegateFactory is null.
        return AppViewModelFactory(
            hiltViewModelFactory.viewModelKeys as Set<Class<*>>,
            Objects.requireNonNull(delegateFactory),
            hiltViewModelFactory.componentBuilder as ComponentBuilder
        )
    }

    /** Creates an [AppViewModelFactory] for the given [Fragment]. */
    @JvmStatic
    fun createFragmentViewModel(fragment: Fragment, delegateFactory: ViewModelProvider.Factory): AppViewModelFactory {
        // Unlike the activity path, the fragment's component supplies the factory through a nested
        // viewModelComponent.
        val hiltViewModelFactory = (resolveComponent(
                FragmentEntryPoint::class.java, fragment
            ) as ViewComponentImpl).viewModelComponent.createViewModelFactory()
        fragment.arguments
        return AppViewModelFactory(
            hiltViewModelFactory.viewModelKeys as Set<Class<*>>,
            Objects.requireNonNull(delegateFactory),
            hiltViewModelFactory.componentBuilder as ComponentBuilder
        )
    }

    /**
     * Separate JVM names keep these from clashing with show(View) and hide(View) above, which
     * would compile to the same static signature.
     */
    @JvmStatic
    @JvmName("showExt")
    fun View.show() = showView()

    @JvmStatic
    @JvmName("hideExt")
    fun View.hide() = hideView()

    /** Parses a date in the given pattern, as the date picker reads the shown date back. */
    @JvmStatic
    fun formatDate(date: String, format: String): Date = SimpleDateFormat(format, Locale.getDefault()).parse(date)!!

    @JvmStatic
    @JvmName("reformatDateOf")
    fun reformatDate(date: String) = date.reformatDate()

    /**
     * Scans every network ConnectivityManager reports and returns true if any network of type WIFI
     * or MOBILE is connected. Other types, such as ethernet, are ignored, and the type name is
     * matched without regard to case.
     */
    @JvmStatic
    fun Context.hasNetworkConnection(): Boolean {
        var haveWifiConn = false
        var haveMobileConn = false
        val cm = this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val netInfo = cm.allNetworkInfo
        for (ni in netInfo) {
            if (ni.typeName.equals("WIFI", ignoreCase = true)) if (ni.isConnected) haveWifiConn =
                true
            if (ni.typeName.equals("MOBILE", ignoreCase = true)
            ) if (ni.isConnected) haveMobileConn = true
        }
        return haveWifiConn || haveMobileConn
    }

}
