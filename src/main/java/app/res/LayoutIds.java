/*
 * Holds six mutable literal IDs and final copies of R values: most come from R.layout, but four
 * come from R.fraction. Several of the same layouts also have names in StringIds.
 */
package app.res;

import com.selsabex.R;

public final class LayoutIds extends R.layout {
    private LayoutIds() {}

  /**
   * The literals keep their written values when R is regenerated, and being non-final they cannot
   * be used as case labels.
   */
  public static int layout_a = 2131361792;

  public static int layout_b = 2131361793;

  public static int layout_c = 2131361794;

  public static int layout_d = 2131361798;

  public static int layout_e = 2131361800;

  public static int layout_f = 2131361802;

  /**
   * Same layout as StringIds.LIST_ITEM_REWARD_TICKET. E1 and H2 likewise match
   * LIST_ITEM_REWARD_TICKET_WARNING and VIEW_REWARD_TICKET_WARNINGS.
   */
  public static final int D1 = R.layout.list_item_reward_ticket;
  /**
   * Same layout as StringIds.ITEM_PURCHASED_TICKET and StringIds.ticketItemLayout.
   */
  public static final int ticket = R.layout.item_purchased_ticket;
  public static final int E1 = R.layout.list_item_reward_ticket_warning;
  public static final int H2 = R.layout.view_reward_ticket_warnings;
  /**
   * This is a fraction resource ID, not the fraction itself; pass it to Resources.getFraction to
   * read the value. The same holds for filmHeaderRatio, image_ratio and kidExperienceImageRatio.
   */
  public static final int a = R.fraction.a;
  /**
   * Same layout as StringIds.ACTIVITY_LOGIN.
   */
  public static final int activityLogin = R.layout.activity_login;
  public static final int beldavex_confirmation = R.layout.fragment_season_pass_confirmation;
  public static final int activityLoginIonic = R.layout.activity_login_ionic;
  public static final int activitySelectLocation = R.layout.activity_select_location;
  public static final int beldaVexCard = R.layout.view_season_pass_subscribe_dialog;
  public static final int beldaVexInputBase = R.layout.activity_add_gift_card;
  public static final int bookingSummary = R.layout.view_order_details;
  public static final int booleanLabel = R.layout.view_ticket_seats;
  public static final int button_bar = R.layout.view_quantity_modifier;
  /**
   * Holds the activity_location layout ID, the same value as StringIds.ACTIVITY_LOCATION.
   */
  public static final int button_text = R.layout.activity_location;
  public static final int cardImageItemLayout = R.layout.card_image_item_layout;
  public static final int filmHeaderRatio = R.fraction.filmHeaderRatio;
  public static final int fragmentVictoryRewards = R.layout.fragment_victory_rewards;
  /**
   * Copies the layout spelled fragment_gratutity, as StringIds.FRAGMENT_GRATUTITY does, so
   * searches must use that spelling.
   */
  public static final int fragment_gratuity = R.layout.fragment_gratutity;
  public static final int icon_text = R.layout.view_applicable_film;
  public static final int imageCardItemLayout = R.layout.image_card_item_layout;
  public static final int image_ratio = R.fraction.image_ratio;
  public static final int itemFrame = R.layout.item_frame;
  public static final int item_gratuity_option = R.layout.view_item_percentage;
  public static final int kidExperienceImageRatio = R.fraction.kidExperienceImageRatio;
  public static final int m0 = R.layout.fragment_dinner_and_movie;
  public static final int n0 = R.layout.fragment_edit_card_vault;
  public static final int single_text = R.layout.view_checkout_add_gift_card_holder;
  public static final int swipe_recycler = R.layout.fragment_upcoming_tickets;
  public static final int textFrame = R.layout.text_frame;
  public static final int theaterFilterItem = R.layout.item_theater_filter;
  public static final int toolbar_form = R.layout.activity_unlock_card_vault;
  public static final int victoryAccount = R.layout.view_victory_account;
  public static final int victoryLogin = R.layout.view_login;
  public static final int victoryRegister = R.layout.view_register;
  public static final int videoProvider = R.layout.video_provider;
  /**
   * Same layout as StringIds.FRAGMENT_WEBVIEW.
   */
  public static final int webView = R.layout.fragment_webview;
}
