/*
 * Collapses immediately repeating blocks of frames, such as deep recursion, so each run keeps at
 * most maxRepeats copies. removeRepeats walks the trace and records where each frame was last
 * seen. When a frame recurs and the frames since then repeat right after it, that span is treated
 * as one period and is skipped or copied as a block.
 */
package app.stacktrace;

import com.google.firebase.crashlytics.internal.stacktrace.StackTraceTrimmingStrategy;

import java.util.HashMap;
import java.util.Map;

public class RepeatingFrameTrimmingStrategy implements StackTraceTrimmingStrategy {
    /**
     * Copies of a repeating block to keep; the default constructor keeps one.
     */
    public final int maxRepeats;

    public RepeatingFrameTrimmingStrategy() {
        this(1);
    }

    public RepeatingFrameTrimmingStrategy(int maxRepeats) {
        this.maxRepeats = maxRepeats;
    }

    @Override // com.google.firebase.crashlytics.internal.stacktrace.StackTraceTrimmingStrategy
    public StackTraceElement[] getTrimmedStackTrace(StackTraceElement[] stackTrace) {
        StackTraceElement[] trimmedElements = removeRepeats(stackTrace, maxRepeats);
        // When nothing was removed, the original array is returned instead of the equal-length
        // copy.
        if (trimmedElements.length < stackTrace.length) {
            return trimmedElements;
        }
        return stackTrace;
    }

    public static StackTraceElement[] removeRepeats(StackTraceElement[] stackTrace, int maxRepeats) {
        // Maps each frame to its most recent index, which gives the start of a candidate period.
        Map<StackTraceElement, Integer> lastSeenAt = new HashMap();
        // Counts copies of the current period already written; reset to 1 whenever a frame is
        // written on its own.
        int repeatCount = 1;
        int writeIndex = 0;
        StackTraceElement[] modified = new StackTraceElement[stackTrace.length];
        int index = 0;
        while (index < stackTrace.length) {
            StackTraceElement element = stackTrace[index];
            Integer lastSeen = lastSeenAt.get(element);
            int nextIndex;
            // Example with maxRepeats 1 and frames A B A B C: at index 2, A was last at 0 and
            // frames 0–1 equal 2–3, so the period is 2. repeatCount 1 is not below 1, so nothing
            // is written and the walk jumps to index 4, giving A B C.
            if (lastSeen != null && isRepeatingSequence(stackTrace, lastSeen, index)) {
                int period = index - lastSeen;
                // A maxRepeats of 0 behaves like 1, because the first copy is always written frame
                // by frame in the else branch.
                if (repeatCount < maxRepeats) {
                    System.arraycopy(stackTrace, index, modified, writeIndex, period);
                    writeIndex += period;
                    repeatCount++;
                }
                // The whole matched period is skipped whether or not it was copied, since the loop
                // adds 1 afterwards.
                nextIndex = index + period - 1;
            } else {
                modified[writeIndex] = stackTrace[index];
                writeIndex++;
                repeatCount = 1;
                nextIndex = index;
            }
            // Only the first frame of a skipped period is recorded; its other frames keep their
            // older indices.
            lastSeenAt.put(element, index);
            index = nextIndex + 1;
        }
        // writeIndex counts the kept frames, so the copy is exactly the right size.
        StackTraceElement[] trimmed = new StackTraceElement[writeIndex];
        System.arraycopy(modified, 0, trimmed, 0, writeIndex);
        return trimmed;
    }

    public static boolean isRepeatingSequence(StackTraceElement[] stackTrace, int start, int end) {
        int period = end - start;
        // The second copy must fit inside the trace; a period running past the end does not count
        // as a repeat.
        if (end + period > stackTrace.length) {
            return false;
        }
        for (int offset = 0; offset < period; offset++) {
            // Frames match by StackTraceElement.equals, not by identity.
            if (!stackTrace[start + offset].equals(stackTrace[end + offset])) {
                return false;
            }
        }
        return true;
    }
}
