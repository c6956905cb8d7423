/*
 * Creates the Retrofit instance via NetworkModule.provideRetrofit, so the client passed in and the
 * stored environment decide its transport and base URL; a null result throws a
 * NullPointerException.
 */
package app.di2;

import android.content.Context;

import app.util.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public abstract class RetrofitFactory implements Factory<Retrofit> {
  public static Retrofit create(NetworkModule module, Context context, OkHttpClient okHttpClient,
      AppPreferences prefsStorage) {
    return Preconditions.checkNotNullFromProvides(module.provideRetrofit(context, okHttpClient, prefsStorage));
  }
}
