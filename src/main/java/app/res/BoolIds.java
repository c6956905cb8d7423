package app.res;

public final class BoolIds {
    /**
     * The field is not final, so any code can reassign it.
     */
    private BoolIds() {}

  public static int bool_a = 2132017155;
}
