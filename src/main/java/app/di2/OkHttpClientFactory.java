/*
 * Builds the shared OkHttpClient by calling NetworkModule.provideOkHttpClient with the application
 * context and preferences; a null return raises a NullPointerException.
 */
package app.di2;

import android.content.Context;

import app.util.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public abstract class OkHttpClientFactory implements Factory<OkHttpClient> {
  public static OkHttpClient create(NetworkModule module, Context context,
      AppPreferences prefsStorage) {
    return Preconditions.checkNotNullFromProvides(module.provideOkHttpClient(context, prefsStorage));
  }
}
