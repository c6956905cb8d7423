/*
 * Wraps the given SharedPreferences in AppPreferences through AppModule; each call creates a new
 * wrapper, and a null result raises NullPointerException.
 */
package app.di2;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.util.AppPreferences;

public abstract class PrefsStorageFactory implements Factory {
    public static AppPreferences providePrefsStorage(AppModule appModule, SharedPreferences sharedPreferences) {
        return (AppPreferences) Preconditions.checkNotNullFromProvides(appModule.providePrefsStorage(sharedPreferences));
    }
}
