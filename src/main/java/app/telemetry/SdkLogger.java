package app.telemetry;

import android.util.Log;

/**
 * The SDK's log, written to the Android log.
 */
public abstract class SdkLogger {
    public static void log(int priority, String tag, String message) {
        Log.println(priority, tag, message);
    }

    public static void logNotice(String tag, String message) {
        log(Log.INFO, tag, message);
    }
}
