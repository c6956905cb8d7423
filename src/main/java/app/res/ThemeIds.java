/*
 * Holds eleven mutable literal IDs and three final copies of R.navigation graph IDs. It extends
 * nothing, so no R fields are reachable through it.
 */
package app.res;

import com.selsabex.R;

public final class ThemeIds {
    private ThemeIds() {}

  public static int theme_a = 2131886080;

  public static int theme_b = 2131886081;

  public static int theme_c = 2131886082;

  public static int theme_d = 2131886085;

  public static int theme_e = 2131886086;

  public static int theme_f = 2131886089;

  public static int theme_g = 2131886090;

  public static int theme_h = 2131886091;

  public static int theme_i = 2131886092;

  public static int theme_j = 2131886093;

  public static int theme_k = 2131886094;

  /**
   * These three are navigation graph IDs, not themes; h copies season_pass_subscribe_graph.
   */
  public static final int fileViewerGraph = R.navigation.file_viewer_graph;
  public static final int h = R.navigation.season_pass_subscribe_graph;
  public static final int ticketConfirmationGraph = R.navigation.ticket_confirmation_graph;
}
