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
public final class BeldaVexInfoViewModelModule {
   private BeldaVexInfoViewModelModule() {
   }

   /**
    * Adds PickupViewModel as a key in Hilt's view model key set. True only marks the key as present.
    */
   @Provides
   @IntoMap
   @LazyClassKey(PickupViewModel.class)
   @HiltViewModelMap.KeySet
   public static boolean provideBeldaVexInfoKey() {
      return true;
   }
}
