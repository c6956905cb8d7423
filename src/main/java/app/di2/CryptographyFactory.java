/*
 * Each call yields a new KeystoreCryptography from AppModule for the given Context; a null result
 * becomes a NullPointerException.
 */
package app.di2;

import android.content.Context;

import com.selsabex.utils.interfaces.Cryptography;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class CryptographyFactory implements Factory {
    public static Cryptography provideCryptography(AppModule appModule, Context context) {
        return (Cryptography) Preconditions.checkNotNullFromProvides(appModule.provideCryptography(context));
    }
}
