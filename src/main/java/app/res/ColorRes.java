package app.res;

import com.selsabex.R;

/**
 * Ids of the app's styles, under the names the code reads.
 */
public final class ColorRes extends R.style {
    private ColorRes() {}
}
