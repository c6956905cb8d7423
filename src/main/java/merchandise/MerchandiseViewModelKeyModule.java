/*
 * Hilt module that adds com.selsabex.ui.merchandise.MerchandiseViewModel to Hilt's view-model key
 * set in the activity-retained component. The class key is what registers the entry; the returned
 * true is just the map value.
 */
package merchandise;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class MerchandiseViewModelKeyModule {

    private MerchandiseViewModelKeyModule() {}

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(com.selsabex.ui.merchandise.MerchandiseViewModel.class)
    public static boolean provideMerchandiseEnabled() {
        return true;
    }
}
