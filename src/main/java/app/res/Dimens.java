package app.res;

import com.selsabex.R;

/**
 * Ids of the app's dimensions, under the names the code reads.
 */
public final class Dimens extends R.dimen {
    private Dimens() {}
}
