package app.res;

import com.selsabex.R;

/**
 * Ids of the app's strings, under the names the code reads.
 */
public final class StringIds2 extends R.string {
    private StringIds2() {}
}
