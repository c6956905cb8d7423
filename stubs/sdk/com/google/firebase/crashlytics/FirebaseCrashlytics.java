// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics). The real SDK cannot
// start here (it needs a FirebaseApp of a Google project and the build id its Gradle plugin writes)
// and its service cannot be reached. This one keeps the custom keys, log lines and recorded
// exceptions in memory while collection is enabled, and writes each to the Android log.
package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseCrashlytics {
    private static final String TAG = "FirebaseCrashlytics";
    private static FirebaseCrashlytics instance;

    private boolean collectionEnabled = true;
    public final Map<String, String> customKeys = new LinkedHashMap<>();
    public final List<String> logs = new ArrayList<>();
    public final List<Throwable> recordedExceptions = new ArrayList<>();

    public static synchronized FirebaseCrashlytics getInstance() {
        if (instance == null) {
            instance = new FirebaseCrashlytics();
        }
        return instance;
    }

    public synchronized void setCrashlyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    public synchronized void setCustomKey(String key, int value) {
        setCustomKey(key, String.valueOf(value));
    }

    public synchronized void setCustomKey(String key, String value) {
        if (collectionEnabled) {
            customKeys.put(key, value);
        }
    }

    public synchronized void log(String message) {
        if (collectionEnabled) {
            logs.add(message);
            Log.i(TAG, message);
        }
    }

    public synchronized void recordException(Throwable throwable) {
        if (collectionEnabled && throwable != null) {
            recordedExceptions.add(throwable);
            Log.w(TAG, "non-fatal " + customKeys, throwable);
        }
    }
}
