/*
 * Hilt module that contributes true into the ViewModel key set under the
 * BeldaVexSubscribeViewModel class, which marks that ViewModel as available to Hilt's ViewModel
 * factory; the private constructor prevents instances.
 */
package app.torrovex;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class BeldaVexViewModelModule {
   private BeldaVexViewModelModule() {
   }

   @Provides
   @IntoMap
   @LazyClassKey(app.beldavex.subscribe.BeldaVexSubscribeViewModel.class)
   @HiltViewModelMap.KeySet
   public static boolean provideEnabled() {
      return true;
   }
}
