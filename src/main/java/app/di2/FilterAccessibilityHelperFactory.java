/*
 * Builds the DateFilterAdapter binding by calling ActivityModule.provideFilterAccessibilityHelper
 * with the activity context and the shared accessibility delegate. Dagger's null check turns a
 * null provider result into a NullPointerException.
 */
package app.di2;

import android.content.Context;

import app.film.list.DateFilterAdapter;

import com.selsabex.data.accessibility.FiltersAccessibilityDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class FilterAccessibilityHelperFactory implements Factory<DateFilterAdapter> {
  public static DateFilterAdapter create(ActivityModule module, Context activity,
      FiltersAccessibilityDelegate delegate) {
    return Preconditions.checkNotNullFromProvides(module.provideFilterAccessibilityHelper(activity, delegate));
  }
}
