/*
 * Trims a stack trace to at most maxElements frames. It tries the supplied strategies in order and
 * stops at the first result that fits. If none fits, it cuts out the middle with an
 * EdgeTrimmingStrategy built with the same limit.
 */
package app.stacktrace;

import com.google.firebase.crashlytics.internal.stacktrace.StackTraceTrimmingStrategy;

public class CompositeTrimmingStrategy implements StackTraceTrimmingStrategy {
    public final StackTraceTrimmingStrategy[] strategies;
    public final EdgeTrimmingStrategy fallbackTrimmer;
    /**
     * This is the upper bound on frames returned, shared with the fallback trimmer.
     */
    public final int maxElements;

    public CompositeTrimmingStrategy(int maxElements, StackTraceTrimmingStrategy... strategies) {
        this.maxElements = maxElements;
        this.strategies = strategies;
        fallbackTrimmer = new EdgeTrimmingStrategy(maxElements);
    }

    @Override // com.google.firebase.crashlytics.internal.stacktrace.StackTraceTrimmingStrategy
    public StackTraceElement[] getTrimmedStackTrace(StackTraceElement[] stackTrace) {
        // A trace that already fits is returned as the same array, and no strategy runs.
        if(stackTrace.length<=maxElements)
            return stackTrace;
        StackTraceElement[] trimmedElements=stackTrace;
        // each strategy gets the untrimmed trace; the first result short enough is kept
        for(StackTraceTrimmingStrategy strategy:strategies) {
            // Checked before each call, so strategies after the first adequate result never run;
            // with no strategies the loop does nothing.
            if (trimmedElements.length <= maxElements)
                break;
            trimmedElements = strategy.getTrimmedStackTrace(stackTrace);
        }
        // Example: with maxElements 4, if the last strategy run returns 6 frames, those 6 are
        // edge-trimmed to 4.
        if(trimmedElements.length>maxElements)
            trimmedElements=fallbackTrimmer.getTrimmedStackTrace(trimmedElements);
        return trimmedElements;
    }
}
