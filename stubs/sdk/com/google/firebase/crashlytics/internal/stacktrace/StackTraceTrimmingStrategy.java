// Stand-in for Crashlytics' stack trace trimming interface (com.google.firebase:firebase-crashlytics),
// which the app's own strategies implement.
package com.google.firebase.crashlytics.internal.stacktrace;

public interface StackTraceTrimmingStrategy {
    StackTraceElement[] getTrimmedStackTrace(StackTraceElement[] stacktrace);
}
