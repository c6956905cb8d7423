package app.res;

import com.selsabex.R;

/**
 * Ids of the app's fractions, under the names the code reads.
 */
public final class FractionRes extends R.fraction {
    private FractionRes() {}
}
