package app.util;

import R6.h_2;

public final class CrashlyticsLogTree extends Pc.a_2.b_2 {
    public static final Companion Companion = new Companion((kotlin.jvm.internal.DefaultConstructorMarker) null);

    @Override
    public void k(int priority, String tag, String message, Throwable t) {
        // Verbose (2) and debug (3) messages are not reported.
        if (priority != 2 && priority != 3) {
            if (t == null) {
                // With no throwable, one is built from the message, so a throwable is always
                // passed at the last call.
                t = new Exception(message);
            }
            h_2 err = h_2.b();
            err.h("priority", priority);
            // A null tag is left out rather than stored.
            if (tag != null) {
                err.i("tag", tag);
            }
            err.i("message", message);
            err.e(message);
            err.f(t);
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
