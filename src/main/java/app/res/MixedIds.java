/*
 * Holds forty-three mutable literal IDs and final copies drawn from R.drawable, R.layout, R.raw
 * and R.anim. It extends R.drawable, whose static fields it also exposes.
 */
package app.res;

import com.selsabex.R;

public final class MixedIds extends R.drawable {
    private MixedIds() {}

  /**
   * The uppercase and lowercase literals form two series. By value, every lowercase one is below
   * every uppercase one, even though the uppercase series is declared first.
   */
  public static int mixed_A = 2131231162;

  public static int mixed_B = 2131231173;

  public static int mixed_C = 2131231217;

  public static int mixed_D = 2131231256;

  public static int mixed_E = 2131231257;

  public static int mixed_F = 2131231276;

  public static int mixed_G = 2131231278;

  public static int mixed_H = 2131231296;

  public static int mixed_I = 2131231297;

  public static int mixed_J = 2131231300;

  public static int mixed_K = 2131231309;

  public static int mixed_L = 2131231321;

  public static int mixed_M = 2131231322;

  public static int mixed_N = 2131231327;

  public static int mixed_O = 2131231329;

  public static int mixed_P = 2131231333;

  public static int mixed_Q = 2131231334;

  /**
   * Non-final, so any code can overwrite these values and they cannot serve as case labels.
   */
  public static int mixed_a = 2131230845;

  public static int mixed_b = 2131230846;

  public static int mixed_c = 2131230847;

  public static int mixed_d = 2131230848;

  public static int mixed_e = 2131230849;

  public static int mixed_f = 2131230850;

  public static int mixed_g = 2131230857;

  public static int mixed_h = 2131230868;

  public static int mixed_i = 2131230900;

  public static int mixed_j = 2131230936;

  public static int mixed_k = 2131230937;

  public static int mixed_l = 2131230940;

  public static int mixed_m = 2131230946;

  public static int mixed_n = 2131231036;

  public static int mixed_o = 2131231050;

  public static int mixed_p = 2131231052;

  public static int mixed_q = 2131231055;

  public static int mixed_r = 2131231058;

  public static int mixed_s = 2131231079;

  public static int mixed_t = 2131231082;

  public static int mixed_u = 2131231091;

  public static int mixed_v = 2131231092;

  public static int mixed_w = 2131231098;

  public static int mixed_x = 2131231139;

  public static int mixed_y = 2131231140;

  public static int mixed_z = 2131231145;

  /**
   * Copies a layout ID into this class; StringIds.ACTIVITY_REFUNDABLE_TICKETS_LIST holds the same
   * value.
   */
  public static final int activity_refundable_tickets_list = R.layout.activity_refundable_tickets_list;
  public static final int beldaVexBackground = R.drawable.belda_vex_background;
  /**
   * One of the two raw resources here, along with giftCardPromoAnimation. Such IDs are opened with
   * Resources.openRawResource rather than loaded as drawables.
   */
  public static final int beldaVexPromoAnimation = R.raw.belda_vex_promo_animation;
  public static final int buyBackground = R.drawable.buy_background;
  /**
   * Same value as DrawableIds.closeExit; both copy R.anim.close_exit.
   */
  public static final int close_exit = R.anim.close_exit;
  public static final int errorIcon = R.drawable.error_icon;
  public static final int giftCardPromoAnimation = R.raw.gift_card_promo_animation;
  public static final int imagePlaceholder = R.drawable.image_placeholder;
  public static final int navigationIcon = R.drawable.navigation_icon;
  public static final int o = R.drawable.seat_removal_declined;
  public static final int returnHomeHeader = R.drawable.return_home_header;
  /**
   * slide_in_bottom and slide_out_top are animation IDs, for use where an anim resource is
   * expected.
   */
  public static final int slide_in_bottom = R.anim.slide_in_bottom;
  public static final int slide_out_top = R.anim.slide_out_top;
  public static final int soldOutBackground = R.drawable.sold_out_background;
  public static final int toolbarBackIcon = R.drawable.toolbar_back_icon;
  public static final int w = R.drawable.seat_removal_confirmed;
  public static final int whatsNewHeader = R.drawable.whats_new_header;
  public static final int windowBackground = R.drawable.window_background;
}
