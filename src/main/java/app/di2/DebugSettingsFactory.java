/*
 * Creates DebugSettings by calling AppModule.provideDebugSettings with the given context; a null
 * return from that provider raises a NullPointerException.
 */
package app.di2;

import android.content.Context;

import com.selsabex.data.model.DebugSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class DebugSettingsFactory implements Factory<DebugSettings> {
  public static DebugSettings create(AppModule module, Context context) {
    return Preconditions.checkNotNullFromProvides(module.provideDebugSettings(context));
  }
}
