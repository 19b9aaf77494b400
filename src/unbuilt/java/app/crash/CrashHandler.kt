/*
 * Catches uncaught exceptions. If any frame in the exception's cause chain belongs to the SDK, it
 * runs feature detection and sends a crash report, then passes the exception on to the previous
 * handler.
 */
package app.crash

import app.ui.util.ViewUtils
import report.CrashReporter
import report.ReportType
import util.CoroutineDbHelper

class CrashHandler(private val defaultHandler: Thread.UncaughtExceptionHandler?) :
    Thread.UncaughtExceptionHandler {

    override fun uncaughtException(t: Thread, e: Throwable) {
        if (isFromSdk(e)) {
            ViewUtils.detectFeatureFromException(e)
            CrashReporter(exception = e, type = ReportType.CrashReport).send()
        }
        // Forwarding happens whether or not a report was sent; with a null defaultHandler nothing
        // more runs.
        defaultHandler?.uncaughtException(t, e)
    }

    // Walks the cause chain and reports whether any stack frame belongs to the SDK
    private fun isFromSdk(e: Throwable): Boolean {
        var cause: Throwable? = e
        var next: Throwable? = null
        // Stops at a null cause or when a cause is the same as the one just checked, so a
        // throwable that is its own cause ends the loop after one pass.
        while (cause != null && cause != next) {
            cause.stackTrace.forEach {
                if (CoroutineDbHelper.isSdkElement(it)) return true
            }
            next = cause
            cause = cause.cause
        }
        return false
    }

    companion object {

        private val TAG = CrashHandler::class.java.canonicalName

        var instance: CrashHandler? = null
    }
}
