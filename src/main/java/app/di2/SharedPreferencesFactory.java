/*
 * Fetches the default SharedPreferences for the given Context through AppModule; repeated calls
 * return the store Android caches per file, and null raises NullPointerException.
 */
package app.di2;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class SharedPreferencesFactory implements Factory {
    public static SharedPreferences provideSharedPreferences(AppModule appModule, Context context) {
        return (SharedPreferences) Preconditions.checkNotNullFromProvides(appModule.provideSharedPreferences(context));
    }
}
