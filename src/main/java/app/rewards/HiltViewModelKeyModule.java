/*
 * Registers RewardsViewModel as a key in Hilt's view-model key set, bound into a map that lives in
 * the activity-retained component.
 */
package app.rewards;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class HiltViewModelKeyModule {
    private HiltViewModelKeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RewardsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideFlag() {
        // The map value is only a marker; the class key is what Hilt records.
        return true;
    }
}
