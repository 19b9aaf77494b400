/*
 * Builds a map from key names to sets of values out of the p array in appSettings, the value
 * returned by w_2.h. When w_2.h returns null, the existing map is kept. Otherwise the map is
 * replaced, and enabled is not consulted here.
 */
package app.events

import com.facebook.internal.w_2
import com.facebook.internal.u_2

import errors.ErrorReporter

object RedactionRules {
    var enabled = false
    var redactions: HashMap<String, HashSet<String>> = HashMap()

    fun loadRedactions() {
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
            // Process Redactions
            try {
                // The map is reset before parsing, so an error part-way through leaves only the
                // entries read before it, and that exception is swallowed without being reported.
                redactions = HashMap()
                val rawRedactionArray = appSettings.p
                if (rawRedactionArray != null && rawRedactionArray.length() != 0) {
                    for (i in 0 until rawRedactionArray.length()) {
                        val obj = rawRedactionArray.getJSONObject(i)
                        // Objects missing either "key" or "value" are skipped, and a repeated key
                        // keeps the last set read.
                        val hasKeyAndValue = obj.has("key") && obj.has("value")
                        if (hasKeyAndValue) {
                            val topKeyName = obj.getString("key")
                            val criteriaArray = obj.getJSONArray("value")
                            if (topKeyName != null) {
                                val valueSet = com.facebook.internal.m0_2.o(criteriaArray)
                                if (valueSet != null) {
                                    redactions[topKeyName] = valueSet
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
