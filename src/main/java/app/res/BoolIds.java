/*
 * Holds one mutable literal ID and a final copy of an R.raw ID.
 */
package app.res;

import com.selsabex.R;

public final class BoolIds {
    private BoolIds() {}

  public static int bool_a = 2132017155;

  public static final int a = R.raw.ada_seat_removal_video;
}
