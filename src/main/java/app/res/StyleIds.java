/*
 * Holds one mutable literal ID and exposes R.style's static fields through inheritance.
 */
package app.res;

import com.selsabex.R;

public final class StyleIds extends R.style {
    private StyleIds() {}

  public static int style_a = 2131492940;
}
