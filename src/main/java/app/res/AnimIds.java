package app.res;

import com.selsabex.R;

/**
 * Ids of the app's animations, under the names the code reads.
 */
public final class AnimIds extends R.anim {
    private AnimIds() {}

  public static final int enterAnim = R.anim.enter_anim;
}
