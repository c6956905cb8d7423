/*
 * Static integer arrays of resource IDs grouped under color, dimension, icon, layout, shape and
 * text, plus a style counter. Nothing in this class computes or changes the values.
 */
package app.resources4;

public final class ResourceIds {
    /**
     * Starts at 0, and nothing in this class assigns it.
     */
    public static int styleCount;
    /**
     * The arrays are public and mutable, so any caller can change the shared entries.
     */
    public static int[] colorAttrs = {16843173, 16843551, 16844359, 2130968632, 2130969290};
    public static int[] dimensionAttrs = {2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969158, 2130969159, 2130969160};
    public static int[] iconAttrs = {16843173, 16844052};
    public static int[] layoutAttrs = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static int[] shapeAttrs = {2130969849};
    public static int[] textAttrs = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969151, 2130969161, 2130969162, 2130969163, 2130970041};

    /**
     * The private constructor prevents instances of this holder.
     */
    private ResourceIds() {
    }
}
