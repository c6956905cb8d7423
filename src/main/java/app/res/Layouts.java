package app.res;

import com.selsabex.R;

/**
 * Ids of the app's layouts, under the names the code reads.
 */
public final class Layouts {
    private Layouts() {}

  public static final int abstract_toolbar_list = R.layout.activity_credit_card_selection;
  public static final int checkable_row = R.layout.view_card_selection_cc_holder;
  public static final int empty_cards = R.layout.view_card_no_saved_card;
  public static final int empty_state = R.layout.view_add_card_cc_holder;
  public static final int title_subtitle = R.layout.view_unlock_card_wallet_holder;
}
