/*
 * Holds integer resource IDs: mutable literals and final copies of R.anim values. Because it
 * extends R.anim, R.anim's own static fields can also be named through it.
 */
package app.res;

import com.selsabex.R;

public final class AttrIds extends R.anim {
    private AttrIds() {}

  /**
   * These are non-final, so they are not constant expressions. They cannot be case labels, are
   * read at run time, can be reassigned by any code, and keep their written values whatever R
   * holds.
   */
  public static int attr_a = 2130772019;

  public static int attr_b = 2130772022;

  public static int attr_c = 2130772023;

  public static int attr_d = 2130772025;

  public static int attr_e = 2130772026;

  public static int attr_f = 2130772027;

  public static int attr_g = 2130772028;

  public static int attr_h = 2130772029;

  public static final int activityEnterAnimation = R.anim.activity_enter_animation;
  public static final int arrowAnimation1 = R.anim.arrow_animation1;
  public static final int arrowAnimation2 = R.anim.arrow_animation2;
  public static final int enterAnimation = R.anim.enter_animation;
  public static final int f = R.anim.modal_open_enter;
  public static final int g = R.anim.subscribe_open_enter;
  public static final int openEnter = R.anim.open_enter;
  public static final int openEnterAnimation = R.anim.open_enter_animation;
}
