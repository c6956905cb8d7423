/*
 * Static helpers over one private SharedPreferences file reached through the shared context. Every
 * key gets the prefix com.flurry.sdk. before use. Each call catches any Throwable, such as a null
 * context, so readers return their default and writers do nothing.
 */
package app.telemetry;

import android.content.SharedPreferences;

public abstract class SharedPrefs {
    public static boolean getBoolean2(String key) {
        try {
            // There is no caller default: a missing key, an error and a stored false all read as
            // false. String.valueOf turns a null key into the text null, so it reads the same
            // entry as the key "null".
            return ContextHolder.getContext().getSharedPreferences("FLURRY_SHARED_PREFERENCES", 0).getBoolean("com.flurry.sdk." + String.valueOf(key), false);
        } catch (Throwable unused) {
            return false;
        }
    }

    public static int getInt2(String key, int defValue) {
        try {
            // A key stored under another type makes the platform throw ClassCastException, which
            // is caught and turned into defValue; the same holds for getLong2 and getString2.
            return ContextHolder.getContext().getSharedPreferences("FLURRY_SHARED_PREFERENCES", 0).getInt("com.flurry.sdk." + String.valueOf(key), defValue);
        } catch (Throwable unused) {
            return defValue;
        }
    }

    public static long getLong2(String key, long defValue) {
        try {
            return ContextHolder.getContext().getSharedPreferences("FLURRY_SHARED_PREFERENCES", 0).getLong("com.flurry.sdk." + String.valueOf(key), defValue);
        } catch (Throwable unused) {
            return defValue;
        }
    }

    public static String getString2(String key, String defValue) {
        try {
            return ContextHolder.getContext().getSharedPreferences("FLURRY_SHARED_PREFERENCES", 0).getString("com.flurry.sdk." + String.valueOf(key), defValue);
        } catch (Throwable unused) {
            return defValue;
        }
    }

    public static void putInt(String key, int value) {
        try {
            SharedPreferences.Editor edit = ContextHolder.getContext().getSharedPreferences("FLURRY_SHARED_PREFERENCES", 0).edit();
            edit.putInt("com.flurry.sdk." + String.valueOf(key), value);
            // apply writes to disk asynchronously without reporting failure, though the next read
            // sees the new value at once.
            edit.apply();
        } catch (Throwable unused) {
        }
    }

    public static void putLong(String key, long value) {
        try {
            SharedPreferences.Editor edit = ContextHolder.getContext().getSharedPreferences("FLURRY_SHARED_PREFERENCES", 0).edit();
            edit.putLong("com.flurry.sdk." + String.valueOf(key), value);
            edit.apply();
        } catch (Throwable unused) {
        }
    }

    public static void putString(String key, String value) {
        try {
            SharedPreferences.Editor edit = ContextHolder.getContext().getSharedPreferences("FLURRY_SHARED_PREFERENCES", 0).edit();
            edit.putString("com.flurry.sdk." + String.valueOf(key), value);
            edit.apply();
        } catch (Throwable unused) {
        }
    }

    public static void remove2(String key) {
        try {
            // Removing a key that is absent has no effect.
            ContextHolder.getContext().getSharedPreferences("FLURRY_SHARED_PREFERENCES", 0).edit().remove("com.flurry.sdk." + String.valueOf(key)).apply();
        } catch (Throwable unused) {
        }
    }
}
