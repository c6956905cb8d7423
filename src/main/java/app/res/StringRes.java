package app.res;

import com.selsabex.R;

/**
 * Ids of the app's strings, under the names the code reads.
 */
public final class StringRes extends R.string {
    private StringRes() {}
}
