/*
 * Holds two mutable literal IDs and three final copies of R.font IDs, and exposes R.id's static
 * fields by extending it.
 */
package app.res;

import com.selsabex.R;

public final class ViewIds extends R.id {
    private ViewIds() {}

  public static int view_a = 2131296264;

  public static int view_b = 2131296266;

  public static final int eventTypeTitleFont = R.font.event_type_title_font;
  public static final int showTitleFont = R.font.show_title_font;
  public static final int valueFont = R.font.value_font;
}
