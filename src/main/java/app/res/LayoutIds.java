package app.res;

public final class LayoutIds {
    /**
     * Fields are not final, so any code can reassign them.
     */
    private LayoutIds() {}

  public static int layout_a = 2131361792;

  public static int layout_b = 2131361793;

  public static int layout_c = 2131361794;

  public static int layout_d = 2131361798;

  public static int layout_e = 2131361800;

  public static int layout_f = 2131361802;
}
