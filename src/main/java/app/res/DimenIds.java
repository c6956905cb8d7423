/*
 * Holds ten mutable literal IDs alongside the static fields it inherits from R.dimen.
 */
package app.res;

import com.selsabex.R;

public final class DimenIds extends R.dimen {
    private DimenIds() {}

  /**
   * Non-final, so these cannot be case labels and can be reassigned at run time.
   */
  public static int dimen_a = 2131166037;

  public static int dimen_b = 2131166040;

  public static int dimen_c = 2131166041;

  public static int dimen_d = 2131166042;

  public static int dimen_e = 2131166047;

  public static int dimen_f = 2131166058;

  public static int dimen_g = 2131166065;

  public static int dimen_h = 2131166070;

  public static int dimen_i = 2131166080;

  public static int dimen_j = 2131166092;
}
