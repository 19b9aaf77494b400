/*
 * Fetches the most recent recorded process exit for a package; pid 0 matches any process.
 */
package app.autoloan.handlers;

import android.app.ActivityManager;

import java.util.List;

public abstract class ProcessExitHistory
{
    public static List getProcessExitReasons(ActivityManager manager, String packageName)
    {
        return manager.getHistoricalProcessExitReasons(packageName, 0, 1);
    }
}
