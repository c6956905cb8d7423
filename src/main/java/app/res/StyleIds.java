package app.res;

public final class StyleIds {
    /**
     * The field is not final, so any code can reassign it.
     */
    private StyleIds() {}

  public static int style_a = 2131492940;
}
