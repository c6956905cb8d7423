package app.res;

import com.selsabex.R;

/**
 * Ids of the app's colours, under the names the code reads.
 */
public final class Colors extends R.color {
    private Colors() {}
}
