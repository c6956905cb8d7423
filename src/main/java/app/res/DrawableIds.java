package app.res;

public final class DrawableIds {
    /**
     * Fields are not final, so callers read them at run time and any code can reassign them.
     */
    private DrawableIds() {}

  public static int drawable_a = 2130837507;

  public static int drawable_b = 2130837543;

  public static int drawable_c = 2130837544;

  public static int drawable_d = 2130837545;

  public static int drawable_e = 2130837546;

  public static int drawable_f = 2130837547;

  public static int drawable_g = 2130837548;
}
