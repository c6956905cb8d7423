/*
 * Returns the Validator from AppModule.provideValidator, which takes no inputs; a null result
 * throws a NullPointerException.
 */
package app.di2;

import com.selsabex.utils.interfaces.Validator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ValidatorFactory implements Factory<Validator> {
  public static Validator create(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideValidator());
  }
}
