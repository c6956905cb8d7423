// Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf). The real SDK
// cannot start here (it needs a FirebaseApp of a Google project and its Gradle plugin) and its
// service cannot be reached. Traces are timed on the device and written to the Android log.
package com.google.firebase.perf;

import com.google.firebase.perf.metrics.Trace;

public class FirebasePerformance {
    public static Trace startTrace(String traceName) {
        Trace trace = new Trace(traceName);
        trace.start();
        return trace;
    }
}
