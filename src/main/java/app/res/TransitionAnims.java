package app.res;

import com.selsabex.R;

/**
 * Ids of the app's animations, under the names the code reads.
 */
public final class TransitionAnims extends R.anim {
    private TransitionAnims() {}
}
