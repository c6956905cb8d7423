package app.res;

public final class AttrIds {
    /**
     * Fields are not final, so callers read them at run time and any code can reassign them.
     */
    private AttrIds() {}

  public static int attr_a = 2130772019;

  public static int attr_b = 2130772022;

  public static int attr_c = 2130772023;

  public static int attr_d = 2130772025;

  public static int attr_e = 2130772026;

  public static int attr_f = 2130772027;

  public static int attr_g = 2130772028;

  public static int attr_h = 2130772029;
}
