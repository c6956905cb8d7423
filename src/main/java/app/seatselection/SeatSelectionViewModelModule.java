/*
 * Hilt module that adds SeatSelectionViewModel's key to the HiltViewModelMap key set for the
 * activity-retained component, so Hilt's view-model support treats that class as injectable.
 */
package app.seatselection;

import com.selsabex.ui.seatselection.SeatSelectionViewModel;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class SeatSelectionViewModelModule {
   /**
    * The private constructor means the module is used only through its static provider.
    */
   private SeatSelectionViewModelModule() {
   }

   /**
    * Only the key matters to the key set, and true is the entry's value. LazyClassKey keys the
    * entry by class name, so building the map does not load the class.
    */
   @Provides
   @IntoMap
   @LazyClassKey(SeatSelectionViewModel.class)
   @HiltViewModelMap.KeySet
   public static boolean provideSeatSelectionEnabled() {
      return true;
   }
}
