/*
 * Forwards preferences, API service, persistence, string retriever and remote config to AppModule.
 * The module adds the process lifecycle owner and reorders them for the repository constructor,
 * and null results raise NullPointerException.
 */
package app.di2;

import com.selsabex.data.model.persistance.Persistance;
import com.selsabex.data.repository.MarketScheduleRepository;
import com.selsabex.data.services.AlamoApiService;
import com.selsabex.utils.interfaces.RemoteConfig;
import com.selsabex.utils.interfaces.StringRetriever;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.util.AppPreferences;

public abstract class MarketScheduleRepositoryFactory implements Factory {
    public static MarketScheduleRepository provideMarketScheduleRepository(AppModule appModule, AppPreferences appPreferences, AlamoApiService alamoApiService, Persistance persistance, StringRetriever stringRetriever, RemoteConfig remoteConfig) {
        // Argument order here follows the module method, not the repository constructor.
        return (MarketScheduleRepository) Preconditions.checkNotNullFromProvides(appModule.provideMarketScheduleRepository(appPreferences, alamoApiService, persistance, stringRetriever, remoteConfig));
    }
}
