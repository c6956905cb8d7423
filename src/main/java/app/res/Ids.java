package app.res;

import com.selsabex.R;

/**
 * Ids of the app's animations and view ids, under the names the code reads.
 */
public final class Ids extends R.id {
    private Ids() {}

  public static final int activity_enter = R.anim.activity_enter;
}
