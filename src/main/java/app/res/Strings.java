package app.res;

import com.selsabex.R;

/**
 * Ids of the app's strings, under the names the code reads.
 */
public final class Strings extends R.string {
    private Strings() {}
}
