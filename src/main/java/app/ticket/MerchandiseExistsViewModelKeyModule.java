package app.ticket;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class MerchandiseExistsViewModelKeyModule {
    private MerchandiseExistsViewModelKeyModule() {
    }

    /**
     * Puts MerchandiseExistsViewModel's class key into Hilt's view-model key set; the true value only marks the key as
     * present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MerchandiseExistsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideKey() {
        return true;
    }
}
