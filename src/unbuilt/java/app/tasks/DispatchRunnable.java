/*
 * Wraps a report call as a Runnable: when run, it hands the stored result handle to the reporter's
 * report method.
 */
package app.tasks;

import app.rollouts.CrashlyticsRolloutsReporter;

import results.ResultHandle;

public final class DispatchRunnable implements Runnable
{
    public final int mode;
    public final CrashlyticsRolloutsReporter executor;
    public final ResultHandle result;
    
    public DispatchRunnable(final CrashlyticsRolloutsReporter reporter, final ResultHandle result, final int mode) {
        this.mode = mode;
        this.executor = reporter;
        this.result = result;
    }
    
    @Override
    public final void run()
    {
        final int mode = this.mode;
        final ResultHandle result = this.result;
        final CrashlyticsRolloutsReporter executor = this.executor;
        // Both branches call report with the same handle, so the mode value changes nothing about
        // what run does.
        switch (mode) {
            default: {
                executor.report(result);
                return;
            }
            case 0: {
                executor.report(result);
                return;
            }
        }
    }
}
