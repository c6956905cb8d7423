/*
 * Returns AppModule's application status manager, which needs no inputs beyond the module; a null
 * result is turned into a NullPointerException by Dagger's precondition check.
 */
package app.di2;

import com.selsabex.utils.interfaces.ApplicationStatusManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ApplicationStatusManagerFactory implements Factory {
    public static ApplicationStatusManager provideApplicationStatusManager(AppModule appModule) {
        return (ApplicationStatusManager) Preconditions.checkNotNullFromProvides(appModule.provideApplicationStatusManager());
    }
}
