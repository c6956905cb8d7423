package app.selectlocation;

public final class SelectLocationTags {
    /**
     * Holds the same value as SelectLocationKeys.selectLocationKey.
     */
    public static String selectLocationTag = "J3.u";
}
