/*
 * Holds a mutable static tag string equal to MerchandiseFragmentTag's.
 */
package merchandise;

public final class MerchandiseTag {

    public static String tag = "com.selsabex.ui.merchandise.b";
}
