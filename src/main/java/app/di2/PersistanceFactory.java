/*
 * Wraps a given AlamoDatabase into the Persistance binding via AppModule. The Persistance reads
 * and writes whichever database instance is passed, and null results raise NullPointerException.
 */
package app.di2;

import com.selsabex.data.model.persistance.AlamoDatabase;
import com.selsabex.data.model.persistance.Persistance;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PersistanceFactory implements Factory {
    public static Persistance providePersistance(AppModule appModule, AlamoDatabase alamoDatabase) {
        return (Persistance) Preconditions.checkNotNullFromProvides(appModule.providePersistance(alamoDatabase));
    }
}
