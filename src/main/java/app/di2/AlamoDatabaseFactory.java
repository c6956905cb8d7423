/*
 * Builds the AlamoDatabase from AppModule for the given Context; each call opens a new Room
 * instance on the same file, and a null result raises NullPointerException.
 */
package app.di2;

import android.content.Context;

import com.selsabex.data.model.persistance.AlamoDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AlamoDatabaseFactory implements Factory {
    public static AlamoDatabase provideAlamoDatabase(AppModule appModule, Context context) {
        // Result passes through Preconditions.checkNotNullFromProvides before it is returned.
        return (AlamoDatabase) Preconditions.checkNotNullFromProvides(appModule.provideAlamoDatabase(context));
    }
}
