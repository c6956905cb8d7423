// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config). The real SDK cannot
// start here: it needs a FirebaseApp made from a Google project's ids and keys, and Google's config
// service. This one fetches the values its console would hold from this machine's stubs server
// (GET v1/remote-config, its data file's "remoteConfig"), at the server URL the app's own setting
// names (the preference "prefs_server_url" of the Custom environment); until that setting is
// saved, the fetch waits for it. Fetched values are in force once the fetch completes (the app
// calls no activate()); other keys answer from the defaults the app sets.
package com.google.firebase.remoteconfig;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class FirebaseRemoteConfig {
    public static final int VALUE_SOURCE_STATIC = 0;
    public static final int VALUE_SOURCE_DEFAULT = 1;
    public static final int VALUE_SOURCE_REMOTE = 2;

    private static FirebaseRemoteConfig instance;

    private static final String SERVER_URL = "prefs_server_url";

    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> fetched = new HashMap<>();
    /** Waits for the server setting; held here because preferences keep their listeners weakly. */
    private SharedPreferences.OnSharedPreferenceChangeListener waiting;
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        synchronized (this.defaults) {
            this.defaults.clear();
            for (Map.Entry<String, Object> e : defaults.entrySet()) {
                if (e.getValue() != null) {
                    this.defaults.put(e.getKey(), String.valueOf(e.getValue()));
                }
            }
        }
        return Tasks.forResult(null);
    }

    /** Fetches the values from the server the app's setting names, once that setting is saved. */
    public Task<Void> fetch() {
        TaskCompletionSource<Void> result = new TaskCompletionSource<>();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(application());
        if (!fetchFrom(prefs, result)) {
            waiting = (p, key) -> {
                if (SERVER_URL.equals(key) && fetchFrom(p, result)) {
                    p.unregisterOnSharedPreferenceChangeListener(waiting);
                }
            };
            prefs.registerOnSharedPreferenceChangeListener(waiting);
        }
        return result.getTask();
    }

    private boolean fetchFrom(SharedPreferences prefs, TaskCompletionSource<Void> result) {
        String server = prefs.getString(SERVER_URL, "");
        if (server == null || server.isEmpty()) {
            return false;
        }
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(server + "v1/remote-config").openConnection();
                String body;
                try (InputStream in = connection.getInputStream()) {
                    body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
                JSONObject entries = new JSONObject(body).getJSONObject("entries");
                synchronized (defaults) {
                    fetched.clear();
                    for (Iterator<String> keys = entries.keys(); keys.hasNext(); ) {
                        String key = keys.next();
                        fetched.put(key, entries.getString(key));
                    }
                }
                result.setResult(null);
            } catch (Exception e) {
                result.setException(e);
            }
        }, "remote-config-fetch").start();
        return true;
    }

    /** The application, as the real SDK's FirebaseApp holds it from the app's start. */
    private static Application application() {
        try {
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public FirebaseRemoteConfigValue getValue(String key) {
        synchronized (defaults) {
            if (fetched.containsKey(key)) {
                return new FirebaseRemoteConfigValue.Value(fetched.get(key), VALUE_SOURCE_REMOTE);
            }
            String value = defaults.get(key);
            return value == null ? new FirebaseRemoteConfigValue.Value("", VALUE_SOURCE_STATIC)
                    : new FirebaseRemoteConfigValue.Value(value, VALUE_SOURCE_DEFAULT);
        }
    }
}
