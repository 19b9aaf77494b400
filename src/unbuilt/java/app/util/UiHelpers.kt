/*
 * UiHelpers implements several interfaces, mostly with no-op, constant or pass-through methods,
 * plus a few that log install result codes or pick a preference summary. Its companion holds
 * static helpers that stand alone: mapping a view's visibility, rebuilding a saved-state handle
 * from bundles, and building quoted trigger names. It also deletes text around a collapsed cursor.
 * That deletion calls two private walkers that turn code-point counts into char offsets and return
 * -1 when a surrogate pair is split. It removes text only when spans of type a0_2 lie in the
 * range.
 */
package app.util

import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.content.pm.ResolveInfo
import android.content.pm.Signature
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.InputFilter
import android.text.Selection
import android.text.TextUtils
import android.text.method.TransformationMethod
import android.util.Log
import android.view.View
import android.view.inputmethod.InputConnection
import androidx.emoji2.text.a0_2
import androidx.emoji2.text.l_2
import androidx.fragment.app.b2_2
import androidx.lifecycle.o0_2
import androidx.preference.ListPreference
import androidx.preference.Preference
import com.ironsource.sdk.mediation.R
import java.security.MessageDigest
import java.util.HashMap
import java.util.LinkedHashMap
import app.compat.contracts.b0_2
import app.compat.contracts.o_2
import u3.k_2

public open class UiHelpers() : b0_2,
    n1.a_2,
    u1.c_2,
    k1.b_2,
    oi.e_2,
    m9.a_2,
    k_2 {

    public constructor(ignored: Any?) : this()

    public override fun a(keyBytes: ByteArray, value: Any?, digest: MessageDigest) {}

    public override fun b(menu: o_2, closing: Boolean) {}

    /**
     * Only logs a fixed diagnostic message under the "ProfileInstaller" tag.
     */
    public override fun c() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    public override fun d(menu: o_2): Boolean {
        return false
    }

    /**
     * TextUtils.isEmpty treats a null entry and an empty entry alike, so both fall back to the
     * not_set string. The cast throws ClassCastException for any preference that is not a
     * ListPreference.
     */
    public override fun e(preference: Preference): CharSequence? {
        val listPreference = preference as ListPreference
        return if (TextUtils.isEmpty(listPreference.entry)) listPreference.b.getString(R.string.not_set) else listPreference.entry
    }

    /**
     * Code 9 and any unlisted code give an empty message, which is still logged.
     */
    public override fun f(code: Int, data: Any?) {
        val message = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Codes 6, 7 and 8 are logged as errors with data as the cause. The cast throws if data is
        // non-null and not a Throwable.
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message)
        } else {
            Log.e("ProfileInstaller", message, data as Throwable?)
        }
    }

    public open fun applyInputFilters(filters: Array<InputFilter>): Array<InputFilter> {
        return filters
    }

    /**
     * Always throws, whatever resolveInfo holds.
     */
    public open fun getProviderInfoFallback(resolveInfo: ResolveInfo): ProviderInfo {
        throw IllegalStateException("Unable to get provider info prior to API 19")
    }

    @Throws(PackageManager.NameNotFoundException::class)
    public open fun getSigningSignatures(pm: PackageManager, packageName: String): Array<Signature>? {
        return pm.getPackageInfo(packageName, 64).signatures
    }

    public open fun setResultState(resultCode: Int) {}

    /**
     * This and the next few overrides return fixed defaults (false, or an empty list) and do no
     * work.
     */
    public open fun isCancelled(): Boolean {
        return false
    }

    public open fun isEnabled(): Boolean {
        return false
    }

    public open fun resolveIntentServices(pm: PackageManager, intent: Intent): List<ResolveInfo> {
        return emptyList()
    }

    public open fun setEnabled(enabled: Boolean) {}

    public open fun setAllCaps(allCaps: Boolean) {}

    public open fun setVisible(visible: Boolean) {}

    public open fun setChecked(checked: Boolean) {}

    public open fun onStartAction() {}

    public open fun onStopAction() {}

    public open fun applyTransformation(method: TransformationMethod?): TransformationMethod? {
        return method
    }

    public companion object {
        /**
         * Starts null and nothing in this class assigns it.
         */
        @JvmField
        public var currentInstance: UiHelpers? = null

        @JvmField
        public var cachedInstance: UiHelpers? = null

        /**
         * DEFAULT, SHARED and NO_OP are three separate instances, so identity checks can tell them
         * apart.
         */
        @JvmField
        public val DEFAULT: UiHelpers = UiHelpers()

        @JvmField
        public val SHARED: UiHelpers = UiHelpers()

        @JvmField
        public val NO_OP: UiHelpers = UiHelpers()

        @JvmStatic
        public fun visibilityState(view: View): b2_2 {
            // A view whose visibility is VISIBLE but whose alpha is 0 counts as INVISIBLE. With
            // alpha 0.5 and VISIBLE the result is VISIBLE; with alpha 0 and GONE it is GONE.
            val displayImmediateVisibility =
                if (view.alpha == 0.0f && view.visibility == View.VISIBLE) b2_2.INVISIBLE
                else visibilityFromInt(view.visibility)
            return displayImmediateVisibility
        }

        @JvmStatic
        public fun createStateRegistry(owner: y1.e_2): y1.d_2 {
            return y1.d_2(owner)
        }

        @JvmStatic
        public fun restoreSavedStateHandle(savedStateBundle: Bundle?, defaultStateBundle: Bundle?): o0_2 {
            // With no saved state, the default bundle is copied entry by entry into a HashMap.
            // When both bundles are null the handle starts empty.
            if (savedStateBundle == null) {
                if (defaultStateBundle == null) {
                    return o0_2()
                }
                val masterMap: MutableMap<String, Any?> = HashMap()
                for (key in defaultStateBundle.keySet()) {
                    masterMap.put(key, defaultStateBundle[key])
                }
                return o0_2(masterMap)
            }
            // Saved state must carry parallel "keys" and "values" lists of equal size. A missing
            // list or a size mismatch throws. The LinkedHashMap keeps key order, and each key is
            // cast to String.
            val keys: ArrayList<*>? = savedStateBundle.getParcelableArrayList<Parcelable>("keys")
            val values: ArrayList<*>? = savedStateBundle.getParcelableArrayList<Parcelable>("values")
            if (keys == null || values == null || keys.size != values.size) {
                throw IllegalStateException("Invalid bundle passed as restored state")
            }
            val restoredMap: MutableMap<String, Any?> = LinkedHashMap()
            for (index in 0 until keys.size) {
                restoredMap.put(keys[index] as String, values[index])
            }
            return o0_2(restoredMap)
        }

        @JvmStatic
        public fun visibilityFromInt(visibility: Int): b2_2 {
            // Any int other than the three View constants throws IllegalArgumentException.
            when (visibility) {
                View.VISIBLE -> return b2_2.VISIBLE
                View.INVISIBLE -> return b2_2.INVISIBLE
                View.GONE -> return b2_2.GONE
                else -> throw IllegalArgumentException(
                    com.mbridge.msdk.video.signal.communication.a_2.f("Unknown visibility ", visibility)
                )
            }
        }

        @JvmStatic
        public fun triggerName(tableName: String, triggerType: String): String {
            // For example, ("user", "INSERT") gives `room_table_modification_trigger_user_INSERT`,
            // wrapped in backticks so it can stand as a quoted SQL identifier.
            return "`room_table_modification_trigger_" + tableName + "_" + triggerType + "`"
        }

        @JvmStatic
        public fun deleteSurrogateAwareText(
            ic: InputConnection?, editable: Editable?, beforeLength: Int, afterLength: Int,
            codePointCount: Boolean
        ): Boolean {
            var beforeLength = beforeLength
            var afterLength = afterLength
            // The value is not used; only the field access matters.
            l_2.i
            // Null arguments, negative lengths, an unknown selection or a non-collapsed selection
            // all return false without touching the text.
            if (editable == null || ic == null) {
                return false
            }
            if (beforeLength < 0 || afterLength < 0) {
                return false
            }
            var selectionStart = Selection.getSelectionStart(editable)
            var selectionEnd = Selection.getSelectionEnd(editable)
            if (selectionStart == -1 || selectionEnd == -1) {
                return false
            }
            if (selectionStart != selectionEnd) {
                return false
            }

            // In code-point mode the counts are turned into char offsets. With "a😀b" and the
            // cursor at 3, a beforeLength of 1 walks back over the pair at 2 and 1, so the start
            // becomes 1.
            if (codePointCount) {
                beforeLength = Math.max(beforeLength, 0)
                val availableCount = editable.length
                selectionStart =
                    availableAndEnsureValidAndGetStart(editable, selectionStart, availableCount, beforeLength)

                afterLength = Math.max(afterLength, 0)
                val availableCount2 = editable.length
                selectionEnd = ensureValidAndGetEndForAdvance(
                    editable,
                    selectionEnd,
                    availableCount2,
                    afterLength
                )
            } else {
                // In char mode the range is only clamped to the text. With the cursor at 2, a
                // beforeLength of 5 gives 0.
                selectionStart = Math.max(selectionStart - beforeLength, 0)
                selectionEnd = Math.min(selectionEnd + afterLength, editable.length)
            }
            // -1 here means a walker met a split surrogate pair, so the call gives up instead of
            // deleting half a character.
            if (selectionStart == -1 || selectionEnd == -1) {
                return false
            }
            // The range is widened to cover every overlapping span in full, so none is cut. A
            // range [3,4) that meets a span [1,5) deletes [1,5). If no span overlaps, nothing is
            // deleted and the result is false.
            val spans: Array<a0_2> = editable.getSpans(
                selectionStart,
                selectionEnd, a0_2::class.java
            )
            if (spans != null && spans.size > 0) {
                for (span in spans) {
                    val start = editable.getSpanStart(span)
                    val end = editable.getSpanEnd(span)
                    selectionStart = Math.min(start, selectionStart)
                    selectionEnd = Math.max(end, selectionEnd)
                }
                selectionStart = Math.max(selectionStart, 0)
                selectionEnd = Math.min(selectionEnd, editable.length)
                // The delete sits inside a batch edit, so the input connection sees it as one
                // change.
                ic.beginBatchEdit()
                editable.delete(selectionStart, selectionEnd)
                ic.endBatchEdit()
                return true
            }
            return false
        }

        // Steps back over count code points from start; -1 when a surrogate pair is broken.
        private fun availableAndEnsureValidAndGetStart(text: CharSequence, start: Int, available: Int, count: Int): Int {
            // Rejects a negative start or count, or a start past available.
            if (start < 0 || available < start || count < 0) {
                return -1
            }
            var remaining = count
            var current = start
            var pendingSurrogate = false
            while (remaining != 0) {
                --current
                // Reaching the text start stops early at 0, unless a low surrogate is still
                // waiting for its high half.
                if (current < 0) {
                    return if (pendingSurrogate) {
                        -1
                    } else {
                        0
                    }
                }
                val c: Char = text[current]
                // Walking backwards, the low half comes first, so it must be followed by a high
                // surrogate. Only then does the pair count as one code point.
                if (pendingSurrogate) {
                    if (!Character.isHighSurrogate(c)) {
                        return -1
                    }
                    --remaining
                    pendingSurrogate = false
                } else if (!Character.isSurrogate(c)) {
                    --remaining
                } else if (Character.isHighSurrogate(c)) {
                    return -1
                } else {
                    pendingSurrogate = true
                }
            }
            return current
        }

        // Steps forward over count code points from start; -1 when a surrogate pair is broken.
        private fun ensureValidAndGetEndForAdvance(text: CharSequence, start: Int, available: Int, count: Int): Int {
            if (start < 0 || available < start || count < 0) {
                return -1
            }
            var end = start
            var remaining = count
            var pendingSurrogate = false
            while (remaining != 0) {
                // Running into available stops at available, unless a high surrogate is still
                // waiting for its low half.
                if (end >= available) {
                    return if (pendingSurrogate) {
                        -1
                    } else {
                        available
                    }
                }
                val c: Char = text[end]
                // Walking forwards, the high half comes first, so the next char must be a low
                // surrogate to finish the pair.
                if (pendingSurrogate) {
                    if (!Character.isLowSurrogate(c)) {
                        return -1
                    }
                    --remaining
                    ++end
                    pendingSurrogate = false
                } else if (!Character.isSurrogate(c)) {
                    --remaining
                    ++end
                } else if (Character.isLowSurrogate(c)) {
                    return -1
                } else {
                    // The high half moves end forward, but it is counted only once its low half is
                    // read.
                    end++
                    pendingSurrogate = true
                }
            }
            return end
        }
    }
}
