/*
 * Builds the main Repository by forwarding thirteen dependencies to AppModule.provideRepository,
 * which adds the process lifecycle owner and reorders them for the AlamoRepository constructor.
 * The Context parameter fills the module's @ApplicationContext slot, and a null result raises
 * NullPointerException.
 */
package app.di2;

import android.content.Context;

import com.selsabex.analytics.AnalyticsUtil;
import com.selsabex.data.DataManager;
import com.selsabex.data.model.DebugSettings;
import com.selsabex.data.model.persistance.Persistance;
import com.selsabex.data.repository.MarketScheduleRepository;
import com.selsabex.data.repository.Repository;
import com.selsabex.data.services.AlamoApiService;
import com.selsabex.utils.interfaces.FirebaseStore;
import com.selsabex.utils.interfaces.RemoteConfig;
import com.selsabex.utils.interfaces.StringRetriever;
import com.selsabex.utils.interfaces.Validator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.util.AppPreferences;
import app.fraud.FraudPrevention;

public abstract class RepositoryFactory implements Factory {
    public static Repository provideRepository(AppModule appModule, DataManager dataManager, AppPreferences appPreferences, AnalyticsUtil analyticsUtil, AlamoApiService alamoApiService, Persistance persistance, RemoteConfig remoteConfig, FraudPrevention fraudPrevention, DebugSettings debugSettings, StringRetriever stringRetriever, Context context, Validator validator, FirebaseStore firebaseStore, MarketScheduleRepository marketScheduleRepository) {
        // Arguments follow the module's parameter order exactly, with Context placed after
        // stringRetriever; keep both lists in step when adding a dependency.
        return (Repository) Preconditions.checkNotNullFromProvides(appModule.provideRepository(dataManager, appPreferences, analyticsUtil, alamoApiService, persistance, remoteConfig, fraudPrevention, debugSettings, stringRetriever, context, validator, firebaseStore, marketScheduleRepository));
    }
}
