package app.beldavex;

import com.selsabex.data.interactions.IsMerchandiseExistsInteraction;
import com.selsabex.data.repository.Repository;

import dagger.internal.Factory;

public abstract class BeldaVexConfirmationViewModelFactory implements Factory{
    /**
     * Builds a new PickupViewModel on every call, with no caching between calls.
     */
    public static PickupViewModel create(Repository paramRepository, IsMerchandiseExistsInteraction paramIsMerchandiseExistsInteraction) {
        return new PickupViewModel(paramRepository, paramIsMerchandiseExistsInteraction);
    }
}
