/*
 * Creates the accessibility delegate through ActivityModule.provideFiltersAccessibilityDelegate,
 * which takes no inputs; a null result raises a NullPointerException.
 */
package app.di2;

import com.selsabex.data.accessibility.FiltersAccessibilityDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class FiltersAccessibilityDelegateFactory implements Factory<FiltersAccessibilityDelegate> {
  public static FiltersAccessibilityDelegate create(ActivityModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideFiltersAccessibilityDelegate());
  }
}
