/*
 * Holds a class-name string in a non-final public static field, so callers can reassign it.
 */
package app.beldavex;

public final class BeldaVexInfoTags {
   public static String tag = "app.beldavex.PickupViewModel";
}
