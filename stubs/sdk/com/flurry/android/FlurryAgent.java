// Stand-in for the Flurry Analytics SDK (com.flurry.android:analytics). The app's code is written
// against Flurry 14.4 (see app/telemetry), which the registry does not serve (it serves up to 13.1,
// whose classes differ), and Flurry's service cannot be reached. Events are kept in memory, in
// order, and written to the Android log once the agent is built.
package com.flurry.android;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FlurryAgent {
    private static final String TAG = "FlurryAgent";
    private static boolean initialized;
    private static boolean logEnabled;
    private static final List<Event> events = new ArrayList<>();

    private FlurryAgent() {
    }

    public static synchronized void logEvent(String eventId) {
        logEvent(eventId, null);
    }

    public static synchronized void logEvent(String eventId, Map<String, String> parameters) {
        if (!initialized) {
            Log.w(TAG, "not initialized: event " + eventId + " dropped");
            return;
        }
        Map<String, String> copy = parameters == null ? Collections.emptyMap() : new LinkedHashMap<>(parameters);
        events.add(new Event(eventId, copy));
        if (logEnabled) {
            Log.i(TAG, "event " + eventId + " " + copy);
        }
    }

    public static synchronized List<Event> getEvents() {
        return new ArrayList<>(events);
    }

    public static final class Event {
        public final String name;
        public final Map<String, String> parameters;

        Event(String name, Map<String, String> parameters) {
            this.name = name;
            this.parameters = parameters;
        }
    }

    public static class Builder {
        private boolean logEnabled;

        public Builder withLogEnabled(boolean enabled) {
            this.logEnabled = enabled;
            return this;
        }

        public void build(Context context, String apiKey) {
            synchronized (FlurryAgent.class) {
                FlurryAgent.logEnabled = logEnabled;
                FlurryAgent.initialized = true;
            }
        }
    }
}
