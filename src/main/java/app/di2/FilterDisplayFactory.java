/*
 * Produces the TheaterFilterAdapter via ActivityModule.provideFilterDisplay, forwarding the
 * activity context and accessibility delegate unchanged and throwing a NullPointerException if the
 * provider yields null.
 */
package app.di2;

import android.content.Context;

import app.film.list.TheaterFilterAdapter;

import com.selsabex.data.accessibility.FiltersAccessibilityDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class FilterDisplayFactory implements Factory<TheaterFilterAdapter> {
  public static TheaterFilterAdapter create(ActivityModule module, Context activity,
      FiltersAccessibilityDelegate delegate) {
    return Preconditions.checkNotNullFromProvides(module.provideFilterDisplay(activity, delegate));
  }
}
