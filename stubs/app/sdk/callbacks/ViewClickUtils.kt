// Stand-in for the ad library's ad callback (com.nlbn.ads.callback.AdCallback). The stand-in ad
// manager calls onClick and onStart, the next action after an ad that did not show.
package app.sdk.callbacks

open class ViewClickUtils {
    open fun onClick() {}
    open fun onActionSelected() {}
    open fun onStart() {}
    open fun onStop() {}
    open fun onFinish() {}
}
