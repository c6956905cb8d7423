package app.res;

public final class ViewIds {
    /**
     * Fields are not final, so any code can reassign them.
     */
    private ViewIds() {}

  public static int view_a = 2131296264;

  public static int view_b = 2131296266;
}
