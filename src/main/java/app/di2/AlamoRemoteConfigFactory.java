/*
 * Obtains the remote config from AppModule.provideAlamoRemoteConfig using the stored preferences,
 * and fails with a NullPointerException if that provider returns null.
 */
package app.di2;

import com.selsabex.data.AlamoRemoteConfig;

import app.util.AppPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AlamoRemoteConfigFactory implements Factory<AlamoRemoteConfig> {
  public static AlamoRemoteConfig create(AppModule module, AppPreferences prefsStorage) {
    return Preconditions.checkNotNullFromProvides(module.provideAlamoRemoteConfig(prefsStorage));
  }
}
