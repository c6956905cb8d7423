/*
 * Passes the given Context through AppModule.provideContext and back unchanged, rejecting null
 * with a NullPointerException.
 */
package app.di2;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ContextFactory implements Factory {
    public static Context provideContext(AppModule appModule, Context context) {
        return (Context) Preconditions.checkNotNullFromProvides(appModule.provideContext(context));
    }
}
