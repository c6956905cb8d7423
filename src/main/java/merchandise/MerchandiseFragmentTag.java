/*
 * Holds one public, mutable static string used as a tag.
 */
package merchandise;

public final class MerchandiseFragmentTag {

    public static String tag = "com.selsabex.ui.merchandise.b";
}
