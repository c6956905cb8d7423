/*
 * Hilt module in the activity-retained component that puts an entry of true into the view-model
 * key set, keyed by the SelectLocationViewModel class. This marks that view model as one Hilt can
 * provide. The private constructor means only the static provider is used.
 */
package app.selectlocation;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class SelectLocationViewModelModule {
    private SelectLocationViewModelModule() {
    }

    /**
     * The lazy class key refers to the view model class without loading it when the map is built.
     */
    @Provides
    @IntoMap
    @LazyClassKey(com.selsabex.ui.selectlocation.SelectLocationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideTrue() {
        return true;
    }
}
