package app.telemetry;

import android.content.Context;

/**
 * The application context the SDK works with; null until the SDK is started with one.
 */
public abstract class ContextHolder {
    private static Context context;

    public static Context getContext() {
        return context;
    }
}
