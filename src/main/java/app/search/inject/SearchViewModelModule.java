/*
 * Adds the search view model to Hilt's view model key set within the view model component, keyed
 * lazily by its class.
 */
package app.search.inject;

import com.selsabex.ui.search.SearchViewModel;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@Module
@InstallIn({ViewModelComponent.class})
public final class SearchViewModelModule {
    // Private so the module is used through its static provider alone.
    private SearchViewModelModule() {
    }

    /* Registers the search view model in the key set of Hilt view models. */
    @HiltViewModelMap.KeySet
    @Provides
    @LazyClassKey(SearchViewModel.class)
    @IntoMap
    public static boolean provideViewModelEnabled() {
        // The map value only marks membership.
        return true;
    }
}
