/*
 * Holds a mutable static string key naming the select-location view model class.
 */
package app.selectlocation;

public final class SelectLocationKeys {
    public static String selectLocationKey = "com.selsabex.ui.selectlocation.SelectLocationViewModel";
}
