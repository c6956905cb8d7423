package app.di2;

import android.content.Context;

import com.selsabex.analytics.AnalyticsUtil;

import dagger.internal.Factory;

/**
 * Static entry point for the analytics utility built by the module.
 */
public abstract class AnalyticsUtilFactory implements Factory {
    public static AnalyticsUtil provideAnalyticsUtil(AppModule appModule, Context context) {
        // Returns the module's CompositeAnalyticsUtil through P8.c_2.c unchanged in type.
        return (AnalyticsUtil) P8.c_2.c(appModule.provideAnalyticsUtil(context));
    }
}
