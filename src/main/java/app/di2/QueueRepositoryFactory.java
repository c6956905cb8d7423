/*
 * Hands the queue service, preferences, data manager and schedule repository to AppModule to build
 * the queue repository; null results raise NullPointerException.
 */
package app.di2;

import com.selsabex.data.DataManager;
import com.selsabex.data.repository.MarketScheduleRepository;
import com.selsabex.data.repository.QueueRepository;
import com.selsabex.data.services.AlamoQueueService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.util.AppPreferences;

public abstract class QueueRepositoryFactory implements Factory {
    /**
     * Parameter order matches the module method; the module reorders the arguments, prefsStorage
     * first, for the AlamoQueueRepository constructor.
     */
    public static QueueRepository provideQueueRepository(AppModule appModule, AlamoQueueService alamoQueueService, AppPreferences appPreferences, DataManager dataManager, MarketScheduleRepository marketScheduleRepository) {
        return (QueueRepository) Preconditions.checkNotNullFromProvides(appModule.provideQueueRepository(alamoQueueService, appPreferences, dataManager, marketScheduleRepository));
    }
}
