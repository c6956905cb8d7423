package app.res;

import com.selsabex.R;

/**
 * Ids of the app's view ids, under the names the code reads.
 */
public final class NavigationIds extends R.id {
    private NavigationIds() {}
}
