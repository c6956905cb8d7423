/*
 * Asks AppModule for the analytics binding with the given Context; every call constructs a fresh
 * CompositeAnalyticsUtil, and a null result raises NullPointerException.
 */
package app.di2;

import android.content.Context;

import com.selsabex.analytics.AnalyticsUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AnalyticsUtilFactory implements Factory {
    public static AnalyticsUtil provideAnalyticsUtil(AppModule appModule, Context context) {
        // Returns the module's CompositeAnalyticsUtil through Preconditions.checkNotNullFromProvides unchanged in type.
        return (AnalyticsUtil) Preconditions.checkNotNullFromProvides(appModule.provideAnalyticsUtil(context));
    }
}
