/*
 * Captures a throwable and its cause chain as an immutable linked list of nodes. Each node holds
 * the localized message, the class name and a stack trace passed through the given trimmer, and
 * points to its cause's node. The outermost throwable becomes the head.
 */
package app.stacktrace;

import com.google.firebase.crashlytics.internal.stacktrace.StackTraceTrimmingStrategy;

import java.util.Stack;

public class TrimmedThrowableData {
    public final TrimmedThrowableData cause;
    public final String className;
    public final String message;
    public final StackTraceElement[] stackTrace;


    public TrimmedThrowableData(String message, String className, StackTraceElement[] stackTrace, TrimmedThrowableData cause) {
        this.message = message;
        this.className = className;
        this.stackTrace = stackTrace;
        this.cause = cause;
    }


    public static TrimmedThrowableData fromThrowable(Throwable throwable, StackTraceTrimmingStrategy trimmer) {
        // Pushed outermost first, so popping starts from the deepest cause, and each node is built
        // with its cause already finished.
        Stack<Throwable> unprocessed = new Stack<Throwable>();
        for (Throwable cause = throwable; cause != null; cause = cause.getCause()) {
            unprocessed.push(cause);
        }
        // Stays null when the throwable is null, because nothing is pushed and null is returned.
        TrimmedThrowableData result = null;
        while (!unprocessed.isEmpty()) {
            Throwable item=unprocessed.pop();
            // Each level's trace is trimmed on its own, so every cause gets the full trimming
            // limit.
            result = new TrimmedThrowableData(item.getLocalizedMessage(), item.getClass().getName(), trimmer.getTrimmedStackTrace(item.getStackTrace()), result);
        }
        return result;
    }
}
