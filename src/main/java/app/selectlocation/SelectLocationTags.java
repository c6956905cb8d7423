/*
 * Holds a mutable static string tag naming the select-location view model class.
 */
package app.selectlocation;

public final class SelectLocationTags {
    public static String selectLocationTag = "com.selsabex.ui.selectlocation.SelectLocationViewModel";
}
