/*
 * Loads sensitive parameter names from the q array of the value returned by w_2.h, splitting them
 * into one default set and a map of sets scoped by key. A null result from w_2.h returns early and
 * keeps both earlier collections; otherwise both are reset before parsing. Outer failures go to
 * ErrorReporter, while parse errors are dropped silently.
 */
package app.events

import com.facebook.internal.w_2
import com.facebook.internal.u_2

import errors.ErrorReporter

object SensitiveParamsConfig {
    var enabled = false
    var defaultSensitiveParams: HashSet<String> = HashSet()
    var scopedSensitiveParams: HashMap<String, HashSet<String>> = HashMap()

    fun loadSensitiveParams() {
        if (ErrorReporter.isDisabled(this)) {
            return
        }
        try {
            val appSettings: u_2? =
                w_2.h(
                    com.facebook.w_2.b(),
                    false
                )
            if (appSettings == null) {
                return
            }
            // Process SensitiveParams
            try {
                // Both collections are reset first, so an exception part-way through keeps only
                // the entries parsed before it.
                defaultSensitiveParams = HashSet()
                scopedSensitiveParams = HashMap()
                val rawSensitiveArray = appSettings.q
                if (rawSensitiveArray != null && rawSensitiveArray.length() != 0) {
                    for (i in 0 until rawSensitiveArray.length()) {
                        val obj = rawSensitiveArray.getJSONObject(i)
                        val hasKeyAndValue = obj.has("key") && obj.has("value")
                        if (hasKeyAndValue) {
                            val topKeyName = obj.getString("key")
                            val criteriaArray = obj.getJSONArray("value")
                            if (topKeyName != null && criteriaArray != null) {
                                val valueSet = com.facebook.internal.m0_2.o(criteriaArray)
                                if (valueSet != null) {
                                    // The entry keyed "_MTSDK_Default_" replaces the default set
                                    // instead of going into the scoped map. If that key appears
                                    // twice, the later entry wins, and the same holds for any
                                    // repeated scoped key.
                                    if (topKeyName == "_MTSDK_Default_") {
                                        defaultSensitiveParams = valueSet
                                    } else {
                                        scopedSensitiveParams[topKeyName] = valueSet
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (ignored: Exception) {
            }
        } catch (ignored: Throwable) {
            ErrorReporter.report(this, ignored)
        }
    }
}
