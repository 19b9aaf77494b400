/*
 * Runnable that stops and destroys one WebView, calling WebViewHelper.releaseWebView first at API
 * level Q and above; any exception thrown during teardown is swallowed.
 */
package ads.view

import android.os.Build
import android.webkit.WebView
import app.sdk.callbacks.WebViewHelper

internal class WebViewDestroyer(private val webView: WebView) : Runnable {
    override fun run() {
        try {
            webView.stopLoading()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                WebViewHelper.releaseWebView(webView)
            }
            webView.loadData("", null, null)
            webView.destroy()
        } catch (ignore: Exception) {
        }
    }
}
