// Stand-in for a Firebase Performance trace (com.google.firebase:firebase-perf); see
// FirebasePerformance.
package com.google.firebase.perf.metrics;

import android.os.SystemClock;
import android.util.Log;

public class Trace {
    private final String name;
    private long startedAt = -1;
    private long durationMillis = -1;

    public Trace(String name) {
        this.name = name;
    }

    public void start() {
        startedAt = SystemClock.elapsedRealtime();
    }

    public void stop() {
        if (startedAt >= 0 && durationMillis < 0) {
            durationMillis = SystemClock.elapsedRealtime() - startedAt;
            Log.d("FirebasePerformance", "trace " + name + ": " + durationMillis + " ms");
        }
    }

    public String getName() {
        return name;
    }

    /**
     * Firebase's Trace has no such getter; here it gives -1 until stop() runs after start().
     */
    public long getDurationMillis() {
        return durationMillis;
    }
}
