/*
 * Holds one mutable static resource id in a class that cannot be instantiated.
 */
package app.resources3;

public final class AppResourceIds {
    public static int resourceId = 2131428701;

    private AppResourceIds() {}
}
