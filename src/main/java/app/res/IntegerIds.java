/*
 * Holds one mutable literal ID; it alone among these resource holders does not import R.
 */
package app.res;

public final class IntegerIds {
    private IntegerIds() {}

  public static int integer_a = 2131755009;
}
