/*
 * Registers a Hilt map entry keyed lazily by the HomeViewModel class in the retained-activity
 * component. The entry is marked as part of Hilt's view-model key set and always has the value
 * true. The private constructor prevents instances, since the only provider is static.
 */
package app.ui.home;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class ViewModelProvidesModule {
  private ViewModelProvidesModule() {
  }

  @Provides
  @IntoMap
  @LazyClassKey(HomeViewModel.class)
  @HiltViewModelMap.KeySet
  public static boolean provideTrue() {
    return true;
  }
}
