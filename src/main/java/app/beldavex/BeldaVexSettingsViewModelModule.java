package app.beldavex;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class BeldaVexSettingsViewModelModule {
   private BeldaVexSettingsViewModelModule() {
   }

   /**
    * Adds BeldaVexViewModel as a key in Hilt's view model key set. The returned true only marks that the key is
    * present.
    */
   @Provides
   @IntoMap
   @LazyClassKey(BeldaVexViewModel.class)
   @HiltViewModelMap.KeySet
   public static boolean provideBeldaVexSettingsKey() {
      return true;
   }
}
