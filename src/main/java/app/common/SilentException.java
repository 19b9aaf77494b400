/*
 * Base for checked exceptions that never capture a stack trace, with a flag set once at class load
 * when the surefire test class path property exists.
 */
package app.common;

public abstract class SilentException extends Exception {
    public final static boolean inTestRun;
    public static final StackTraceElement[] EMPTY_TRACE = new StackTraceElement[0];

    // No stack trace is captured for these exceptions.
    @Override
    public final synchronized Throwable fillInStackTrace() {
        return null;
    }

    static {
        inTestRun = System.getProperty("surefire.test.class.path") != null;
    }
}
