/*
 * Returns the ShowtimeFormatter built by AppModule.provideDefaultHelper, throwing a
 * NullPointerException if it is null.
 */
package app.di2;

import app.util.ShowtimeFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PrimaryCacheFactory implements Factory<ShowtimeFormatter> {
  public static ShowtimeFormatter create(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideDefaultHelper());
  }
}
