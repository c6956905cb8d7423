package app.res;

import com.selsabex.R;

/**
 * Ids of the app's drawables, under the names the code reads.
 */
public final class Drawables extends R.drawable {
    private Drawables() {}
}
