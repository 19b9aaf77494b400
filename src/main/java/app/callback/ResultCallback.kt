/*
 * Single-method, so a Kotlin lambda can serve as the callback.
 */
package app.callback

/** Told whether the soft keyboard is shown (true) or hidden (false), so a screen hides its banner. */
fun interface ResultCallback {
    fun onResult(hide: Boolean)
}
