/*
 * Creates a new ContextStringRetriever through AppModule for the given Context on each call; a
 * null result raises NullPointerException.
 */
package app.di2;

import android.content.Context;

import com.selsabex.utils.interfaces.StringRetriever;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class StringRetrieverFactory implements Factory {
    public static StringRetriever provideStringRetriever(AppModule appModule, Context context) {
        return (StringRetriever) Preconditions.checkNotNullFromProvides(appModule.provideStringRetriever(context));
    }
}
