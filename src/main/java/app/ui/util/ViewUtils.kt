package app.ui.util

import android.content.Context
import android.icu.text.DecimalFormat
import android.net.ConnectivityManager
import android.os.Build
import android.util.Log
import android.view.View
import android.widget.EditText
import androidx.activity.t_2
import androidx.appcompat.widget.f4_2
import androidx.fragment.app.Fragment
import androidx.lifecycle.x0_2
import androidx.viewpager2.widget.ViewPager2
import app.common.AppHelper
import app.di.ViewComponentImpl
import app.di.ViewModelComponentImpl
import app.finance.AmortizationRow
import app.finance.InvestmentDataModel
import app.finance.LoanResultDataModel
import builder.ComponentBuilder
import com.facebook.internal.q_2
import com.facebook.internal.s_2
import com.facebook.t0_2
import com.facebook.w_2
import com.bridenia.trading.trustloans.mobile.R
import compat.Api30Compat
import component.ComponentHolder
import component.ComponentMarker
import instrument.FeatureReport
import java.math.BigDecimal
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Date
import java.util.HashSet
import java.util.Locale
import java.util.Objects
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Intrinsics
import kotlin.math.abs
import kotlin.math.ceil
import org.json.JSONArray
import support.ElementCheck
import ui.input.NumberFormatWatcher
import ui.input.PageScaleTransformer
import viewmodel.ActivityFactoryEntry
import viewmodel.AppViewModelFactory
import viewmodel.FragmentFactoryEntry

object ViewUtils {

    @JvmField
    val interpolatorNames = arrayOf(
        "standard",
        "accelerate",
        "decelerate",
        "linear"
    )
    @JvmField
    var cachedToolbar: f4_2? = null
    /**
     * Gates recordCrashedFeatures, which does nothing while this is false.
     */
    @JvmField
    var debug = false

    /**
     * A mode value of 0 means years and any other value means months. Counts of 0 and 1 both take
     * the singular form, and other types give "".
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
     * Uses the same mode and term fields as getExtensionLabel. Other types give "".
     */
    @JvmStatic
    fun findChildViewById(id: Int, view: View): View? = androidx.viewbinding.ViewBindings.findChildViewById(view, id)

    @JvmStatic
    fun getExtensionDescription(data: Any): String {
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

    @JvmStatic
    fun requireProvided(value: Any?) {
        if (value == null) {
            throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }
    }

    /**
     * Expects yyyy-MM-dd and returns dd/MM/yyyy. The formatters are built on each call because
     * SimpleDateFormat is not thread-safe. Unparseable input is logged and yields "".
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

    @JvmStatic
    fun BigDecimal.toPercent(): BigDecimal {
        return this * BigDecimal.valueOf(100)
    }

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
        // Keeps up to four pages on each side attached, so peeking neighbours stay rendered.
        offscreenPageLimit = 4

        // These values are raw pixels. The side padding is what leaves room for the neighbouring
        // pages.
        setPadding(120 as Int,30 as Int,120 as Int,0 as Int)
        // Assumes the pager already has a first child; without one this throws.
        getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER


        setPageTransformer(k2.b_2().apply {
            a.add(k2.c_2())
            a.add(PageScaleTransformer())
        })
    }

    @JvmStatic
    fun Double.formatDecimal(): String {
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
        // GONE frees the view's layout space, while makeInvisible keeps it.
        visibility = View.GONE
    }

    @JvmStatic
    fun View.makeInvisible(){
        visibility = View.INVISIBLE
    }

    // Marks every SDK feature found in the stack trace as disabled and reports the set.
    @JvmStatic
    fun recordCrashedFeatures(e: Throwable?) {
        // A null throwable is ignored.
        if (debug && e != null) {
            val features = HashSet<String>()
            for (element in e.stackTrace) {
                val className = element.className
                // The prefix map is filled on first use, under the s_2.a lock, and only while it
                // is empty.
                val featureMapping = synchronized(s_2.a) {
                    val mapping = s_2.b
                    if (mapping.isEmpty()) {
                        mapping[q_2.AAM] = arrayOf("com.facebook.appevents.aam.")
                        mapping[q_2.CodelessEvents] = arrayOf("com.facebook.appevents.codeless.")
                        mapping[q_2.CloudBridge] = arrayOf("com.facebook.appevents.cloudbridge.")
                        mapping[q_2.ErrorReport] = arrayOf("com.facebook.internal.instrument.errorreport.")
                        mapping[q_2.AnrReport] = arrayOf("com.facebook.internal.instrument.anrreport.")
                        mapping[q_2.PrivacyProtection] = arrayOf("com.facebook.appevents.ml.")
                        mapping[q_2.SuggestedEvents] = arrayOf("com.facebook.appevents.suggestedevents.")
                        mapping[q_2.RestrictiveDataFiltering] =
                            arrayOf("com.facebook.appevents.restrictivedatafilter.RestrictiveDataManager")
                        mapping[q_2.IntelligentIntegrity] =
                            arrayOf("com.facebook.appevents.integrity.IntegrityManager")
                        mapping[q_2.ProtectedMode] = arrayOf("com.facebook.appevents.integrity.ProtectedModeManager")
                        mapping[q_2.MACARuleMatching] =
                            arrayOf("com.facebook.appevents.integrity.MACARuleMatchingManager")
                        mapping[q_2.BlocklistEvents] =
                            arrayOf("com.facebook.appevents.integrity.BlocklistEventsManager")
                        mapping[q_2.FilterRedactedEvents] =
                            arrayOf("com.facebook.appevents.integrity.RedactedEventsManager")
                        mapping[q_2.FilterSensitiveParams] =
                            arrayOf("com.facebook.appevents.integrity.SensitiveParamsManager")
                        mapping[q_2.EventDeactivation] = arrayOf("com.facebook.appevents.eventdeactivation.")
                        mapping[q_2.OnDeviceEventProcessing] = arrayOf("com.facebook.appevents.ondeviceprocessing.")
                        mapping[q_2.IapLogging] = arrayOf("com.facebook.appevents.iap.")
                        mapping[q_2.Monitoring] = arrayOf("com.facebook.internal.logging.monitor")
                    }
                    mapping
                }
                var feature = q_2.Unknown
                // The first matching prefix wins, so map iteration order decides between
                // overlapping prefixes. Prefixes ending in "." match a whole package; the rest
                // match a class name and anything starting with it.
                search@ for ((key, prefixes) in featureMapping) {
                    for (prefix in prefixes) {
                        if (className.startsWith(prefix, false)) {
                            feature = key
                            break@search
                        }
                    }
                }
                if (feature != q_2.Unknown) {
                    val editor = w_2.a()
                        .getSharedPreferences("com.facebook.internal.FEATURE_MANAGER", 0).edit()
                    // This runs for every matching frame, so one feature may be written several
                    // times. apply() saves asynchronously.
                    editor.putString(Intrinsics.i(feature, "FBSDKFeature"), "17.0.0").apply()
                    features.add(feature.toString())
                }
            }
            // Nothing is saved unless t0_2.c() holds and at least one feature matched.
            if (t0_2.c() && !features.isEmpty()) {
                FeatureReport(JSONArray(features)).save()
            }
        }
    }

    /**
     * Returns the smallest rounded-up cost, not an index. Both arrays need at least six slots.
     * Example: {2.5, 2.0, 3.1, 2.0, 4.0, 5.0} fills numericCeilings with {3, 2, 4, 2, 4, 5},
     * returns 2 and leaves increment as {0, 1, 0, 1, 0, 0}.
     */
    @JvmStatic
    fun findMinimumCeilingIndex(
        intermediateValues: FloatArray,
        numericCeilings: IntArray,
        increment: ByteArray,
    ): Int {
        var min = Integer.MAX_VALUE
        Arrays.fill(increment, 0.toByte())
        for (i in 0 until 6) {
            val ceiling = ceil(intermediateValues[i].toDouble()).toInt()
            numericCeilings[i] = ceiling
            if (min > ceiling) {
                min = ceiling
                // Reset on each new minimum, so only ties at the final minimum stay marked.
                Arrays.fill(increment, 0.toByte());
            }
            if (min == ceiling) {
                increment[i]++
            }
        }
        return min
    }

    @JvmStatic
    fun selectEncodingMode(textToEncode: String, startPos: Int, currentMode: Int): Int {

        // With nothing left to read, the current mode is kept.
        if (startPos >= textToEncode.length) return currentMode
        // Starting cost of each mode; switching away from the current one costs extra
        val intermediateValues =
            if (currentMode == MODE_ASCII)
                floatArrayOf(0f, 1f, 1f, 1f, 1f, 1.25f)
            else {
                val initVals = floatArrayOf(1f, 2f, 2f, 2f, 2f, 2.25f)
                // A currentMode outside 1..5 indexes past this array and throws.
                initVals[currentMode] = 0f
                initVals
            }
        var charsProcessed = 0

        while (true) {
            // End of data: pick the cheapest mode.
            if (startPos + charsProcessed == textToEncode.length) {
                val numericCeilings = IntArray(6)
                val increment = ByteArray(6)
                val minimumCeilingIndex =
                    findMinimumCeilingIndex(intermediateValues, numericCeilings, increment)
                // The number of modes tied at the minimum.
                var canSupportCharsForAllModes = 0
                for (anIncrement in increment) {
                    canSupportCharsForAllModes += anIncrement.toInt()
                }
                // Check ASCII minimum first, as it takes precedence
                if (numericCeilings[MODE_ASCII] == minimumCeilingIndex) {
                    return MODE_ASCII
                }
                // A single cheapest mode wins; otherwise C40
                if (canSupportCharsForAllModes == 1 && increment[MODE_B256] > 0) {
                    return MODE_B256
                } else if (canSupportCharsForAllModes == 1 && increment[MODE_EDF] > 0) {
                    return MODE_EDF
                } else if (canSupportCharsForAllModes == 1 && increment[MODE_C82] > 0) {
                    return MODE_C82
                } else if (canSupportCharsForAllModes == 1 && increment[MODE_X12] > 0) {
                    return MODE_X12
                } else {
                    return MODE_C40
                }
            }
            val c = textToEncode[startPos + charsProcessed]
            charsProcessed++
            // Add the cost of the current character to each mode's running total.
            if (c in '0' .. '9') {
                // Digits pack two to a codeword in ASCII.
                intermediateValues[MODE_ASCII] += 0.5f
            } else if (isFullWidth(c)) {
                // Extended characters take two codewords.
                intermediateValues[MODE_ASCII] = ceil(intermediateValues[MODE_ASCII]) + 2.0f
            } else {
                // Rounding up first closes a half-filled digit pair. After one digit ASCII is 0.5,
                // and a following letter makes it 2.
                intermediateValues[MODE_ASCII] = ceil(intermediateValues[MODE_ASCII]) + 1.0f
            }
            if (c == ' ' || c in '0' .. '9' || c in 'A' .. 'Z') {
                // Three such characters add 2.0 to C40.
                intermediateValues[MODE_C40] += 0.6666667f
            } else if (isFullWidth(c)) {
                intermediateValues[MODE_C40] += 2.6666667f
            } else {
                intermediateValues[MODE_C40] += 1.3333334f
            }
            if (c == ' ' || c in '0' .. '9' || c in 'a' .. 'z') {
                intermediateValues[MODE_C82] += 0.6666667f
            } else if (isFullWidth(c)) {
                intermediateValues[MODE_C82] += 2.6666667f
            } else {
                intermediateValues[MODE_C82] += 1.3333334f
            }
            if (isUpperOrDigitOrSpace(c)) {
                intermediateValues[MODE_X12] += 0.6666667f
            } else if (isFullWidth(c)) {
                intermediateValues[MODE_X12] += 4.3333335f
            } else {
                intermediateValues[MODE_X12] += 3.3333333f
            }
            // Covers character codes 32 to 94.
            if (c >= ' ' && c <= '^') {
                intermediateValues[MODE_EDF] += 0.75f
            } else if (isFullWidth(c)) {
                intermediateValues[MODE_EDF] += 4.25f
            } else {
                intermediateValues[MODE_EDF] += 3.25f
            }
            // Every character costs exactly 1 in B256, whatever its value.
            intermediateValues[MODE_B256] += 1f
            // Once four characters have been processed, check whether a mode is clearly cheaper.
            if (charsProcessed >= 4) {
                val numericCeilings = IntArray(6)
                val increment = ByteArray(6)
                findMinimumCeilingIndex(intermediateValues, numericCeilings, increment)
                var canSupportCharsForAllModes = 0
                for (anIncrement in increment) {
                    canSupportCharsForAllModes += anIncrement.toInt()
                }
                // ASCII is still most efficient.
                if (numericCeilings[MODE_ASCII] < numericCeilings[MODE_B256] &&
                    numericCeilings[MODE_ASCII] < numericCeilings[MODE_C40] &&
                    numericCeilings[MODE_ASCII] < numericCeilings[MODE_C82] &&
                    numericCeilings[MODE_ASCII] < numericCeilings[MODE_X12] &&
                    numericCeilings[MODE_ASCII] < numericCeilings[MODE_EDF]
                ) {
                    return MODE_ASCII
                }
                // Base 256 wins when cheaper than ASCII or when no text mode shares the minimum.
                if (numericCeilings[MODE_B256] < numericCeilings[MODE_ASCII] ||
                    (increment[MODE_C40] +
                            increment[MODE_C82] +
                            increment[MODE_X12] +
                            increment[MODE_EDF]) == 0
                ) {
                    return MODE_B256
                }
                // A single text mode at the minimum wins. C40 alone falls through to the margin
                // test below.
                if (canSupportCharsForAllModes == 1) {
                    if (increment[MODE_EDF] > 0)
                        return MODE_EDF
                    else if (increment[MODE_C82] > 0)
                        return MODE_C82
                    else if (increment[MODE_X12] > 0)
                        return MODE_X12
                }

                // C40 must beat ASCII, B256, EDF and C82 by more than one. If X12 is cheaper than
                // C40, nothing returns here and scanning goes on.
                if (numericCeilings[MODE_C40] + 1 < numericCeilings[MODE_ASCII] &&
                    numericCeilings[MODE_C40] + 1 < numericCeilings[MODE_B256] &&
                    numericCeilings[MODE_C40] + 1 < numericCeilings[MODE_EDF] &&
                    numericCeilings[MODE_C40] + 1 < numericCeilings[MODE_C82]
                ) {
                    if (numericCeilings[MODE_C40] < numericCeilings[MODE_X12]) {
                        return MODE_C40
                    } else if (numericCeilings[MODE_C40] == numericCeilings[MODE_X12]) {
                        // On a tie with X12, look ahead for an X12 terminator.
                        for (i in startPos + charsProcessed + 1..textToEncode.length - 1) {
                            val newChar = textToEncode[i]
                            if (newChar == '\r' || newChar == '*' || newChar == '>') {
                                return MODE_X12
                            } else if (!isUpperOrDigitOrSpace(newChar)) {
                                break
                            }
                        }
                        return MODE_C40
                    }
                }
            }
        }
    }

    @JvmStatic
    fun isUpperOrDigitOrSpace(c: Char): Boolean {
        return c == '\r' || c == '*' || c == '>' || c == ' ' || (c >= '0' && c <= '9') || (c >= 'A' && c <= 'Z')
    }

    @JvmStatic
    fun isFullWidth(c: Char): Boolean {
        return c >= 128.toChar() && c <= 255.toChar()
    }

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
        addTextChangedListener(NumberFormatWatcher(this, true, onValueChange))
    }

    @JvmStatic
    fun checkNumberLength(value: String) {
        val MAX_NUMBER_LENGTH = 10000
        if (value.length > MAX_NUMBER_LENGTH) {
            // Cutting at 30 characters cannot fail, since this branch needs more than 10000.
            throw NumberFormatException("Number string too large: ${value.substring(0, 30)}...")
        }
    }

    @JvmStatic
    fun <T : Any?> List<T>.rejectNonEmpty() {
        val iterator = iterator()
        if (iterator.hasNext()) {
            ElementCheck.verify(iterator.next())
            throw NullPointerException()
        }
    }

    private const val MODE_ASCII = 0
    private const val MODE_C40 = 1
    private const val MODE_C82 = 2
    private const val MODE_X12 = 3
    private const val MODE_EDF = 4
    private const val MODE_B256 = 5

    @JvmStatic
    fun resolveComponent(componentClass: Class<*>, context: Any): Any? {
        if (context is ComponentMarker) {
            // The holder is itself the component.
            return componentClass.cast(context)
        }
        if (context !is ComponentHolder) {
            throw java.lang.IllegalStateException(
                String.format(
                    "Given component holder %s does not implement %s or %s",
                    context.javaClass,
                    ComponentMarker::class.java,
                    ComponentHolder::class.java
                )
            )
        }
        // Unwrap the holder and resolve again.
        return resolveComponent(componentClass, context.provideComponent())
    }


    /** Creates an [AppViewModelFactory] for the given activity. */
    @JvmStatic
    fun createActivityViewModel(activity: t_2, savedStateOwner: x0_2): AppViewModelFactory {
        // The resolved entry must be a ViewModelComponentImpl, or the cast throws.
        val hiltViewModelFactory = (resolveComponent(
                ActivityFactoryEntry::class.java, activity
            ) as ViewModelComponentImpl).createViewModelFactory()
        if (activity.intent != null) {
            activity.intent.extras
        }
        return AppViewModelFactory(
            hiltViewModelFactory.c as Set<Class<*>>,
            Objects.requireNonNull(savedStateOwner),
            hiltViewModelFactory.d as ComponentBuilder
        )
    }

    /** Creates an [AppViewModelFactory] for the given [Fragment]. */
    @JvmStatic
    fun createFragmentViewModel(fragment: Fragment, savedStateOwner: x0_2): AppViewModelFactory {
        // The resolved entry must be a ViewComponentImpl; its viewModelComponent supplies the
        // factory.
        val hiltViewModelFactory = (resolveComponent(
                FragmentFactoryEntry::class.java, fragment
            ) as ViewComponentImpl).viewModelComponent.createViewModelFactory()
        fragment.arguments
        return AppViewModelFactory(
            hiltViewModelFactory.c as Set<Class<*>>,
            Objects.requireNonNull(savedStateOwner),
            hiltViewModelFactory.d as ComponentBuilder
        )
    }

    @JvmStatic
    fun getSafeAreaInset(): Int {
        // Below API 30 the result is always 0.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Api30Compat.instance.value()
        } else 0
    }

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

    // Throws for a character that cannot be encoded, showing its four-digit hex code.
    @JvmStatic
    fun throwIllegalCharacter(inputNumber: Char) {
        val inputNumberHex: String = Integer.toHexString(inputNumber.code)
        val zero = "0000"
        val dif = 4 - inputNumberHex.length
        throw IllegalArgumentException("Illegal character: $inputNumber (0x${zero.substring(0,dif)+inputNumberHex})")
    }
}
