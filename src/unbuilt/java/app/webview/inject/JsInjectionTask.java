/*
 * Runs a stored script through evaluateJavascript on the controller's c member and, if that
 * throws, logs the ad unit id and API level instead of propagating.
 */
package app.webview.inject;

import android.os.Build;
import android.util.Log;

public final class JsInjectionTask implements Runnable
{
    public final String adUnitId;
    public final com.ironsource.sdk.b.b_2 controller;
    public final String script;
    
    public JsInjectionTask(final com.ironsource.sdk.b.b_2 controller, final String script, final String adUnitId) {
        this.controller = controller;
        this.script = script;
        this.adUnitId = adUnitId;
    }
    
    @Override
    public final void run() {
        final com.ironsource.sdk.b.b_2 controller = this.controller;
        try {
            // The null callback means the script's result is discarded.
            controller.c.evaluateJavascript(this.script, null);
        }
        catch (Throwable t) {
            // Catching Throwable keeps any error from escaping run; the log tag comes from
            // controller.e.
            Log.e(controller.e, "injectJavaScriptIntoWebView | Error while trying inject JS into external adUnit: " + this.adUnitId + "Android API level: " + Build.VERSION.SDK_INT);
        }
    }
}
