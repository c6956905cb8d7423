/*
 * Obtains the Firebase store from AppModule, which needs no inputs, and rejects a null result with
 * NullPointerException.
 */
package app.di2;

import com.selsabex.utils.interfaces.FirebaseStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class FirebaseStoreFactory implements Factory {
    public static FirebaseStore provideFirebaseStore(AppModule appModule) {
        return (FirebaseStore) Preconditions.checkNotNullFromProvides(appModule.provideFirebaseStore());
    }
}
