package app.res;

import com.selsabex.R;

/**
 * Ids of the app's attributes, under the names the code reads.
 */
public final class ThemeAttrIds extends R.attr {
    private ThemeAttrIds() {}
}
