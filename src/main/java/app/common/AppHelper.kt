/*
 * Gathers app-wide helpers that activities and dialogs call without holding state. These cover
 * BigDecimal and String conversion, a fixed temperature-unit list, lookups between currency codes,
 * names and symbols, and dates shifted by years or months. Other helpers show the permission,
 * rating and exit dialogs, the anchored popup menus and a hand-built tooltip. The rest cover
 * back-press handling that may show an interstitial ad before finishing, the storage-permission
 * check, media scanning and hiding the soft keyboard. Each helper is a @JvmStatic companion
 * function, and none of them reads the instance's mode, so any caller can use them without an
 * instance.
 */
package app.common

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.media.MediaScannerConnection
import android.os.Build
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.autoloan.handlers.InjectedActivityBase
import app.dialog.ExitAppDialog
import app.dialog.RatingDialog
import app.dialog.StoragePermissionDialog
import app.finance.LengthDataModel
import app.prefs.SecurePrefs
import app.ui.listeners.CloseClickListener
import app.ui.util.ViewUtils
import app.update.BackHomeAdCallback
import app.update.ShareScanCompletedListener
import com.bridenia.trading.trustloans.mobile.R
import androidx.core.content.ContextCompat as PermissionCompat
import ui.popup.ActionPopupWindow
import ui.popup.MonthYearPopupWindow
import ui.popup.Tooltip
import ui.popup.TooltipView
import java.io.File
import java.math.BigDecimal
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

/**
 * The DAOs hold one (mode 14) as their BigDecimal converter; the helpers are in the companion.
 */
class AppHelper @JvmOverloads constructor(
    @JvmField val mode: Int = 9
) {
    companion object {
        @JvmField
        @Volatile
        var sInstance: AppHelper? = null

        /**
         * Gives null for null and otherwise BigDecimal.toString, which keeps the scale, so "1.50"
         * parsed and converted back stays "1.50" rather than "1.5".
         */
        @JvmStatic
        fun bigDecimalToString(`val`: BigDecimal?): String? {
            return `val`?.toString()
        }

        /**
         * Gives null for null input; text that is not a valid decimal makes the BigDecimal
         * constructor throw NumberFormatException.
         */
        @JvmStatic
        fun parseBigDecimal(s: String?): BigDecimal? {
            return if (s != null) BigDecimal(s) else null
        }

        @JvmStatic
        fun getTemperatureUnits(context: Context): ArrayList<LengthDataModel> {
            val modelArrayList = ArrayList<LengthDataModel>()
            modelArrayList.add(LengthDataModel(493.47, context.getString(R.string.txt_celsius), context.getString(R.string.txt_symbol_celsius)))
            modelArrayList.add(LengthDataModel(493.92, context.getString(R.string.txt_reaumur), context.getString(R.string.txt_symbol_reaumur)))
            modelArrayList.add(LengthDataModel(460.67, context.getString(R.string.txt_fahrenheit), context.getString(R.string.txt_symbol_fahrenheit)))
            modelArrayList.add(LengthDataModel(1.80, context.getString(R.string.txt_kelvin), context.getString(R.string.txt_symbol_kelvin)))
            modelArrayList.add(LengthDataModel(1.00, context.getString(R.string.txt_rankine), context.getString(R.string.txt_symbol_rankine)))
            return modelArrayList
        }

        /**
         * Matches the code exactly and case-sensitively against 30 codes. Any other value,
         * including lower-case "usd", falls through to the Philippine peso name.
         */
        @JvmStatic
        fun getCurrencyName(context: InjectedActivityBase<*>, currencyCode: String): String {
            when (currencyCode) {
                "USD" -> return context.getString(R.string.txt_us_dollar)
                "EUR" -> return context.getString(R.string.txt_euro)
                "JPY" -> return context.getString(R.string.txt_japanese_yen)
                "GBP" -> return context.getString(R.string.txt_british_pound)
                "AUD" -> return context.getString(R.string.txt_australian_dollar)
                "CAD" -> return context.getString(R.string.txt_canadian_dollar)
                "CHF" -> return context.getString(R.string.txt_swiss_franc)
                "CNY" -> return context.getString(R.string.txt_chinese_yuan_renminbi)
                "INR" -> return context.getString(R.string.txt_indian_rupee)
                "SGD" -> return context.getString(R.string.txt_singapore_dollar)
                "HKD" -> return context.getString(R.string.txt_hong_kong_dollar)
                "NZD" -> return context.getString(R.string.txt_new_zealand_dollar)
                "KRW" -> return context.getString(R.string.txt_south_korean_won)
                "SEK" -> return context.getString(R.string.txt_swedish_krona)
                "BRL" -> return context.getString(R.string.txt_brazilian_real)
                "ZAR" -> return context.getString(R.string.txt_south_african_rand)
                "MXN" -> return context.getString(R.string.txt_mexican_peso)
                "RUB" -> return context.getString(R.string.txt_russian_ruble)
                "IDR" -> return context.getString(R.string.txt_indonesian_rupiah)
                "THB" -> return context.getString(R.string.txt_thai_baht)
                "MYR" -> return context.getString(R.string.txt_malaysian_ringgit)
                "TWD" -> return context.getString(R.string.txt_taiwan_new_dollar)
                "NOK" -> return context.getString(R.string.txt_norwegian_krone)
                "DKK" -> return context.getString(R.string.txt_danish_krone)
                "ILS" -> return context.getString(R.string.txt_israeli_shekel)
                "HUF" -> return context.getString(R.string.txt_hungarian_forint)
                "VND" -> return context.getString(R.string.txt_vietnamese_dong)
                "BGN" -> return context.getString(R.string.txt_bulgarian_lev)
                "CZK" -> return context.getString(R.string.txt_czech_koruna)
                "PLN" -> return context.getString(R.string.txt_polish_zloty)
                else -> return context.getString(R.string.txt_philippine_peso)
            }
        }

        /**
         * Only nine codes have a symbol; every other code comes back unchanged, so "JPY" yields
         * "JPY" while "CNY" yields "¥". currencySymbolToCode reverses each of the nine pairs, so a
         * mapped code survives the round trip.
         */
        @JvmStatic
        fun currencyCodeToSymbol(currencyCode: String): String {
            when (currencyCode) {
                "USD" -> return "$"
                "EUR" -> return "€"
                "GBP" -> return "£"
                "AUD" -> return "A$"
                "INR" -> return "₹"
                "VND" -> return "đ"
                "CNY" -> return "¥"
                "THB" -> return "฿"
                "IDR" -> return "Rp"
                else -> return currencyCode
            }
        }

        /**
         * Symbols not listed come back as given, so passing a code such as "EUR" returns "EUR".
         */
        @JvmStatic
        fun currencySymbolToCode(currencySymbol: String): String {
            when (currencySymbol) {
                "$" -> return "USD"
                "€" -> return "EUR"
                "¥" -> return "CNY"
                "£" -> return "GBP"
                "A$" -> return "AUD"
                "₹" -> return "INR"
                "đ" -> return "VND"
                "฿" -> return "THB"
                "Rp" -> return "IDR"
                else -> return currencySymbol
            }
        }

        /**
         * Builds a fresh StoragePermissionDialog on each call and forwards each of the four
         * callbacks through its own lambda, passing the Boolean argument through unchanged.
         */
        @JvmStatic
        fun showPermissionBottomSheet(
            fragmentManager: FragmentManager,
            context: Context,
            preferenceHelper: SecurePrefs,
            onPermissionGranted: () -> Any?,
            onGranted: (Boolean) -> Any?,
            onDenied: (Boolean) -> Any?,
            onSettingsResult: (Boolean) -> Any?
        ) {
            val permissionBottomSheet = StoragePermissionDialog(context, preferenceHelper)
            permissionBottomSheet.setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomAlertBottomSheet)
            // Not cancelable, so back and outside touches do not close the sheet; it closes only
            // through its own buttons.
            permissionBottomSheet.isCancelable = false
            permissionBottomSheet.onPermissionGranted = { onPermissionGranted() }
            permissionBottomSheet.onGranted = { onGranted(it) }
            permissionBottomSheet.onDenied = { onDenied(it) }
            permissionBottomSheet.onSettingsResult = { onSettingsResult(it) }
            permissionBottomSheet.show(fragmentManager, null)
        }

        /**
         * A null callback is left unassigned, so the dialog keeps whatever default handler it
         * already has for that button instead of receiving null.
         */
        @JvmStatic
        fun showRateDialog(
            manager: FragmentManager,
            rate: (() -> Any?)?,
            later: (() -> Any?)?
        ) {
            val rateDialog = RatingDialog()
            if (rate != null) rateDialog.onRated = { rate() }
            if (later != null) rateDialog.onLater = { later() }
            rateDialog.show(manager, null)
        }

        /**
         * Asks the system media scanner to index this one path; the MIME type is null, so the
         * scanner works it out from the file extension. The result goes to
         * ShareScanCompletedListener, and any exception is swallowed, so a failed request leaves
         * no trace.
         */
        @JvmStatic
        fun scanMediaFile(mContext: InjectedActivityBase<*>, docFile: File) {
            try {
                MediaScannerConnection.scanFile(
                    mContext,
                    arrayOf(
                        docFile.path
                    ),
                    null,
                    ShareScanCompletedListener(mContext)
                )
            } catch (ignored: Exception) {
            }
        }

        /** The two-item period popup under the anchor: the first item runs onFirst, the second onSecond. */
        @JvmStatic
        fun showPopup(context: InjectedActivityBase<*>, anchor: View, onFirst: () -> Unit, onSecond: () -> Unit) {
            // Uses the anchor's current width, which is zero before layout, so call this after the
            // anchor has been measured.
            MonthYearPopupWindow(context, anchor.width).apply {
                onFirstItem = onFirst
                onSecondItem = onSecond
            }.showAsDropDown(anchor)
        }

        @JvmStatic
        fun showAddMenu(
            context: InjectedActivityBase<*>,
            anchor: View,
            showPdfOption: Boolean,
            showXlsOption: Boolean,
            onAddClicked: () -> Any?,
            onSharePdfClicked: () -> Any?,
            onShareXlsClicked: () -> Any?
        ) {

            // The two flags go to the popup's constructor. The item callbacks are fixed by
            // position: the first is add, the second is share PDF, the third is share XLS.
            val popupWindow = ActionPopupWindow(context, showPdfOption, showXlsOption)
            popupWindow.onFirstItem = { onAddClicked() }
            popupWindow.onSecondItem = { onSharePdfClicked() }
            popupWindow.onThirdItem = { onShareXlsClicked() }
            popupWindow.showAsDropDown(anchor, 0, 0)
        }

        @JvmStatic
        fun showExitDialog(
            actv: FragmentActivity,
            fragmentManager: FragmentManager,
            onExitClicked: () -> Unit,
            onCancelClicked: () -> Unit
        ) {
            // The dialog reads its activity from this static field, so it must be set before the
            // dialog is created and shown.
            ExitAppDialog.activity = actv
            val exitAppDialog = ExitAppDialog()
            // Cancel dismisses the dialog itself before calling back. Exit is handed over as is,
            // so dismissing or finishing on exit is left to onExitClicked.
            exitAppDialog.onCancel = { exitAppDialog.dismiss(); onCancelClicked() }
            exitAppDialog.onExit = onExitClicked
            exitAppDialog.isCancelable = true
            exitAppDialog.show(fragmentManager, null)
        }

        /**
         * The ad path is taken only when consent allows ad requests, the second library condition
         * holds and the "is_load_inter_back_home" preference is enabled. In that case the activity
         * is not finished here and closing is left to BackHomeAdCallback. When any check fails,
         * the activity finishes at once.
         */
        @JvmStatic
        fun handleBackPress(activity: InjectedActivityBase<*>, context: InjectedActivityBase<*>) {
            if (com.nlbn.ads.util.ConsentHelper.getInstance(context).canRequestAds() && com.nlbn.ads.util.b_2.j().p()) {
                val myPreferenceHelper = SecurePrefs(context)
                if (myPreferenceHelper.isAdsEnabled("is_load_inter_back_home")) {
                    com.nlbn.ads.util.b_2.j().q(activity, context.getString(R.string.inter_back_home), BackHomeAdCallback(
                        activity, context
                    )
                    )
                } else {
                    activity.finish()
                }
            } else {
                activity.finish()
            }
        }

        /**
         * On API 33 and above only READ_MEDIA_IMAGES is checked. Below that, both external-storage
         * permissions must be granted, so on API 31 with read granted and write denied the result
         * is false.
         */
        @JvmStatic
        fun hasStoragePermission(context: Context): Boolean {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val img = Manifest.permission.READ_MEDIA_IMAGES

                PermissionCompat.checkSelfPermission(context, img) ==
                        PackageManager.PERMISSION_GRANTED

            } else {
                val read = Manifest.permission.READ_EXTERNAL_STORAGE
                val write = Manifest.permission.WRITE_EXTERNAL_STORAGE
                (PermissionCompat.checkSelfPermission(context, read) ==
                        PackageManager.PERMISSION_GRANTED) &&
                        (PermissionCompat.checkSelfPermission(context, write) ==
                                PackageManager.PERMISSION_GRANTED)
            }
        }

        /**
         * Reads startDate as yyyy-MM-dd and writes the result as dd/MM/yyyy. isAddingTime of 0
         * adds years and any other value adds months; a negative value moves back in time.
         */
        @JvmStatic
        fun addDateOffset(isAddingTime: Int, value: Int, startDate: String): String {
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")

            // A parse failure is only logged here and becomes null. The !! below then throws
            // NullPointerException, so bad input still fails, just with a different exception.
            val inputLocalDate: LocalDate? = try {
                LocalDate.parse(startDate, formatter)
            } catch (e: DateTimeParseException) {
                Log.e("error", "convertStringToLocalDate: $e")
                null
            }

            return if (isAddingTime == 0) {
                val updatedDate = inputLocalDate!!.plusYears(value.toLong())
                updatedDate.format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))
            } else {
                // plusMonths clamps to the last valid day of the target month, so a date on the
                // 31st plus one month can land on the 30th or earlier.
                val updatedDate = inputLocalDate!!.plusMonths(value.toLong())
                updatedDate.format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))
            }
        }

        /**
         * Builds the tooltip bubble by hand and shows it in a PopupWindow under the view. Nothing
         * is shown if the anchor's weak reference has already been cleared.
         */
        @JvmStatic
        fun showTooltip(view: View, text: String) {
            val tooltip = Tooltip(view, text)
            val anchor = tooltip.anchorRef

            if (anchor.get() != null) {
                val context = tooltip.context
                val tooltipView = TooltipView(context)
                tooltip.tooltipView = tooltipView
                val bodyTextView =
                    tooltipView.findViewById<View>(R.id.com_facebook_tooltip_bubble_view_text_body) as TextView
                bodyTextView.text = tooltip.text

                tooltipView.bodyFrame.setBackgroundResource(R.drawable.bg_tooltip)

                // The tooltip's context must be an Activity, or the cast throws. The window's
                // decor size is the upper bound used for measuring below.
                val decorView = (context as Activity).window.decorView
                val screenWidth = decorView.width
                val screenHeight = decorView.height
                val scrollListener = tooltip.scrollListener

                // Removes the scroll listener before adding it, so calling this more than once
                // never leaves the same listener registered twice on the anchor's observer.
                if (anchor.get() != null) {
                    val viewTreeObserver = anchor.get()?.viewTreeObserver
                    viewTreeObserver?.removeOnScrollChangedListener(scrollListener)
                }
                if (anchor.get() != null) {
                    val viewTreeObserver = anchor.get()?.viewTreeObserver
                    viewTreeObserver?.addOnScrollChangedListener(scrollListener)
                }

                // AT_MOST lets the bubble wrap its text but never grow beyond the window. The
                // measured size then fixes the popup's width and height.
                val widthSpec = View.MeasureSpec.makeMeasureSpec(
                    screenWidth,
                    View.MeasureSpec.AT_MOST
                )
                val heightSpec = View.MeasureSpec.makeMeasureSpec(
                    screenHeight,
                    View.MeasureSpec.AT_MOST
                )
                tooltipView.measure(widthSpec, heightSpec)

                val popupWindow = PopupWindow(
                    tooltipView,
                    tooltipView.measuredWidth,
                    tooltipView.measuredHeight
                )
                popupWindow.isOutsideTouchable = true
                popupWindow.isTouchable = true
                tooltip.popupWindow = popupWindow
                popupWindow.showAsDropDown(anchor.get())

                // Once shown, PopupWindow reports whether it flipped above the anchor for lack of
                // room below. The pointer is hidden in that case and shown when the bubble sits
                // below.
                val shownPopup = tooltip.popupWindow
                if (shownPopup != null && shownPopup.isShowing) {
                    if (shownPopup.isAboveAnchor) {
                        tooltip.tooltipView?.pointerView?.visibility = View.INVISIBLE
                    } else {
                        tooltip.tooltipView?.pointerView?.visibility =
                            View.VISIBLE
                    }
                }

                // Clicking anywhere on the bubble goes to CloseClickListener with the tooltip.
                popupWindow.isTouchable = true
                tooltipView
                    .setOnClickListener(CloseClickListener(tooltip, 11))
            }
        }

        @JvmStatic
        fun hideKeyboard(activity: InjectedActivityBase<*>) {
            // The soft keyboard is hidden by window token, so a view from the activity is needed.
            // Flag 0 adds no extra conditions to the hide request.
            val imm =
                activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager


            //Find the currently focused view, so we can grab the correct window token from it.
            var view = activity.currentFocus
            //If no view currently has focus, create a new one, just so we can grab a window token from it
            if (view == null) {
                view = View(activity)
            }
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }

    }
}
