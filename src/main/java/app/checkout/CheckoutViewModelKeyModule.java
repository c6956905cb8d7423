/*
 * Hilt module in the activity-retained component that adds
 * com.selsabex.ui.checkout.CheckoutViewModel, not app.checkout.CheckoutViewModel, to Hilt's
 * view-model key set.
 */
package app.checkout;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class CheckoutViewModelKeyModule {


  private CheckoutViewModelKeyModule() {
  }

  @Provides
  @IntoMap
  @LazyClassKey(com.selsabex.ui.checkout.CheckoutViewModel.class)
  @HiltViewModelMap.KeySet
  public static boolean provideLazyKeyFlag() {
    // The value is only a presence flag; the class key carries the meaning.
    return true;
  }
}
