/*
 * Holds the @Provides methods that build the app's object graph: the Room database, preference
 * storage, a cache-backed media data source factory, and the repositories and helpers layered on
 * them. Every provider is @Singleton except provideContext, provideCryptography and
 * provideSharedPreferences, so scoped objects are built once per component and shared. Data flows
 * upward: SharedPreferences feeds AppPreferences, which feeds AlamoRemoteConfig and all three
 * repositories. The database feeds Persistance, which feeds the schedule and main repositories.
 * MarketScheduleRepository is shared by the queue and main repositories, and Repository in turn
 * feeds the dialog manager.
 */
package app.di2;

import android.content.SharedPreferences;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.media3.common.util.Util;
import androidx.media3.database.StandaloneDatabaseProvider;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.FileDataSource;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.datasource.cache.NoOpCacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;
import androidx.preference.PreferenceManager;
import androidx.room.Room;

import com.selsabex.data.AlamoApplicationStatusManager;
import com.selsabex.data.AlamoFirebaseStore;
import com.selsabex.data.AlamoRemoteConfig;
import com.selsabex.data.model.DebugSettings;
import com.selsabex.data.model.persistance.AlamoDatabase;
import com.selsabex.data.model.persistance.AlamoPersistance;
import com.selsabex.data.repository.AlamoMarketScheduleRepository;
import com.selsabex.data.repository.AlamoQueueRepository;
import com.selsabex.data.repository.AlamoRepository;

import app.analytics.CompositeAnalyticsUtil;
import app.res.StringIds2;
import app.util.AppPreferences;
import app.util.ContextStringRetriever;
import app.util.EmailValidator;
import app.util.KeystoreCryptography;
import app.util.ModalDialogManager;
import app.util.ShowtimeFormatter;

import java.io.File;

public final class AppModule {

    @dagger.Provides
    @org.jetbrains.annotations.NotNull()
    public final android.content.Context provideContext(@dagger.hilt.android.qualifiers.ApplicationContext
    @org.jetbrains.annotations.NotNull()
    android.content.Context application) {
        return application;
    }

    @dagger.Provides
    @javax.inject.Singleton
    @org.jetbrains.annotations.NotNull()
    public final com.selsabex.data.model.persistance.AlamoDatabase provideAlamoDatabase(@dagger.hilt.android.qualifiers.ApplicationContext
    @org.jetbrains.annotations.NotNull()
    android.content.Context application) {
        // The file name "alamodatabase.db" locates the data in the app's database directory, so
        // renaming it opens a new, empty database. allowMainThreadQueries turns off Room's
        // IllegalStateException for main-thread queries, letting callers query synchronously at
        // the cost of blocking the UI thread.
        return (AlamoDatabase) Room.databaseBuilder(application, AlamoDatabase.class, "alamodatabase.db").allowMainThreadQueries().build();
    }

    @dagger.Provides
    @javax.inject.Singleton
    @androidx.annotation.VisibleForTesting
    @org.jetbrains.annotations.NotNull()
    public final app.util.AppPreferences providePrefsStorage(@org.jetbrains.annotations.NotNull()
    android.content.SharedPreferences sharedPreferences) {
        // Built once over the SharedPreferences from provideSharedPreferences; the other providers
        // that need preferences take this AppPreferences, not the raw SharedPreferences.
        return new AppPreferences(sharedPreferences);
    }

    @dagger.Provides
    @androidx.annotation.OptIn(markerClass = {androidx.media3.common.util.UnstableApi.class})
    @javax.inject.Singleton
    @org.jetbrains.annotations.NotNull()
    public final androidx.media3.datasource.DataSource.Factory provideCacheDataSourceFactory(@dagger.hilt.android.qualifiers.ApplicationContext
    @org.jetbrains.annotations.NotNull()
    android.content.Context application) {
        // Falls back to internal storage when external storage is unavailable
        File externalFilesDir = application.getExternalFilesDir(null);
        File baseDir = externalFilesDir == null ? application.getFilesDir() : externalFilesDir;
        // Example: with external storage present the cache lives at <external files
        // dir>/downloads, otherwise at <files dir>/downloads.
        File cacheDir = new File(baseDir, "downloads");
        // Sent on every HTTP request from the upstream source; built from the app name string
        // resource.
        String userAgent = Util.getUserAgent(application, application.getString(StringIds2.appName));
        // The cache index is kept in this database, so cached spans are known again after a
        // restart.
        StandaloneDatabaseProvider databaseProvider = new StandaloneDatabaseProvider(application);
        // NoOpCacheEvictor never deletes, so the folder only shrinks when content is removed
        // explicitly. Media3 allows one SimpleCache per folder at a time and throws
        // IllegalStateException for a second, which is why this provider must stay @Singleton.
        SimpleCache cache = new SimpleCache(cacheDir, new NoOpCacheEvictor(), databaseProvider);
        // DefaultDataSource routes by URI scheme: http and https go through the
        // DefaultHttpDataSource carrying the user agent, while local schemes such as file, asset
        // or content are served directly.
        DefaultDataSource.Factory upstreamFactory = new DefaultDataSource.Factory(application,
                new DefaultHttpDataSource.Factory().setUserAgent(userAgent));
        // Cached bytes are read through FileDataSource and gaps are fetched upstream. A null write
        // sink factory makes the cache read-only, so streamed data is never written to it.
        // FLAG_IGNORE_CACHE_ON_ERROR sends the rest of a read upstream after a cache read error,
        // and the null listener means no cache events are reported.
        CacheDataSource.Factory cacheDataSourceFactory = new CacheDataSource.Factory().setCache(cache).setUpstreamDataSourceFactory(upstreamFactory)
                .setCacheReadDataSourceFactory(new FileDataSource.Factory()).setCacheWriteDataSinkFactory(null).setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR).setEventListener(null);
        // Every createDataSource call on this factory yields a new CacheDataSource that shares the
        // single SimpleCache.
        return cacheDataSourceFactory;
    }

    @dagger.Provides
    @javax.inject.Singleton
    @org.jetbrains.annotations.NotNull()
    public final com.selsabex.analytics.AnalyticsUtil provideAnalyticsUtil(@dagger.hilt.android.qualifiers.ApplicationContext
    @org.jetbrains.annotations.NotNull()
    android.content.Context application) {
        // Exposed only through the AnalyticsUtil interface; provideRepository receives this same
        // shared instance.
        return new CompositeAnalyticsUtil(application);
    }

    @dagger.Provides
    @javax.inject.Singleton
    @org.jetbrains.annotations.NotNull()
    public final com.selsabex.utils.interfaces.DialogManager provideDialogManager(@org.jetbrains.annotations.NotNull()
    com.selsabex.data.repository.Repository repository, @org.jetbrains.annotations.NotNull()
    com.selsabex.utils.interfaces.ApplicationStatusManager applicationStatusManager) {
        // ProcessLifecycleOwner.get() is the lifecycle of the whole app process, not of one
        // screen, which matches this singleton's lifetime. The repository and status manager
        // passed in are the shared instances from provideRepository and
        // provideApplicationStatusManager.
        return new ModalDialogManager(repository, ProcessLifecycleOwner.get(), applicationStatusManager);
    }

    @dagger.Provides
    @javax.inject.Singleton
    @org.jetbrains.annotations.NotNull()
    public final com.selsabex.data.model.persistance.Persistance providePersistance(@org.jetbrains.annotations.NotNull()
    com.selsabex.data.model.persistance.AlamoDatabase alamoDatabase) {
        // Wraps the singleton database, so every Persistance user works on the same Room instance.
        return new AlamoPersistance(alamoDatabase);
    }

    @dagger.Provides
    @javax.inject.Singleton
    @org.jetbrains.annotations.NotNull()
    public final com.selsabex.data.repository.MarketScheduleRepository provideMarketScheduleRepository(@org.jetbrains.annotations.NotNull()
    app.util.AppPreferences prefsStorage, @org.jetbrains.annotations.NotNull()
    com.selsabex.data.services.AlamoApiService apiService, @org.jetbrains.annotations.NotNull()
    com.selsabex.data.model.persistance.Persistance persistance, @org.jetbrains.annotations.NotNull()
    com.selsabex.utils.interfaces.StringRetriever stringRetriever, @org.jetbrains.annotations.NotNull()
    com.selsabex.utils.interfaces.RemoteConfig remoteConfig) {
        // The constructor order (apiService, persistance, prefsStorage, lifecycle owner,
        // stringRetriever, remoteConfig) differs from the parameter order. remoteConfig is the
        // AlamoRemoteConfig singleton republished by provideRemoteConfig.
        return new AlamoMarketScheduleRepository(apiService, persistance, prefsStorage, ProcessLifecycleOwner.get(),
                stringRetriever, remoteConfig);
    }

    @dagger.Provides
    @javax.inject.Singleton
    @org.jetbrains.annotations.NotNull()
    public final com.selsabex.data.repository.QueueRepository provideQueueRepository(@org.jetbrains.annotations.NotNull()
    com.selsabex.data.services.AlamoQueueService queueService, @org.jetbrains.annotations.NotNull()
    app.util.AppPreferences prefsStorage, @org.jetbrains.annotations.NotNull()
    com.selsabex.data.DataManager dataManager, @org.jetbrains.annotations.NotNull()
    com.selsabex.data.repository.MarketScheduleRepository marketScheduleRepository) {
        // Arguments are rearranged for the constructor, with prefsStorage first. The
        // MarketScheduleRepository is the same singleton that provideRepository receives, so both
        // repositories share it.
        return new AlamoQueueRepository(prefsStorage, dataManager, queueService, marketScheduleRepository);
    }

    @dagger.Provides
    @javax.inject.Singleton
    @org.jetbrains.annotations.NotNull()
    public final com.selsabex.data.repository.Repository provideRepository(@org.jetbrains.annotations.NotNull()
    com.selsabex.data.DataManager dataManager, @org.jetbrains.annotations.NotNull()
    app.util.AppPreferences prefsStorage, @org.jetbrains.annotations.NotNull()
    com.selsabex.analytics.AnalyticsUtil analyticsUtil, @org.jetbrains.annotations.NotNull()
    com.selsabex.data.services.AlamoApiService alamoApiService, @org.jetbrains.annotations.NotNull()
    com.selsabex.data.model.persistance.Persistance persistance, @org.jetbrains.annotations.NotNull()
    com.selsabex.utils.interfaces.RemoteConfig remoteConfig, @org.jetbrains.annotations.NotNull()
    app.fraud.FraudPrevention fraudPrevention, @org.jetbrains.annotations.NotNull()
    com.selsabex.data.model.DebugSettings debugSettings, @org.jetbrains.annotations.NotNull()
    com.selsabex.utils.interfaces.StringRetriever stringRetriever, @dagger.hilt.android.qualifiers.ApplicationContext()
    @org.jetbrains.annotations.NotNull()
    android.content.Context application, @org.jetbrains.annotations.NotNull()
    com.selsabex.utils.interfaces.Validator validator, @org.jetbrains.annotations.NotNull()
    com.selsabex.utils.interfaces.FirebaseStore firebaseStore, @org.jetbrains.annotations.NotNull()
    com.selsabex.data.repository.MarketScheduleRepository marketScheduleRepository) {
        // Thirteen parameters become fourteen constructor arguments: stringRetriever moves to the
        // front and ProcessLifecycleOwner.get() is inserted after debugSettings. Check positions
        // against the AlamoRepository constructor when adding a dependency.
        return new AlamoRepository(stringRetriever, dataManager, prefsStorage, analyticsUtil, alamoApiService,
                persistance, remoteConfig, fraudPrevention, debugSettings, ProcessLifecycleOwner.get(), application,
                validator, firebaseStore, marketScheduleRepository);
    }

    @dagger.Provides
    @org.jetbrains.annotations.NotNull()
    public final com.selsabex.utils.interfaces.Cryptography provideCryptography(@dagger.hilt.android.qualifiers.ApplicationContext
    @org.jetbrains.annotations.NotNull()
    android.content.Context application) {
        // Unscoped, so each injection gets a new KeystoreCryptography.
        return new KeystoreCryptography(application);
    }

    @dagger.Provides
    @org.jetbrains.annotations.NotNull()
    public final android.content.SharedPreferences provideSharedPreferences(@dagger.hilt.android.qualifiers.ApplicationContext
    @org.jetbrains.annotations.NotNull()
    android.content.Context application) {
        // Unscoped, yet repeated calls reach one store: Android caches SharedPreferences per file
        // name within a process, and getDefaultSharedPreferences always uses the app's default
        // file.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(application);
        return preferences;
    }

    @dagger.Provides
    @javax.inject.Singleton
    @org.jetbrains.annotations.NotNull()
    public final com.selsabex.utils.interfaces.ApplicationStatusManager provideApplicationStatusManager() {
        // This same instance is handed to provideDialogManager.
        return new AlamoApplicationStatusManager();
    }

    @dagger.Provides
    @javax.inject.Singleton
    @org.jetbrains.annotations.NotNull()
    public final com.selsabex.utils.interfaces.StringRetriever provideStringRetriever(@dagger.hilt.android.qualifiers.ApplicationContext
    @org.jetbrains.annotations.NotNull()
    android.content.Context application) {
        // Shared by the schedule repository and the main repository.
        return new ContextStringRetriever(application);
    }

    @dagger.Provides
    @javax.inject.Singleton
    @org.jetbrains.annotations.NotNull()
    public final app.util.ShowtimeFormatter provideDefaultHelper() {
        // Dagger keys this binding on the ShowtimeFormatter return type, not on the method name,
        // so injection sites ask for ShowtimeFormatter.
        return new ShowtimeFormatter();
    }

    @dagger.Provides
    @javax.inject.Singleton
    @org.jetbrains.annotations.NotNull()
    public final com.selsabex.utils.interfaces.Validator provideValidator() {
        return new EmailValidator();
    }

    @dagger.Provides
    @javax.inject.Singleton
    @org.jetbrains.annotations.NotNull()
    public final com.selsabex.data.AlamoRemoteConfig provideAlamoRemoteConfig(@org.jetbrains.annotations.NotNull()
    app.util.AppPreferences prefsStorage) {
        // Built from the shared AppPreferences; provideRemoteConfig republishes this exact
        // instance under the RemoteConfig interface.
        return new AlamoRemoteConfig(prefsStorage);
    }

    @dagger.Provides
    @javax.inject.Singleton
    @org.jetbrains.annotations.NotNull()
    public final com.selsabex.data.model.DebugSettings provideDebugSettings(@dagger.hilt.android.qualifiers.ApplicationContext
    @org.jetbrains.annotations.NotNull()
    android.content.Context application) {
        return new DebugSettings(application);
    }

    @dagger.Provides
    @javax.inject.Singleton
    @org.jetbrains.annotations.NotNull()
    public final com.selsabex.utils.interfaces.RemoteConfig provideRemoteConfig(@org.jetbrains.annotations.NotNull()
    com.selsabex.data.AlamoRemoteConfig alamoRemoteConfig) {
        // Returns the injected singleton unchanged, so RemoteConfig and AlamoRemoteConfig resolve
        // to one object. Creating a new instance here would give the two types separate objects.
        return alamoRemoteConfig;
    }

    @dagger.Provides
    @javax.inject.Singleton
    @org.jetbrains.annotations.NotNull()
    public final com.selsabex.utils.interfaces.FirebaseStore provideFirebaseStore() {
        return new AlamoFirebaseStore();
    }
}
