/*
 * Creates a SeatsByRow from a Context through a static factory method.
 */
package app.util;

import android.content.Context;

import dagger.internal.Factory;

public abstract class ProviderFactory implements Factory {
   public static SeatsByRow create(Context context) {
      return new SeatsByRow(context);
   }
}
