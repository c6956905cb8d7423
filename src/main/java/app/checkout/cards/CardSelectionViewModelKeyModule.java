package app.checkout.cards;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CardSelectionViewModelKeyModule {
    private CardSelectionViewModelKeyModule() {
    }

    /**
     * Puts CardSelectionViewModel's class key into Hilt's view-model key set; the true value only marks the key as
     * present.
     */
    @Provides
    @IntoMap
    @LazyClassKey(CardSelectionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provideKey() {
        return true;
    }
}
