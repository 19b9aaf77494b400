package app.flow

import android.content.Context

/**
 * Kind 5 opens the "app_prefs" preferences (as InitTask kind 5).
 */
class DataRepository(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : () -> Any? {

    override fun invoke(): Any? = (target as Context).getSharedPreferences("app_prefs", 0)
}
