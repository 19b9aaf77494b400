/*
 * Strips event parameters down to a set of allowed names. loadAllowedParams builds that set from
 * the m array of the value w_2.h returns, falling back to defaultParams. filterParams then removes
 * every other key from a bundle in place and marks the bundle with "pm" set to "1". filterParams
 * does nothing until enabled is true and allowedParams has been loaded, and every failure goes to
 * ErrorReporter instead of being thrown.
 */
package app.events

import android.os.Bundle

import com.facebook.internal.u_2
import com.facebook.internal.w_2

import errors.ErrorReporter

object EventParamFilter {
    var enabled = false
    var allowedParams: HashSet<String>? = null
    val defaultParams = lazy(androidx.activity.w_2.d)

    @JvmStatic
    fun filterParams(params: Bundle?) {
        if (ErrorReporter.isDisabled(EventParamFilter::class.java)) {
            return
        }
        try {
            // A null or empty bundle is left without the "pm" marker, while a non-empty bundle
            // whose keys are all allowed still gets it.
            if (enabled && params != null && !params.isEmpty && allowedParams != null) {
                // Keys are collected into a list first, so the bundle is not changed while its key
                // set is being iterated.
                val keysToRemove = params.keySet().filter { it !in allowedParams!! }
                keysToRemove.forEach {
                    params.remove(it)
                }
                params.putString("pm", "1")
            }
        } catch (ignored: Throwable) {
            ErrorReporter.report(EventParamFilter::class.java, ignored)
        }
    }

    fun loadAllowedParams() {
        if (ErrorReporter.isDisabled(this)) {
            return
        }
        try {
            val appSettings: u_2? =
                w_2.h(com.facebook.w_2.b(), false)
            if (appSettings == null) {
                return
            }
            val allowedParams = appSettings.m
            var allowedParamSet: MutableSet<String>? = null
            if (!ErrorReporter.isDisabled(this) && allowedParams != null) {
                try {
                    // An empty array leaves the set null, so the default set is used, just as for
                    // a missing array or a failed read.
                    if (allowedParams.length() != 0) {
                        allowedParamSet = hashSetOf()
                        for (i in 0 until allowedParams.length()) {
                            allowedParamSet.add(allowedParams.getString(i))
                        }
                    }

                } catch (t: Throwable) {
                    ErrorReporter.report(this, t)
                    allowedParamSet = null
                }
            }
            if (allowedParamSet == null) {
                allowedParamSet = if (!ErrorReporter.isDisabled(this)) {
                    try {
                        defaultParams.value as HashSet<String>
                    } catch (ignored: Throwable) {
                        ErrorReporter.report(this, ignored)
                        null
                    }
                } else {
                    null
                }
            }
            this.allowedParams = allowedParamSet as HashSet<String>?
        } catch (ignored: Throwable) {
            ErrorReporter.report(this, ignored)
        }
    }
}
