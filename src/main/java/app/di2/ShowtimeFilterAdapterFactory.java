/*
 * Builds the ShowtimeFilterAdapter through ActivityModule.provideShowtimeFilterAdapter from the
 * activity context and the accessibility delegate, which the date and theater adapters also
 * receive; a null result throws a NullPointerException.
 */
package app.di2;

import android.content.Context;

import app.seatselection.ShowtimeFilterAdapter;

import com.selsabex.data.accessibility.FiltersAccessibilityDelegate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ShowtimeFilterAdapterFactory implements Factory<ShowtimeFilterAdapter> {
  public static ShowtimeFilterAdapter create(ActivityModule module, Context activity,
      FiltersAccessibilityDelegate delegate) {
    return Preconditions.checkNotNullFromProvides(module.provideShowtimeFilterAdapter(activity, delegate));
  }
}
