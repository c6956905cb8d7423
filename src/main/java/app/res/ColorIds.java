/*
 * Holds mutable literal IDs and inherits the static fields of R.color, which it extends; it
 * declares no final aliases.
 */
package app.res;

import com.selsabex.R;

public final class ColorIds extends R.color {
    private ColorIds() {}

  /**
   * Each literal is a plain non-final int: any code can reassign it, it cannot label a switch
   * case, and it stays as written when R is regenerated.
   */
  public static int color_a = 2131099683;

  public static int color_b = 2131099687;

  public static int color_c = 2131099688;

  public static int color_d = 2131099697;

  public static int color_e = 2131099719;

  public static int color_f = 2131099733;

  public static int color_g = 2131099748;

  public static int color_h = 2131099753;

  public static int color_i = 2131099803;

  public static int color_j = 2131099819;

  public static int color_k = 2131099820;

  public static int color_l = 2131099823;

  public static int color_m = 2131099840;

  public static int color_n = 2131100448;

  public static int color_o = 2131100509;

  public static int color_p = 2131100541;

  public static int color_q = 2131100550;

  public static int color_r = 2131100554;

  public static int color_s = 2131100556;

  public static int color_t = 2131100558;

  public static int color_u = 2131100561;

  public static int color_v = 2131100563;

  public static int color_w = 2131100564;
}
