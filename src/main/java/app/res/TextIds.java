/*
 * Holds eleven mutable literal IDs. Because it extends R.plurals, R.plurals' static fields can
 * also be named through it.
 */
package app.res;

import com.selsabex.R;

public final class TextIds extends R.plurals {
    private TextIds() {}

  /**
   * Non-final, so these can be reassigned and cannot be used as case labels.
   */
  public static int text_a = 2131951617;

  public static int text_b = 2131951620;

  public static int text_c = 2131951621;

  public static int text_d = 2131951622;

  public static int text_e = 2131951625;

  public static int text_f = 2131951626;

  public static int text_g = 2131951627;

  public static int text_h = 2131951628;

  public static int text_i = 2131951629;

  public static int text_j = 2131951631;

  public static int text_k = 2131951632;
}
