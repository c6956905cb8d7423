/*
 * Builds the app-wide networking stack as singletons. Context and preferences configure an
 * OkHttpClient, that client backs one Retrofit instance, and that Retrofit backs both the API and
 * queue services. As a result, every request shares one interceptor chain, connection pool and
 * base URL.
 */
package app.di2;

import android.content.Context;

import app.interceptor.PreferencesInterceptor;
import app.interceptor.SimpleInterceptor;
import app.interceptor.UserAgentInterceptor;
import app.network.ContextInterceptor;
import app.res.StringIds2;
import app.util.AppPreferences;

import com.selsabex.analytics.AnalyticsUtil;
import com.selsabex.data.model.sealedclasses.AlamoEnvironment;
import com.selsabex.data.services.AlamoApiService;
import com.selsabex.data.services.AlamoQueueService;
import com.selsabex.data.services.RetrofitAlamoApiService;
import com.selsabex.data.services.RetrofitQueueService;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.android.qualifiers.ApplicationContext;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import org.jetbrains.annotations.NotNull;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
@InstallIn(SingletonComponent.class)
public final class NetworkModule {
  @Provides
  @Singleton
  @NotNull
  public final AlamoApiService provideAlamoApiService(@NotNull Retrofit restAdapter,
      @NotNull AnalyticsUtil analyticsUtil, @NotNull AppPreferences prefsStorage,
      @NotNull OkHttpClient okHttpClient) {
    return new RetrofitAlamoApiService(analyticsUtil, prefsStorage, restAdapter, okHttpClient);
  }

  @Provides
  @Singleton
  @NotNull
  public final OkHttpClient provideOkHttpClient(@ApplicationContext @NotNull Context context,
      @NotNull AppPreferences prefsStorage) {
    OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
    // The user agent is the platform's http.agent system property followed by fixed app-name and
    // build-version text; if the property is unset, concatenation puts the text null at the front.
    String userAgent = System.getProperty("http.agent") + " app-name:Sample Cinema build-version:6.4.5";
    // Application interceptors run in the order added, so each request passes the context,
    // preferences, simple and user-agent interceptors in that sequence.
    httpClient.interceptors().add(new ContextInterceptor(context));
    httpClient.interceptors().add(new PreferencesInterceptor(context, prefsStorage));
    httpClient.interceptors().add(new SimpleInterceptor());
    httpClient.interceptors().add(new UserAgentInterceptor(userAgent));
    // All three timeouts are raised to 60 seconds, six times OkHttp's 10-second default.
    httpClient.readTimeout(60L, TimeUnit.SECONDS);
    httpClient.writeTimeout(60L, TimeUnit.SECONDS);
    httpClient.connectTimeout(60L, TimeUnit.SECONDS);
    return httpClient.build();
  }

  @Provides
  @Singleton
  @NotNull
  public final AlamoQueueService provideAlamoQueueService(@NotNull Retrofit restAdapter,
      @NotNull AnalyticsUtil analyticsUtil) {
    return new RetrofitQueueService(analyticsUtil, restAdapter);
  }

  @Provides
  @Singleton
  @NotNull
  public final Retrofit provideRetrofit(@ApplicationContext @NotNull Context context,
      @NotNull OkHttpClient okHttpClient, @NotNull AppPreferences prefsStorage) {
    // The base URL is fixed when this singleton is first created, so a later change to the stored
    // environment or server URL reaches requests only after the component is rebuilt.
    Integer environmentOrdinal = prefsStorage.getEnvironmentOrdinal();
    String serverUrl = prefsStorage.getServerUrl();
    String string = context.getString(StringIds2.default_server_url);
    String baseUrl;
    // A stored environment ordinal selects the environment, with the stored server URL passed
    // along; with no ordinal, the default_server_url resource is used. Retrofit rejects a base URL
    // whose path does not end in a slash.
    if(environmentOrdinal != null) {
      baseUrl = AlamoEnvironment.Companion.fromOrdinal(environmentOrdinal.intValue(), serverUrl).getServerUrl();
    }
    else {
        baseUrl = string;
      }
      Retrofit build = new Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .client(okHttpClient)
        .build();
      return build;
    }
  }
