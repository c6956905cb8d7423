package app.beldavex;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BeldaVexInfoViewModelModule {
   private BeldaVexInfoViewModelModule() {
   }

   /**
    * Adds f as a key in Hilt's view model key set. True only marks the key as present.
    */
   @Provides
   @IntoMap
   @LazyClassKey(f.class)
   @HiltViewModelMap.KeySet
   public static boolean provideBeldaVexInfoKey() {
      return true;
   }
}
