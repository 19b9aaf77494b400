/*
 * Drops deprecated events from a list of app events, using a JSON settings string of event
 * entries. loadDeprecatedEvents parses that string: entries flagged is_deprecated_event add their
 * key to a shared name set, and every other entry becomes a rule holding its deprecated_param
 * list. removeDeprecatedEvents then filters a list in place against the name set, but only while
 * enabled is true. Both methods return early when ErrorReporter reports them disabled.
 */
package app.events.deprecated

import com.facebook.appevents.e_2
import com.facebook.internal.m0_2
import com.facebook.internal.w_2
import guard.ErrorReporter
import org.json.JSONObject

object DeprecatedEventFilter {
    /**
     * removeDeprecatedEvents leaves every list unchanged while this is false.
     */
    @JvmField
    var enabled = false

    @JvmField
    val deprecatedEventNames = HashSet<String>()
    @JvmField
    val rules = ArrayList<DeprecatedEventRule>()

    @JvmStatic
    fun removeDeprecatedEvents(events: ArrayList<e_2>) {
        if (ErrorReporter.isDisabled(DeprecatedEventFilter::class.java)) {
            return
        }
        try {
            if (!enabled) {
                return
            }

            val iterator = events.iterator()

            // Removing through the iterator avoids the ConcurrentModificationException that
            // removing from the list inside the loop would raise.
            while (iterator.hasNext()) {
                val event = iterator.next()
                if (deprecatedEventNames.contains(event.f)) {
                    iterator.remove()
                }
            }
        } catch (t: Throwable) {
            ErrorReporter.report(DeprecatedEventFilter::class.java, t)
        }
    }

    /**
     * Synchronized, so two loads cannot interleave their clear and add steps on the shared
     * collections.
     */
    @Synchronized
    fun loadDeprecatedEvents() {
        if (ErrorReporter.isDisabled(this)) {
            return
        }
        try {
            val appId = com.facebook.w_2.b()
            val appSettings = w_2.h(appId, false) ?: return
            val eventSetting = appSettings.l
            if (eventSetting != null && eventSetting.isNotEmpty()) {

                val eventSettings = JSONObject(eventSetting)
                // Only rules is cleared before a reload; names added to deprecatedEventNames by
                // earlier loads stay in the set.
                rules.clear()
                val keys = eventSettings.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    val json = eventSettings.getJSONObject(key) ?: continue
                    if (json.optBoolean("is_deprecated_event")) {
                        deprecatedEventNames.add(key)
                    } else {
                        val array = json.optJSONArray("deprecated_param")
                        val deprecateParams = ArrayList<String>()
                        // Each rule starts with an empty parameter list, which is replaced when
                        // deprecated_param is present.
                        val rule = DeprecatedEventRule(key, deprecateParams)
                        array?.let {
                            val arr = m0_2.p(it)
                            rule.deprecatedParams = arr
                        }
                        rules.add(rule)
                    }
                }
            }
        } catch (e: Exception) {
        } catch (t: Throwable) {
            ErrorReporter.report(this, t)
        }
    }
}
