package app.callback

/** Told whether the soft keyboard is shown (true) or hidden (false), so a screen hides its banner. */
interface ResultCallback : (Boolean) -> Unit {
    fun onResult(hide: Boolean)

    override fun invoke(hide: Boolean) = onResult(hide)
}
