/*
 * Holds two kinds of int. The first are mutable literals named string_ followed by a letter and an
 * optional digit. The second are final copies of R.layout IDs; every one of these is a layout,
 * although the class extends R.string. Many layouts appear here under two names, one uppercase and
 * one camel case or short, and some also appear in LayoutIds or MixedIds. All names for one layout
 * compare equal, but each is a separate field. R.string's own static fields remain reachable
 * through this class.
 */
package app.res;

import com.selsabex.R;

public final class StringIds extends R.string {
    private StringIds() {}

  /**
   * These are non-final literals. Each is read at run time, can be reassigned by any code, cannot
   * label a switch case, and keeps its written value when R is regenerated.
   */
  public static int string_A = 2131623990;

  /**
   * The digit suffixes form separate series. Uppercase letters run from A to Z with no digit and
   * with 0, 1 and 2; lowercase letters add a partial 3 series.
   */
  public static int string_A0 = 2131624074;

  public static int string_A1 = 2131624133;

  public static int string_A2 = 2131624277;

  public static int string_B = 2131623992;

  public static int string_B0 = 2131624076;

  public static int string_B1 = 2131624134;

  public static int string_B2 = 2131624278;

  public static int string_C = 2131623993;

  public static int string_C0 = 2131624077;

  public static int string_C1 = 2131624136;

  public static int string_C2 = 2131624279;

  public static int string_D = 2131623994;

  public static int string_D0 = 2131624078;

  public static int string_D1 = 2131624137;

  public static int string_D2 = 2131624280;

  public static int string_E = 2131623995;

  public static int string_E0 = 2131624079;

  public static int string_E1 = 2131624138;

  public static int string_E2 = 2131624281;

  public static int string_F = 2131623996;

  public static int string_F0 = 2131624080;

  public static int string_F1 = 2131624139;

  public static int string_F2 = 2131624282;

  public static int string_G = 2131623997;

  public static int string_G0 = 2131624081;

  public static int string_G1 = 2131624226;

  public static int string_G2 = 2131624283;

  public static int string_H = 2131623998;

  public static int string_H0 = 2131624082;

  public static int string_H1 = 2131624231;

  public static int string_H2 = 2131624284;

  public static int string_I = 2131623999;

  public static int string_I0 = 2131624083;

  public static int string_I1 = 2131624232;

  public static int string_I2 = 2131624285;

  public static int string_J = 2131624000;

  public static int string_J0 = 2131624084;

  public static int string_J1 = 2131624233;

  public static int string_J2 = 2131624286;

  public static int string_K = 2131624001;

  public static int string_K0 = 2131624085;

  public static int string_K1 = 2131624234;

  public static int string_K2 = 2131624287;

  public static int string_L = 2131624002;

  public static int string_L0 = 2131624086;

  public static int string_L1 = 2131624235;

  public static int string_L2 = 2131624288;

  public static int string_M = 2131624003;

  public static int string_M0 = 2131624088;

  public static int string_M1 = 2131624236;

  public static int string_M2 = 2131624289;

  public static int string_N = 2131624004;

  public static int string_N0 = 2131624089;

  public static int string_N1 = 2131624237;

  public static int string_N2 = 2131624290;

  public static int string_O = 2131624005;

  public static int string_O0 = 2131624091;

  public static int string_O1 = 2131624238;

  public static int string_O2 = 2131624291;

  public static int string_P = 2131624006;

  public static int string_P0 = 2131624095;

  public static int string_P1 = 2131624239;

  public static int string_P2 = 2131624292;

  public static int string_Q = 2131624007;

  public static int string_Q0 = 2131624096;

  public static int string_Q1 = 2131624240;

  public static int string_Q2 = 2131624293;

  public static int string_R = 2131624008;

  public static int string_R0 = 2131624097;

  public static int string_R1 = 2131624241;

  public static int string_R2 = 2131624294;

  public static int string_S = 2131624009;

  public static int string_S0 = 2131624098;

  public static int string_S1 = 2131624242;

  public static int string_S2 = 2131624295;

  public static int string_T = 2131624010;

  public static int string_T0 = 2131624099;

  public static int string_T1 = 2131624243;

  public static int string_T2 = 2131624296;

  public static int string_U = 2131624011;

  public static int string_U0 = 2131624100;

  public static int string_U1 = 2131624244;

  public static int string_U2 = 2131624297;

  public static int string_V = 2131624012;

  public static int string_V0 = 2131624101;

  public static int string_V1 = 2131624245;

  public static int string_V2 = 2131624298;

  public static int string_W = 2131624013;

  public static int string_W0 = 2131624102;

  public static int string_W1 = 2131624246;

  public static int string_W2 = 2131624299;

  public static int string_X = 2131624014;

  public static int string_X0 = 2131624103;

  public static int string_X1 = 2131624247;

  public static int string_X2 = 2131624300;

  public static int string_Y = 2131624015;

  public static int string_Y0 = 2131624104;

  public static int string_Y1 = 2131624248;

  public static int string_Y2 = 2131624301;

  public static int string_Z = 2131624016;

  public static int string_Z0 = 2131624105;

  public static int string_Z1 = 2131624249;

  public static int string_Z2 = 2131624302;

  /**
   * The lowercase names are separate fields from the uppercase ones; string_a and string_A, for
   * example, hold different literals.
   */
  public static int string_a = 2131623964;

  public static int string_a0 = 2131624018;

  public static int string_a1 = 2131624106;

  public static int string_a2 = 2131624250;

  /**
   * The 3 series stops at string_f3; g through z have no 3 variant.
   */
  public static int string_a3 = 2131624303;

  public static int string_b = 2131623965;

  public static int string_b0 = 2131624019;

  public static int string_b1 = 2131624107;

  public static int string_b2 = 2131624251;

  public static int string_b3 = 2131624304;

  public static int string_c = 2131623966;

  public static int string_c0 = 2131624021;

  public static int string_c1 = 2131624108;

  public static int string_c2 = 2131624252;

  public static int string_c3 = 2131624305;

  public static int string_d = 2131623967;

  public static int string_d0 = 2131624022;

  public static int string_d1 = 2131624109;

  public static int string_d2 = 2131624253;

  public static int string_d3 = 2131624306;

  public static int string_e = 2131623968;

  public static int string_e0 = 2131624023;

  public static int string_e1 = 2131624110;

  public static int string_e2 = 2131624255;

  public static int string_e3 = 2131624307;

  public static int string_f = 2131623969;

  public static int string_f0 = 2131624024;

  public static int string_f1 = 2131624111;

  public static int string_f2 = 2131624256;

  public static int string_f3 = 2131624308;

  public static int string_g = 2131623970;

  public static int string_g0 = 2131624026;

  public static int string_g1 = 2131624112;

  public static int string_g2 = 2131624257;

  public static int string_h = 2131623971;

  public static int string_h0 = 2131624027;

  public static int string_h1 = 2131624114;

  public static int string_h2 = 2131624258;

  public static int string_i = 2131623972;

  public static int string_i0 = 2131624029;

  public static int string_i1 = 2131624115;

  public static int string_i2 = 2131624259;

  public static int string_j = 2131623973;

  public static int string_j0 = 2131624057;

  public static int string_j1 = 2131624116;

  public static int string_j2 = 2131624260;

  public static int string_k = 2131623974;

  public static int string_k0 = 2131624058;

  public static int string_k1 = 2131624117;

  public static int string_k2 = 2131624261;

  public static int string_l = 2131623975;

  public static int string_l0 = 2131624059;

  public static int string_l1 = 2131624118;

  public static int string_l2 = 2131624262;

  public static int string_m = 2131623976;

  public static int string_m0 = 2131624060;

  public static int string_m1 = 2131624119;

  public static int string_m2 = 2131624263;

  public static int string_n = 2131623977;

  public static int string_n0 = 2131624061;

  public static int string_n1 = 2131624120;

  public static int string_n2 = 2131624264;

  public static int string_o = 2131623978;

  public static int string_o0 = 2131624062;

  public static int string_o1 = 2131624121;

  public static int string_o2 = 2131624265;

  public static int string_p = 2131623979;

  public static int string_p0 = 2131624063;

  public static int string_p1 = 2131624122;

  public static int string_p2 = 2131624266;

  public static int string_q = 2131623980;

  public static int string_q0 = 2131624064;

  public static int string_q1 = 2131624123;

  public static int string_q2 = 2131624267;

  public static int string_r = 2131623981;

  public static int string_r0 = 2131624065;

  public static int string_r1 = 2131624124;

  public static int string_r2 = 2131624268;

  public static int string_s = 2131623982;

  public static int string_s0 = 2131624066;

  public static int string_s1 = 2131624125;

  public static int string_s2 = 2131624269;

  public static int string_t = 2131623983;

  public static int string_t0 = 2131624067;

  public static int string_t1 = 2131624126;

  public static int string_t2 = 2131624270;

  public static int string_u = 2131623984;

  public static int string_u0 = 2131624068;

  public static int string_u1 = 2131624127;

  public static int string_u2 = 2131624271;

  public static int string_v = 2131623985;

  public static int string_v0 = 2131624069;

  public static int string_v1 = 2131624128;

  public static int string_v2 = 2131624272;

  public static int string_w = 2131623986;

  public static int string_w0 = 2131624070;

  public static int string_w1 = 2131624129;

  public static int string_w2 = 2131624273;

  public static int string_x = 2131623987;

  public static int string_x0 = 2131624071;

  public static int string_x1 = 2131624130;

  public static int string_x2 = 2131624274;

  public static int string_y = 2131623988;

  public static int string_y0 = 2131624072;

  public static int string_y1 = 2131624131;

  public static int string_y2 = 2131624275;

  public static int string_z = 2131623989;

  public static int string_z0 = 2131624073;

  public static int string_z1 = 2131624132;

  public static int string_z2 = 2131624276;

  /**
   * A1 copies R.layout.a1 and is not derived from string_A1. Unless noted, each long uppercase
   * name that follows copies the R.layout entry spelled the same in lower case.
   */
  public static final int A1 = R.layout.a1;
  public static final int ACCESSIBILITY_LIST_ITEM = R.layout.accessibility_list_item;
  public static final int ACTIVITY_ABOUT_THIS_SHOWING = R.layout.activity_about_this_showing;
  public static final int ACTIVITY_ACCESSIBILITY_DETAILS = R.layout.activity_accessibility_details;
  public static final int ACTIVITY_ADAPTIVE_PLAYER = R.layout.activity_adaptive_player;
  public static final int ACTIVITY_ADD_CHILD_TICKETS_NAV_CONTROLLER = R.layout.activity_add_child_tickets_nav_controller;
  /**
   * Same ID as LayoutIds.beldaVexInputBase.
   */
  public static final int ACTIVITY_ADD_GIFT_CARD = R.layout.activity_add_gift_card;
  public static final int ACTIVITY_BOOKING_SUMMARY = R.layout.activity_booking_summary;
  public static final int ACTIVITY_CHECKOUT = R.layout.activity_checkout;
  public static final int ACTIVITY_CHECKOUT_NAVIGATION_CONTROLLER = R.layout.activity_checkout_navigation_controller;
  /**
   * CORONOA keeps the spelling used in R, so search for the name exactly as written.
   */
  public static final int ACTIVITY_CORONOA_EXPERIENCE_NAV_CONTROLLER = R.layout.activity_coronoa_experience_nav_controller;
  public static final int ACTIVITY_CREDIT_CARD = R.layout.activity_credit_card;
  public static final int ACTIVITY_CREDIT_CARD_SELECTION = R.layout.activity_credit_card_selection;
  public static final int ACTIVITY_DEBUG_SETTINGS = R.layout.activity_debug_settings;
  public static final int ACTIVITY_DEV_CONSOLE = R.layout.activity_dev_console;
  public static final int ACTIVITY_DINNER_AND_MOVIE_NAV_CONTROLLER = R.layout.activity_dinner_and_movie_nav_controller;
  public static final int ACTIVITY_EDIT_CARD_VAULT = R.layout.activity_edit_card_vault;
  public static final int ACTIVITY_EDIT_ORDER_NAV_CONTROLLER = R.layout.activity_edit_order_nav_controller;
  public static final int ACTIVITY_EDIT_PROFILE = R.layout.activity_edit_profile;
  public static final int ACTIVITY_FILE_VIEWER_NAV_CONTROLLER = R.layout.activity_file_viewer_nav_controller;
  public static final int ACTIVITY_FOOD_PREORDER_REQUIRED_NAV_CONTROLLER = R.layout.activity_food_preorder_required_nav_controller;
  public static final int ACTIVITY_IMAGE_GALLERY = R.layout.activity_image_gallery;
  public static final int ACTIVITY_IONIC = R.layout.activity_ionic;
  public static final int ACTIVITY_IONIC_HELLO_PAGE = R.layout.activity_ionic_hello_page;
  /**
   * Same ID as LayoutIds.button_text.
   */
  public static final int ACTIVITY_LOCATION = R.layout.activity_location;
  /**
   * Same ID as LayoutIds.activityLogin.
   */
  public static final int ACTIVITY_LOGIN = R.layout.activity_login;
  public static final int ACTIVITY_MERCHANDISE = R.layout.activity_merchandise;
  public static final int ACTIVITY_PURCHASE_HISTORY = R.layout.activity_purchase_history;
  /**
   * Same ID as MixedIds.activity_refundable_tickets_list.
   */
  public static final int ACTIVITY_REFUNDABLE_TICKETS_LIST = R.layout.activity_refundable_tickets_list;
  public static final int ACTIVITY_REFUND_INFO = R.layout.activity_refund_info;
  public static final int ACTIVITY_REFUND_NEW = R.layout.activity_refund_new;
  public static final int ACTIVITY_SEARCH = R.layout.activity_search;
  public static final int ACTIVITY_SEASON_PASS_CONFIRMATION_NAVIGATION_CONTROLLER = R.layout.activity_season_pass_confirmation_navigation_controller;
  public static final int ACTIVITY_SEASON_PASS_INFO = R.layout.activity_season_pass_info;
  public static final int ACTIVITY_SEASON_PASS_MANAGE_ACCOUNT = R.layout.activity_season_pass_manage_account;
  public static final int ACTIVITY_SEASON_PASS_ONBOARDING_NAV_CONTROLLER = R.layout.activity_season_pass_onboarding_nav_controller;
  public static final int ACTIVITY_SEASON_PASS_SEAT_INFORMATION = R.layout.activity_season_pass_seat_information;
  public static final int ACTIVITY_SEASON_PASS_SETTINGS = R.layout.activity_season_pass_settings;
  public static final int ACTIVITY_SEASON_PASS_SUBSCRIBE = R.layout.activity_season_pass_subscribe;
  public static final int ACTIVITY_SEAT_REMOVAL = R.layout.activity_seat_removal;
  /**
   * Same ID as LayoutIds.activitySelectLocation.
   */
  public static final int ACTIVITY_SELECT_LOCATION = R.layout.activity_select_location;
  public static final int ACTIVITY_SETTING = R.layout.activity_setting;
  public static final int ACTIVITY_SPLASH_LOGIN = R.layout.activity_splash_login;
  /**
   * CONFIMATION is spelled as in R. ticketConfirmationLayout near the end holds the same ID, while
   * the OLD constant below is a separate layout.
   */
  public static final int ACTIVITY_TICKET_CONFIMATION_NAVIGATION_CONTROLLER = R.layout.activity_ticket_confimation_navigation_controller;
  public static final int ACTIVITY_TICKET_CONFIRMATION_OLD = R.layout.activity_ticket_confirmation_old;
  /**
   * Same ID as LayoutIds.toolbar_form.
   */
  public static final int ACTIVITY_UNLOCK_CARD_VAULT = R.layout.activity_unlock_card_vault;
  public static final int ACTIVITY_UPCOMING_TICKETS = R.layout.activity_upcoming_tickets;
  public static final int ACTIVITY_VOUCHER = R.layout.activity_voucher;
  public static final int ACTIVITY_WEB_VIEW = R.layout.activity_web_view;
  public static final int COMMON_CHECKOUT_HEADER = R.layout.common_checkout_header;
  public static final int COMMON_PROGRESS_BAR = R.layout.common_progress_bar;
  public static final int COMMON_SESSION_EXPIRED = R.layout.common_session_expired;
  public static final int COMMON_SETTING_BOTTOM_SHEET = R.layout.common_setting_bottom_sheet;
  public static final int COMMON_TOOLBAR = R.layout.common_toolbar;
  public static final int CUSTOM_TOOLTIP = R.layout.custom_tooltip;
  public static final int DASH_DIVIDER = R.layout.dash_divider;
  public static final int DASH_FILTER_DIVIDER = R.layout.dash_filter_divider;
  /**
   * E holds the same ID as ACTIVITY_REFUND_NEW, so either name matches the other in comparisons.
   */
  public static final int E = R.layout.activity_refund_new;
  public static final int FRAGMENT_ADD_CHILD_TICKETS = R.layout.fragment_add_child_tickets;
  public static final int FRAGMENT_CHARGEBEE_SUBSCRIPTION = R.layout.fragment_chargebee_subscription;
  public static final int FRAGMENT_CHECKOUT = R.layout.fragment_checkout;
  /**
   * FRAGMENT_DINNER_AND_MOVIE and FRAGMENT_EDIT_CARD_VAULT equal LayoutIds.m0 and LayoutIds.n0.
   */
  public static final int FRAGMENT_DINNER_AND_MOVIE = R.layout.fragment_dinner_and_movie;
  public static final int FRAGMENT_EDIT_CARD_VAULT = R.layout.fragment_edit_card_vault;
  public static final int FRAGMENT_EDIT_ORDER = R.layout.fragment_edit_order;
  public static final int FRAGMENT_EDIT_SEAT_SELECTION = R.layout.fragment_edit_seat_selection;
  public static final int FRAGMENT_ENABLE_LOCATION = R.layout.fragment_enable_location;
  public static final int FRAGMENT_FOOD_PREORDER_REQUIRED = R.layout.fragment_food_preorder_required;
  /**
   * Spelled GRATUTITY as in R; LayoutIds.fragment_gratuity holds the same ID.
   */
  public static final int FRAGMENT_GRATUTITY = R.layout.fragment_gratutity;
  public static final int FRAGMENT_HOUSE_RULES = R.layout.fragment_house_rules;
  public static final int FRAGMENT_INSTALLING_SEASON_PASS = R.layout.fragment_installing_season_pass;
  public static final int FRAGMENT_INSTALL_SUCCESS = R.layout.fragment_install_success;
  public static final int FRAGMENT_IONIC = R.layout.fragment_ionic;
  public static final int FRAGMENT_IONIC_HELLO_PAGE = R.layout.fragment_ionic_hello_page;
  public static final int FRAGMENT_MERCHANDISE = R.layout.fragment_merchandise;
  public static final int FRAGMENT_PURCHASE_HISTORY = R.layout.fragment_purchase_history;
  public static final int FRAGMENT_REFUND_INFO = R.layout.fragment_refund_info;
  /**
   * Same ID as LayoutIds.beldavex_confirmation.
   */
  public static final int FRAGMENT_SEASON_PASS_CONFIRMATION = R.layout.fragment_season_pass_confirmation;
  public static final int FRAGMENT_SEASON_PASS_SETTINGS = R.layout.fragment_season_pass_settings;
  public static final int FRAGMENT_SEAT_SELECTION = R.layout.fragment_seat_selection;
  public static final int FRAGMENT_SELECT_LOCATION = R.layout.fragment_select_location;
  public static final int FRAGMENT_SELECT_LOCATION_IONIC = R.layout.fragment_select_location_ionic;
  public static final int FRAGMENT_SETTING = R.layout.fragment_setting;
  public static final int FRAGMENT_TICKET_CONFIRMATION = R.layout.fragment_ticket_confirmation;
  public static final int FRAGMENT_TICKET_HELPER = R.layout.fragment_ticket_helper;
  /**
   * Same ID as LayoutIds.swipe_recycler.
   */
  public static final int FRAGMENT_UPCOMING_TICKETS = R.layout.fragment_upcoming_tickets;
  /**
   * Same ID as LayoutIds.fragmentVictoryRewards.
   */
  public static final int FRAGMENT_VICTORY_REWARDS = R.layout.fragment_victory_rewards;
  public static final int FRAGMENT_WEBVIEW = R.layout.fragment_webview;
  public static final int ITEM_BADGE_DESCRIPTION = R.layout.item_badge_description;
  public static final int ITEM_DATE_FILTER = R.layout.item_date_filter;
  public static final int ITEM_EDIT_CARD = R.layout.item_edit_card;
  public static final int ITEM_FILM_LIST = R.layout.item_film_list;
  public static final int ITEM_GALLERY_BLUEPRINT = R.layout.item_gallery_blueprint;
  public static final int ITEM_GALLERY_POSTER = R.layout.item_gallery_poster;
  public static final int ITEM_GALLERY_STILL = R.layout.item_gallery_still;
  public static final int ITEM_GENRE = R.layout.item_genre;
  public static final int ITEM_LOCATIONS = R.layout.item_locations;
  public static final int ITEM_MERCHANDISE = R.layout.item_merchandise;
  public static final int ITEM_MERCHANDISE_GROUP = R.layout.item_merchandise_group;
  public static final int ITEM_MERCH_MODIFIER = R.layout.item_merch_modifier;
  public static final int ITEM_MOVIE_DETAILS_DESCRIPTION = R.layout.item_movie_details_description;
  public static final int ITEM_MOVIE_DETAILS_POSTER = R.layout.item_movie_details_poster;
  public static final int ITEM_MOVIE_DETAILS_SCREENSHOT = R.layout.item_movie_details_screenshot;
  public static final int ITEM_MOVIE_DETAILS_TRAILER = R.layout.item_movie_details_trailer;
  public static final int ITEM_MY_INTERESTS = R.layout.item_my_interests;
  public static final int ITEM_NO_INTERNET = R.layout.item_no_internet;
  public static final int ITEM_PAYMENT = R.layout.item_payment;
  public static final int ITEM_PREFERENCE_VIEW = R.layout.item_preference_view;
  public static final int ITEM_PURCHASED_TICKET = R.layout.item_purchased_ticket;
  public static final int ITEM_REFUNDABLE_TICKET = R.layout.item_refundable_ticket;
  public static final int ITEM_REFUND_INFO = R.layout.item_refund_info;
  public static final int ITEM_REWARD = R.layout.item_reward;
  public static final int ITEM_REWARD_TICKET = R.layout.item_reward_ticket;
  public static final int ITEM_SEARCH_RESULT = R.layout.item_search_result;
  public static final int ITEM_SEARCH_TRENDING_MOVIE = R.layout.item_search_trending_movie;
  public static final int ITEM_SHOWTIME = R.layout.item_showtime;
  public static final int ITEM_SHOWTIME_FILTER = R.layout.item_showtime_filter;
  public static final int ITEM_SUPER_FILTER = R.layout.item_super_filter;
  /**
   * Same ID as LayoutIds.theaterFilterItem.
   */
  public static final int ITEM_THEATER_FILTER = R.layout.item_theater_filter;
  public static final int ITEM_TICKET_TYPE = R.layout.item_ticket_type;
  public static final int ITEM_TICKET_VIEW = R.layout.item_ticket_view;
  /**
   * L holds the same ID as ACTIVITY_SEASON_PASS_SEAT_INFORMATION.
   */
  public static final int L = R.layout.activity_season_pass_seat_information;
  public static final int LINE_ITEM_DEFAULT = R.layout.line_item_default;
  public static final int LINE_ITEM_MERCHANDISE = R.layout.line_item_merchandise;
  public static final int LINE_ITEM_PURCHASE = R.layout.line_item_purchase;
  public static final int LINE_ITEM_TOTAL = R.layout.line_item_total;
  public static final int LIST_ITEM_MERCHANDISE_SUMMARY = R.layout.list_item_merchandise_summary;
  /**
   * Same ID as LayoutIds.D1.
   */
  public static final int LIST_ITEM_REWARD_TICKET = R.layout.list_item_reward_ticket;
  public static final int LIST_ITEM_REWARD_TICKET_WARNING = R.layout.list_item_reward_ticket_warning;
  public static final int LIST_ITEM_WHATS_NEW = R.layout.list_item_whats_new;
  /**
   * N holds the same ID as ACTIVITY_SEASON_PASS_SUBSCRIBE, and O below likewise equals
   * ACTIVITY_SEAT_REMOVAL.
   */
  public static final int N = R.layout.activity_season_pass_subscribe;
  public static final int O = R.layout.activity_seat_removal;
  /**
   * P2 holds the same ID as VIEW_SEASON_PASS_TICKET_CONFIRMATION.
   */
  public static final int P2 = R.layout.view_season_pass_ticket_confirmation;
  public static final int REFUND_INFO_VIEW = R.layout.refund_info_view;
  public static final int TOOLTIP = R.layout.tooltip;
  /**
   * U2 holds the same ID as VIEW_SETTING_VICTORY_USER.
   */
  public static final int U2 = R.layout.view_setting_victory_user;
  public static final int VIEW_ADD_CARD_CC_HOLDER = R.layout.view_add_card_cc_holder;
  public static final int VIEW_ALAMO_QUEUE = R.layout.view_alamo_queue;
  /**
   * Same ID as LayoutIds.icon_text.
   */
  public static final int VIEW_APPLICABLE_FILM = R.layout.view_applicable_film;
  public static final int VIEW_BARCODE = R.layout.view_barcode;
  public static final int VIEW_BOOKING_DETAILS = R.layout.view_booking_details;
  public static final int VIEW_CARD_NO_SAVED_CARD = R.layout.view_card_no_saved_card;
  public static final int VIEW_CARD_SELECTION_CC_HOLDER = R.layout.view_card_selection_cc_holder;
  public static final int VIEW_CHECKOUT_ADD_CC_HOLDER = R.layout.view_checkout_add_cc_holder;
  /**
   * Same ID as LayoutIds.single_text.
   */
  public static final int VIEW_CHECKOUT_ADD_GIFT_CARD_HOLDER = R.layout.view_checkout_add_gift_card_holder;
  public static final int VIEW_CHECKOUT_SEAT_HOLDER = R.layout.view_checkout_seat_holder;
  public static final int VIEW_CHECKOUT_SELECTED_CC_HOLDER = R.layout.view_checkout_selected_cc_holder;
  public static final int VIEW_CHECKOUT_SELECTED_GIFT_CARD_HOLDER = R.layout.view_checkout_selected_gift_card_holder;
  public static final int VIEW_CHECKOUT_SELECTED_SEAT_DETAILS_HOLDER = R.layout.view_checkout_selected_seat_details_holder;
  public static final int VIEW_CHECKOUT_TICKET_PRICE_HOLDER = R.layout.view_checkout_ticket_price_holder;
  public static final int VIEW_CHECKOUT_UNLOCK_CARD_VAULT_HOLDER = R.layout.view_checkout_unlock_card_vault_holder;
  public static final int VIEW_CINEMA_SETTINGS = R.layout.view_cinema_settings;
  public static final int VIEW_COMPLETE_ORDER_RECEIPT = R.layout.view_complete_order_receipt;
  public static final int VIEW_DIALOG_PROCESS = R.layout.view_dialog_process;
  public static final int VIEW_DIALOG_WITH_IMAGE_TITLE = R.layout.view_dialog_with_image_title;
  public static final int VIEW_EXPANDABLE_ORDER_VIEW = R.layout.view_expandable_order_view;
  public static final int VIEW_FANCY_DIALOG = R.layout.view_fancy_dialog;
  public static final int VIEW_FANCY_DIALOG_REDESIGNED = R.layout.view_fancy_dialog_redesigned;
  public static final int VIEW_GIFT_CARDS_ADDED_GIFT_CARD_HOLDER = R.layout.view_gift_cards_added_gift_card_holder;
  public static final int VIEW_GIFT_CARD_DIALOG = R.layout.view_gift_card_dialog;
  public static final int VIEW_GIFT_CARD_DIALOG_NEW = R.layout.view_gift_card_dialog_new;
  public static final int VIEW_GIFT_CARD_FATHERS_DAY_DIALOG = R.layout.view_gift_card_fathers_day_dialog;
  public static final int VIEW_GIFT_CARD_MOTHER_DAY_DIALOG = R.layout.view_gift_card_mother_day_dialog;
  public static final int VIEW_GIFT_CARD_PRICE_BREAKDOWN_HOLDER = R.layout.view_gift_card_price_breakdown_holder;
  public static final int VIEW_HAS_SEASON_PASS = R.layout.view_has_season_pass;
  public static final int VIEW_HOME_TICKET_BANNER = R.layout.view_home_ticket_banner;
  public static final int VIEW_INFO_LABEL = R.layout.view_info_label;
  /**
   * Same ID as LayoutIds.item_gratuity_option.
   */
  public static final int VIEW_ITEM_PERCENTAGE = R.layout.view_item_percentage;
  /**
   * VIEW_LOGIN and VIEW_REGISTER equal LayoutIds.victoryLogin and LayoutIds.victoryRegister.
   */
  public static final int VIEW_LOGIN = R.layout.view_login;
  public static final int VIEW_MERCHANDISE_ITEM = R.layout.view_merchandise_item;
  /**
   * This layout has three names in all: this one, bookingSeatAndFoodDetailsView below, and
   * LayoutIds.bookingSummary.
   */
  public static final int VIEW_ORDER_DETAILS = R.layout.view_order_details;
  /**
   * Also reachable here as bookingDetailsView and orderSummaryView, giving this layout three names
   * in this class.
   */
  public static final int VIEW_ORDER_SUMMARY = R.layout.view_order_summary;
  public static final int VIEW_PROCESSING_DIALOG = R.layout.view_processing_dialog;
  /**
   * Same ID as LayoutIds.button_bar.
   */
  public static final int VIEW_QUANTITY_MODIFIER = R.layout.view_quantity_modifier;
  public static final int VIEW_RECEIPT = R.layout.view_receipt;
  public static final int VIEW_RECEIPT_SUMMARY = R.layout.view_receipt_summary;
  public static final int VIEW_RECEIPT_SUMMARY_SEATS = R.layout.view_receipt_summary_seats;
  public static final int VIEW_REFUND_RECEIPT = R.layout.view_refund_receipt;
  public static final int VIEW_REGISTER = R.layout.view_register;
  public static final int VIEW_REWARD_TICKET_WARNINGS = R.layout.view_reward_ticket_warnings;
  public static final int VIEW_SEASON_PASS_BG = R.layout.view_season_pass_bg;
  public static final int VIEW_SEASON_PASS_CHECK_LOCATION = R.layout.view_season_pass_check_location;
  public static final int VIEW_SEASON_PASS_CONFIRMATION = R.layout.view_season_pass_confirmation;
  public static final int VIEW_SEASON_PASS_COUNTDOWN_TIMER = R.layout.view_season_pass_countdown_timer;
  public static final int VIEW_SEASON_PASS_DIALOG = R.layout.view_season_pass_dialog;
  public static final int VIEW_SEASON_PASS_PROMO_DIALOG = R.layout.view_season_pass_promo_dialog;
  /**
   * Same ID as LayoutIds.beldaVexCard.
   */
  public static final int VIEW_SEASON_PASS_SUBSCRIBE_DIALOG = R.layout.view_season_pass_subscribe_dialog;
  public static final int VIEW_SEASON_PASS_TICKET_CONFIRMATION = R.layout.view_season_pass_ticket_confirmation;
  public static final int VIEW_SEAT_AND_FOOD_VIEW = R.layout.view_seat_and_food_view;
  public static final int VIEW_SEAT_DETAIL_CONTAINER = R.layout.view_seat_detail_container;
  public static final int VIEW_SESSION_EXPIRED_DIALOG = R.layout.view_session_expired_dialog;
  public static final int VIEW_SESSION_EXPIRY_DIALOG = R.layout.view_session_expiry_dialog;
  public static final int VIEW_SETTING_VICTORY_USER = R.layout.view_setting_victory_user;
  public static final int VIEW_TICKET_CLASS = R.layout.view_ticket_class;
  public static final int VIEW_TICKET_CONFIRMATION = R.layout.view_ticket_confirmation;
  public static final int VIEW_TICKET_CONFIRMATION_MENU = R.layout.view_ticket_confirmation_menu;
  public static final int VIEW_TICKET_RESERVED_SEAT_INFO = R.layout.view_ticket_reserved_seat_info;
  /**
   * Same ID as LayoutIds.booleanLabel.
   */
  public static final int VIEW_TICKET_SEATS = R.layout.view_ticket_seats;
  public static final int VIEW_TIME_LEFT = R.layout.view_time_left;
  public static final int VIEW_UNLOCK_CARD_WALLET_HOLDER = R.layout.view_unlock_card_wallet_holder;
  /**
   * Same ID as c3 below and as LayoutIds.victoryAccount.
   */
  public static final int VIEW_VICTORY_ACCOUNT = R.layout.view_victory_account;
  public static final int VIEW_WHATS_NEW_DIALOG = R.layout.view_whats_new_dialog;
  public static final int VIEW_WHATS_NEW_LIST = R.layout.view_whats_new_list;
  /**
   * The remaining names mix camel case and snake case. activityDebugSettings and
   * activityDevConsole repeat ACTIVITY_DEBUG_SETTINGS and ACTIVITY_DEV_CONSOLE, so changing one
   * constant leaves its twin untouched.
   */
  public static final int activityDebugSettings = R.layout.activity_debug_settings;
  public static final int activityDevConsole = R.layout.activity_dev_console;
  /**
   * activityHost has no uppercase twin in this class.
   */
  public static final int activityHost = R.layout.activity_host;
  /**
   * Same ID as ACTIVITY_SEARCH; activity_search_ionic below is a different layout.
   */
  public static final int activity_search = R.layout.activity_search;
  public static final int activity_search_ionic = R.layout.activity_search_ionic;
  /**
   * These two repeat ACTIVITY_SEASON_PASS_MANAGE_ACCOUNT and ACTIVITY_SEASON_PASS_SETTINGS.
   */
  public static final int activity_season_pass_manage_account = R.layout.activity_season_pass_manage_account;
  public static final int activity_season_pass_settings = R.layout.activity_season_pass_settings;
  /**
   * Same ID as ACTIVITY_ADAPTIVE_PLAYER.
   */
  public static final int adaptivePlayerLayout = R.layout.activity_adaptive_player;
  /**
   * Same ID as FRAGMENT_ADD_CHILD_TICKETS.
   */
  public static final int addChildTicketsLayout = R.layout.fragment_add_child_tickets;
  /**
   * b2 copies R.layout.b2 and has no twin in this class.
   */
  public static final int b2 = R.layout.b2;
  /**
   * beldaVexBackgroundView through beldaVexCountdownTimerView repeat the VIEW_SEASON_PASS_ BG,
   * CHECK_LOCATION, CONFIRMATION and COUNTDOWN_TIMER IDs, in that order.
   */
  public static final int beldaVexBackgroundView = R.layout.view_season_pass_bg;
  public static final int beldaVexCheckLocationView = R.layout.view_season_pass_check_location;
  public static final int beldaVexConfirmationView = R.layout.view_season_pass_confirmation;
  public static final int beldaVexCountdownTimerView = R.layout.view_season_pass_countdown_timer;
  public static final int beldaVexFaqIonicFragment = R.layout.belda_vex_faq_ionic_fragment;
  /**
   * Same ID as ACTIVITY_SEASON_PASS_INFO.
   */
  public static final int beldaVexInfoActivity = R.layout.activity_season_pass_info;
  /**
   * Same ID as VIEW_SEASON_PASS_PROMO_DIALOG.
   */
  public static final int beldaVexPromoModal = R.layout.view_season_pass_promo_dialog;
  public static final int beldaVexSubscribeLayout = R.layout.fragment_chargebee_subscription;
  public static final int bookingDetailsView = R.layout.view_order_summary;
  /**
   * Same ID as VIEW_ORDER_DETAILS.
   */
  public static final int bookingSeatAndFoodDetailsView = R.layout.view_order_details;
  /**
   * Same ID as ACTIVITY_BOOKING_SUMMARY.
   */
  public static final int bookingSummaryLayout = R.layout.activity_booking_summary;
  public static final int button_row = R.layout.button_row;
  public static final int c3 = R.layout.view_victory_account;
  /**
   * Same ID as VIEW_HOME_TICKET_BANNER.
   */
  public static final int cardLayout = R.layout.view_home_ticket_banner;
  public static final int card_io_activity = R.layout.card_io_activity;
  public static final int card_list_item = R.layout.card_list_item;
  /**
   * Same ID as ACTIVITY_CREDIT_CARD.
   */
  public static final int creditCardLayout = R.layout.activity_credit_card;
  public static final int customAlertDialog = R.layout.custom_alert_dialog;
  public static final int details = R.layout.details;
  /**
   * fileViewerLayout and foodPreorderRequiredLayout repeat the two matching NAV_CONTROLLER IDs
   * declared above.
   */
  public static final int fileViewerLayout = R.layout.activity_file_viewer_nav_controller;
  public static final int foodPreorderRequiredLayout = R.layout.activity_food_preorder_required_nav_controller;
  public static final int fragment_container_layout = R.layout.fragment_container_layout;
  /**
   * Same ID as ACTIVITY_IMAGE_GALLERY.
   */
  public static final int gallery_pager = R.layout.activity_image_gallery;
  /**
   * Same ID as VIEW_GIFT_CARD_FATHERS_DAY_DIALOG, not VIEW_GIFT_CARD_DIALOG or its NEW variant.
   */
  public static final int giftCardPromoModal = R.layout.view_gift_card_fathers_day_dialog;
  public static final int imageFrame = R.layout.image_frame;
  /**
   * Same ID as ITEM_REFUND_INFO.
   */
  public static final int item_refund_info = R.layout.item_refund_info;
  public static final int main_screen = R.layout.main_screen;
  /**
   * Same ID as ACCESSIBILITY_LIST_ITEM.
   */
  public static final int marketStringItem = R.layout.accessibility_list_item;
  /**
   * Same ID as VIEW_RECEIPT, not VIEW_RECEIPT_SUMMARY.
   */
  public static final int newReceiptView = R.layout.view_receipt;
  public static final int orderSummaryView = R.layout.view_order_summary;
  /**
   * Same ID as ACTIVITY_IONIC_HELLO_PAGE.
   */
  public static final int portalToolbar = R.layout.activity_ionic_hello_page;
  /**
   * Same ID as FRAGMENT_PURCHASE_HISTORY.
   */
  public static final int purchaseHistoryLayout = R.layout.fragment_purchase_history;
  public static final int queueLayout = R.layout.view_alamo_queue;
  /**
   * Copies receipt_summary_view, a different layout from both VIEW_RECEIPT_SUMMARY and
   * REFUND_INFO_VIEW.
   */
  public static final int receiptSummaryView = R.layout.receipt_summary_view;
  public static final int seat_selection_filter_item = R.layout.seat_selection_filter_item;
  /**
   * Same ID as ACTIVITY_TICKET_CONFIMATION_NAVIGATION_CONTROLLER.
   */
  public static final int ticketConfirmationLayout = R.layout.activity_ticket_confimation_navigation_controller;
  /**
   * Same ID as ITEM_PURCHASED_TICKET and LayoutIds.ticket.
   */
  public static final int ticketItemLayout = R.layout.item_purchased_ticket;
  /**
   * Copies video_player, a different layout from LayoutIds.videoProvider.
   */
  public static final int videoPlayer = R.layout.video_player;
  /**
   * Same ID as VIEW_WHATS_NEW_DIALOG.
   */
  public static final int whatsNewModal = R.layout.view_whats_new_dialog;
}
