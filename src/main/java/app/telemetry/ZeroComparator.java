/*
 * Treats every pair as equal, so a stable sort using it leaves the order unchanged.
 */
package app.telemetry;

import java.util.Comparator;

public final class ZeroComparator implements Comparator {

    @Override
    public final int compare(Object first, Object second) {
        return 0;
    }
}
