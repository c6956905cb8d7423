/*
 * Returns the LocationAdapter from ActivityModule.provideNavigationHelper, which needs no inputs;
 * a null result throws a NullPointerException.
 */
package app.di2;

import app.selectlocation.LocationAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class NavigationHelperFactory implements Factory<LocationAdapter> {
  public static LocationAdapter create(ActivityModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideNavigationHelper());
  }
}
