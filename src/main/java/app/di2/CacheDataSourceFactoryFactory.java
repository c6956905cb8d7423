/*
 * Delegates to AppModule with the given Context. Each call builds a fresh SimpleCache over the
 * same folder, which media3 rejects while an earlier one is still open, so it must run only once.
 */
package app.di2;

import android.content.Context;

import androidx.media3.datasource.DataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class CacheDataSourceFactoryFactory implements Factory {
    public static DataSource.Factory provideCacheDataSourceFactory(AppModule appModule, Context context) {
        return (DataSource.Factory) Preconditions.checkNotNullFromProvides(appModule.provideCacheDataSourceFactory(context));
    }
}
