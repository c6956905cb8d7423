package app.res;

import com.selsabex.R;

/**
 * Ids of the app's animations, under the names the code reads.
 */
public final class Anims extends R.anim {
    private Anims() {}
}
