/*
 * Registers CreditCardViewModel in Hilt's view-model key set within the activity-retained
 * component, keyed lazily by class.
 */
package app.injection;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class HiltViewModelModule {
    /**
     * The private constructor prevents instances, since the module only offers a static provider.
     */
    private HiltViewModelModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(CreditCardViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideViewModelKeyEnabled() {
        // Only the class key carries meaning; the true value just fills the map entry.
        return true;
    }
}
