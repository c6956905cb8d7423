package app.tickets;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ViewModelKeyModule {
    private ViewModelKeyModule() {
    }

    /**
     * This is a Hilt key-set entry. Only the key matters, and the value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(app.tickets.viewmodel.TicketListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideEnabled() {
        return true;
    }
}
