package app.res;

import com.selsabex.R;

/**
 * Ids of the app's drawables, under the names the code reads.
 */
public final class IconIds {
    private IconIds() {}

  public static final int L = R.drawable.refund_dialog_icon;
}
