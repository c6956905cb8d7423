/*
 * Exposes the AlamoRemoteConfig as the RemoteConfig interface through
 * AppModule.provideRemoteConfig, throwing a NullPointerException on a null provider result.
 */
package app.di2;

import com.selsabex.data.AlamoRemoteConfig;
import com.selsabex.utils.interfaces.RemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class RemoteConfigFactory implements Factory<RemoteConfig> {
  public static RemoteConfig create(AppModule module, AlamoRemoteConfig config) {
    return Preconditions.checkNotNullFromProvides(module.provideRemoteConfig(config));
  }
}
