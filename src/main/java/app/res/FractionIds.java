package app.res;

import com.selsabex.R;

/**
 * Ids of the app's fractions, under the names the code reads.
 */
public final class FractionIds extends R.fraction {
    private FractionIds() {}
}
