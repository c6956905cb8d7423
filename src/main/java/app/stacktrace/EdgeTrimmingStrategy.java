/*
 * Shortens a trace longer than maxElements by keeping frames from its start and end and dropping
 * the middle.
 */
package app.stacktrace;

import com.google.firebase.crashlytics.internal.stacktrace.StackTraceTrimmingStrategy;

public class EdgeTrimmingStrategy implements StackTraceTrimmingStrategy {
    public final int maxElements;

    public EdgeTrimmingStrategy(int maxElements) {
        this.maxElements = maxElements;
    }

    @Override // com.google.firebase.crashlytics.internal.stacktrace.StackTraceTrimmingStrategy
    public StackTraceElement[] getTrimmedStackTrace(StackTraceElement[] stackTrace) {
        // A trace that fits is returned as the same array, not a copy.
        if (stackTrace.length <= maxElements) {
            return stackTrace;
        }
        StackTraceElement[] trimmedStackTrace = new StackTraceElement[maxElements];
        // Example: for maxElements 5, 2 frames come from the end and 3 from the start, so odd
        // limits favour the top of the trace.
        int endElementsStart = maxElements / 2;
        int bytesFromBeginning = maxElements - endElementsStart;
        System.arraycopy(stackTrace, 0, trimmedStackTrace, 0, bytesFromBeginning);
        // The end frames are placed right after the start frames, filling the new array exactly.
        System.arraycopy(stackTrace, stackTrace.length - endElementsStart, trimmedStackTrace, bytesFromBeginning, endElementsStart);
        return trimmedStackTrace;

    }
}
