/*
 * Forwards Timber log calls with priorities other than 2 and 3 to Firebase Crashlytics as a
 * breadcrumb plus a recorded non-fatal exception, tagging each report with its priority, tag and
 * message.
 */
package app.util;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

public final class CrashlyticsLogTree extends timber.log.Timber.Tree {
    public static final Companion Companion = new Companion((kotlin.jvm.internal.DefaultConstructorMarker) null);

    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        // Verbose (2) and debug (3) messages are not reported.
        if (priority != 2 && priority != 3) {
            if (t == null) {
                // When no throwable is given, a new exception carrying the message is recorded, so
                // every forwarded call produces a report.
                t = new Exception(message);
            }
            FirebaseCrashlytics err = FirebaseCrashlytics.getInstance();
            err.setCustomKey("priority", priority);
            // A null tag sets no key.
            if (tag != null) {
                err.setCustomKey("tag", tag);
            }
            err.setCustomKey("message", message);
            err.log(message);
            err.recordException(t);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
