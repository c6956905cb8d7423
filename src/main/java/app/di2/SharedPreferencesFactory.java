package app.di2;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;

/**
 * Static entry point for the app's default SharedPreferences.
 */
public abstract class SharedPreferencesFactory implements Factory {
    public static SharedPreferences provideSharedPreferences(AppModule appModule, Context context) {
        // Unscoped, so the module method runs on every call.
        return (SharedPreferences) P8.c_2.c(appModule.provideSharedPreferences(context));
    }
}
