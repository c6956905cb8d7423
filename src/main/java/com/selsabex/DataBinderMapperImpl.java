/*
 * Turns a layout id and its inflated root view into the matching ViewDataBinding, and turns a root
 * view's tag back into a layout id, for the androidx data binding library. getDataBinder maps the
 * layout id to a local index from 1 to 202 through layoutCodes, requires the view to carry a tag,
 * and picks one of four lookup methods from the index's block of fifty. That method compares the
 * tag with the single string its layout accepts, then builds the binding or throws. getLayoutId
 * answers the reverse question from the nested tag table, whose layouts and ids must match those
 * in layoutCodes.
 */
package com.selsabex;

import app.res.StringIds;

import app.databinding.MarketStringBinding2;
import app.databinding.ToolbarBinding3;
import app.databinding.ListScreenWithCoordinatorBinding;
import app.databinding.VideoPlayerBinding2;
import app.databinding.ToolbarContainerBinding3;
import app.databinding.BeldaVexSettingsBinding;
import app.databinding.SeatSelectionBinding;
import app.databinding.ToolbarBinding4;
import app.databinding.HomeScreenBinding;
import app.databinding.PaymentFormViewBinding;
import app.databinding.ToolbarListBinding;
import app.databinding.DebugSettingsBinding;
import app.databinding.CheckBoxPairBinding;
import app.databinding.ToolbarFragmentBindingImpl;
import app.databinding.RecyclerScreenBinding;
import app.databinding.ToolbarFragmentBinding;
import app.databinding.CheckoutFormBindingImpl;
import app.databinding.ToolbarContainerBinding;
import app.databinding.ToolbarBinding;
import app.databinding.GalleryPagerBindingImpl;
import app.databinding.IonicActivityBinding;
import app.databinding.ConstraintPortalBinding;
import app.databinding.ProgressButtonBindingImpl;
import app.databinding.ToolbarLinearBinding;
import app.databinding.ProgressListBinding;
import app.databinding.RefundInfoBinding2;
import app.databinding.CoordinatorBinding;
import app.databinding.ToolbarFragmentBinding2;
import app.databinding.BeldaVexInfoBinding;
import app.databinding.ManageAccountViewBinding;
import app.databinding.ToolbarContainerBinding2;
import app.databinding.ToolbarLayoutBinding;
import app.databinding.BeldaVexSettingsBinding2;
import app.databinding.FragmentHostBinding3;
import app.databinding.VideoPlayerBinding4;
import app.databinding.ToolbarContainerBinding4;
import app.databinding.HeaderBinding;
import app.databinding.FragmentContainerBinding2;
import app.databinding.ProfileFormBinding;
import app.databinding.RecyclerScreenBindingImpl;
import app.databinding.EditFormBindingImpl;
import app.databinding.WebToolbarBinding2;
import app.databinding.FontCardBinding;
import app.databinding.ProgressBarBindingImpl;
import app.databinding.ButtonRowBinding2;
import app.databinding.DetailRowBinding;
import app.databinding.ToolbarTitleBinding;
import app.databinding.EmptyLayoutBinding;
import app.databinding.ImageBinding;
import app.databinding.ImageBinding2;
import app.databinding.QuantityModifierBindingImpl;
import app.databinding.PosterCardBinding2;
import app.databinding.ConfirmationBinding;
import app.databinding.ListFragmentBinding;
import app.databinding.SeatLayoutBindingImpl;
import app.databinding.CardActionsBindingImpl;
import app.databinding.ScrollFormBinding2;
import app.databinding.CheckoutFormBinding2;
import app.databinding.WebPageBinding;
import app.databinding.PosterCardBinding;
import app.databinding.ReceiptBindingImpl;
import app.databinding.ConstraintFrameBinding;
import app.databinding.ContainerBindingImpl;
import app.databinding.SwipeRefreshBinding;
import app.databinding.RefundInfoScreenBinding;
import app.databinding.LoyaltyMemberInfoBinding;
import app.databinding.ContainerBinding3;
import app.databinding.TicketHelperBindingImpl;
import app.databinding.SwipeListBinding;
import app.databinding.SwipeRecyclerBindingImpl;
import app.databinding.WebContentBindingImpl;
import app.databinding.ConstraintTextBinding;
import app.databinding.TextOnlyBinding3;
import app.databinding.SectionBinding;
import app.databinding.FilmDetailBinding2;
import app.databinding.TouchImageBinding2;
import app.databinding.TouchImageBindingImpl;
import app.databinding.ZoomImageBindingImpl;
import app.databinding.GenreItemBinding;
import app.databinding.LocationsItemBinding;
import app.databinding.QuantityBindingImpl;
import app.databinding.MovieDescriptionBinding;
import app.databinding.CardImageBindingImpl;
import app.databinding.CardImageBinding;
import app.databinding.ImageCardBinding;
import app.databinding.CheckboxRowBinding2;
import app.databinding.SimpleLayoutBinding;
import app.databinding.PaymentItemBinding;
import app.databinding.ConstraintTextBindingImpl;
import app.databinding.TicketVisibilityBinding;
import app.databinding.TitleBindingImpl;
import app.databinding.UpcomingBookingBinding2;
import app.databinding.CardBinding;
import app.databinding.TitleRowBinding;
import app.databinding.TitleBinding2;
import app.databinding.TextValueBinding2;
import app.databinding.TextLabelBinding;
import app.databinding.SingleTextBinding3;
import app.databinding.TextItemBindingImpl;
import app.databinding.ContainerBinding2;
import app.databinding.ReceiptLineBinding;
import app.databinding.MerchandiseItemBindingImpl;
import app.databinding.ReceiptLineItemBinding2;
import app.databinding.TextLinearBindingImpl;
import app.databinding.MerchandiseItemBinding;
import app.databinding.TicketSelectionBinding;
import app.databinding.TextOnlyBinding2;
import app.databinding.WhatsNewItemBindingImpl;
import app.databinding.RewardTicketDetailBinding;
import app.databinding.PromoCardBindingImpl;
import app.databinding.FontHeaderBinding;
import app.databinding.ControlPanelBinding;
import app.databinding.ImageTextBinding;
import app.databinding.ProgressImageBindingImpl;
import app.databinding.TwoViewBinding;
import app.databinding.CheckableItemBinding;
import app.databinding.SingleButtonBindingImpl;
import app.databinding.SingleTextBindingImpl;
import app.databinding.CheckoutSeatHolderBinding;
import app.databinding.FuturaFontBinding;
import app.databinding.TwoLabelBinding;
import app.databinding.HeadingTextBinding;
import app.databinding.TicketPriceBindingImpl;
import app.databinding.RelativeBindingBinder;
import app.databinding.TheaterItemBinding;
import app.databinding.TitleBinding;
import app.databinding.ButtonFooterBinding;
import app.databinding.BookingSummaryBinding4;
import app.databinding.HomeBindingImpl;
import app.databinding.DetailScreenBinding;
import app.databinding.ProgressFrameBinding;
import app.databinding.ReservationItemBinding;
import app.databinding.IconTextBinding2;
import app.databinding.PromoBinding;
import app.databinding.FontTextBinding;
import app.databinding.MediumTextBinding;
import app.databinding.ButtonBarBinding2;
import app.databinding.RelativeTextBinding;
import app.databinding.TextOnlyBindingImpl;
import app.databinding.OverlayBinding2;
import app.databinding.SignUpFormBinding;
import app.databinding.MerchandiseDetailBinding2;
import app.databinding.BookingTotalsBinding;
import app.databinding.ViewProcessingDialogBinding;
import app.databinding.ThreeButtonBindingImpl;
import app.databinding.ReceiptSummaryBinding;
import app.databinding.PriceRowBinding;
import app.databinding.CheckoutFormBinding3;
import app.databinding.CardContainerBinding;
import app.databinding.IconToggleBindingImpl;
import app.databinding.BeldaVexCheckLocationBinding;
import app.databinding.PriceRowBinding2;
import app.databinding.BeldaVexCardBinding;
import app.databinding.TicketInfoBinding;
import app.databinding.BeldaVexCardBinding2;
import app.databinding.BookingSummaryBinding6;
import app.databinding.SeatLegendBinding;
import app.databinding.FontButtonBinding;
import app.databinding.PromoPanelBinding;
import app.databinding.LoyaltyMemberDetailBinding;
import app.databinding.TwoTextBindingImpl;
import app.databinding.TextPairBinding;
import app.databinding.TicketSeatsBinding;
import app.databinding.TicketPriceBinding;
import app.databinding.FiveTextBinding;
import app.databinding.FuturaTextBindingImpl;
import app.databinding.FontLabelsBindingImpl;
import app.databinding.ConstraintGuidelineBinding;
import app.databinding.ContainerBinding;
import app.databinding.SelectLocationBinding2;
import app.databinding.SelectLocationBinding;
import app.databinding.TicketDetailBinding;
import app.databinding.TicketConfirmationBinding;
import app.databinding.SettingsBinding2;
import app.databinding.ReceiptFragmentBindingImpl;
import app.databinding.ReceiptBinding;
import app.databinding.ReceiptBinding4;
import app.databinding.RefundActivityBindingImpl;
import app.databinding.TicketConfirmationBindingImpl;
import app.databinding.OrderDetailsBindingImpl;
import app.databinding.TicketSummaryBinding;
import app.databinding.MerchandiseItemBinding2;
import app.databinding.BookingDetailsBindingImpl;
import app.databinding.BookingDetailsBinding;
import app.databinding.BeldaVexSummaryBinding;
import app.databinding.TicketConfirmationBinding4;
import app.databinding.RewardTicketItemBinding;
import app.databinding.BookingDetailsBinding3;
import app.databinding.TicketTypeBinding;
import app.databinding.BookingDetailsBinding5;
import app.databinding.BeldaVexConfirmationBinding3;
import app.databinding.FilterScreenBinding;
import app.databinding.MerchandiseGroupBinding;
import app.databinding.TicketQuantityBinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps no per-instance state: layoutCodes and the tag table are static and filled once when their
 * classes are initialised, and every method below only reads them. For a layout to bind, three
 * mappings must agree. Its layout id must map to its local index in layoutCodes. Its tag must map
 * to that same layout id in the nested table. And its local index must have a case, testing the
 * same tag string, in the lookup method that the index's block selects.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a key it does not hold, and
   * getDataBinder reads 0 as an unknown layout, so a layout given index 0 could never be bound.
   * The values run from 1 to 202 with no gaps. Which lookup method handles an index is fixed by
   * arithmetic on the value alone, (index - 1) / 50 with Java's truncating integer division, so
   * the number decides where the layout's case must live.
   */
  private static final int LAYOUT_ACCESSIBILITYLISTITEM = 1;

  private static final int LAYOUT_ACTIVITYABOUTTHISSHOWING = 2;

  private static final int LAYOUT_ACTIVITYACCESSIBILITYDETAILS = 3;

  private static final int LAYOUT_ACTIVITYADAPTIVEPLAYER = 4;

  private static final int LAYOUT_ACTIVITYADDCHILDTICKETSNAVCONTROLLER = 5;

  private static final int LAYOUT_ACTIVITYADDGIFTCARD = 6;

  private static final int LAYOUT_ACTIVITYBOOKINGSUMMARY = 7;

  private static final int LAYOUT_ACTIVITYCHECKOUT = 8;

  private static final int LAYOUT_ACTIVITYCHECKOUTNAVIGATIONCONTROLLER = 9;

  private static final int LAYOUT_ACTIVITYCORONOAEXPERIENCENAVCONTROLLER = 10;

  private static final int LAYOUT_ACTIVITYCREDITCARD = 11;

  private static final int LAYOUT_ACTIVITYCREDITCARDSELECTION = 12;

  private static final int LAYOUT_ACTIVITYDEBUGSETTINGS = 13;

  private static final int LAYOUT_ACTIVITYDEVCONSOLE = 14;

  private static final int LAYOUT_ACTIVITYDINNERANDMOVIENAVCONTROLLER = 15;

  private static final int LAYOUT_ACTIVITYEDITCARDVAULT = 16;

  private static final int LAYOUT_ACTIVITYEDITORDERNAVCONTROLLER = 17;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 18;

  private static final int LAYOUT_ACTIVITYFILEVIEWERNAVCONTROLLER = 19;

  private static final int LAYOUT_ACTIVITYFOODPREORDERREQUIREDNAVCONTROLLER = 20;

  private static final int LAYOUT_ACTIVITYIMAGEGALLERY = 21;

  private static final int LAYOUT_ACTIVITYIONIC = 22;

  private static final int LAYOUT_ACTIVITYIONICHELLOPAGE = 23;

  private static final int LAYOUT_ACTIVITYLOCATION = 24;

  private static final int LAYOUT_ACTIVITYLOGIN = 25;

  private static final int LAYOUT_ACTIVITYMERCHANDISE = 26;

  private static final int LAYOUT_ACTIVITYPURCHASEHISTORY = 27;

  private static final int LAYOUT_ACTIVITYREFUNDINFO = 28;

  private static final int LAYOUT_ACTIVITYREFUNDNEW = 29;

  private static final int LAYOUT_ACTIVITYREFUNDABLETICKETSLIST = 30;

  private static final int LAYOUT_ACTIVITYSEARCH = 31;

  private static final int LAYOUT_ACTIVITYSEASONPASSCONFIRMATIONNAVIGATIONCONTROLLER = 32;

  private static final int LAYOUT_ACTIVITYSEASONPASSINFO = 33;

  private static final int LAYOUT_ACTIVITYSEASONPASSMANAGEACCOUNT = 34;

  private static final int LAYOUT_ACTIVITYSEASONPASSONBOARDINGNAVCONTROLLER = 35;

  private static final int LAYOUT_ACTIVITYSEASONPASSSEATINFORMATION = 36;

  private static final int LAYOUT_ACTIVITYSEASONPASSSETTINGS = 37;

  private static final int LAYOUT_ACTIVITYSEASONPASSSUBSCRIBE = 38;

  private static final int LAYOUT_ACTIVITYSEATREMOVAL = 39;

  private static final int LAYOUT_ACTIVITYSELECTLOCATION = 40;

  private static final int LAYOUT_ACTIVITYSETTING = 41;

  private static final int LAYOUT_ACTIVITYSPLASHLOGIN = 42;

  private static final int LAYOUT_ACTIVITYTICKETCONFIMATIONNAVIGATIONCONTROLLER = 43;

  private static final int LAYOUT_ACTIVITYTICKETCONFIRMATIONOLD = 44;

  private static final int LAYOUT_ACTIVITYUNLOCKCARDVAULT = 45;

  private static final int LAYOUT_ACTIVITYUPCOMINGTICKETS = 46;

  private static final int LAYOUT_ACTIVITYVOUCHER = 47;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 48;

  private static final int LAYOUT_COMMONCHECKOUTHEADER = 49;

  /**
   * Index 50 is the last of the first block: (50 - 1) / 50 = 0 sends it to bindingForLayouts1To50.
   * The next constant, 51, gives 50 / 50 = 1 and goes to bindingForLayouts51To100. Giving a layout
   * a number on the other side of this line means its case has to move to the other method as
   * well.
   */
  private static final int LAYOUT_COMMONPROGRESSBAR = 50;

  private static final int LAYOUT_COMMONSESSIONEXPIRED = 51;

  private static final int LAYOUT_COMMONSETTINGBOTTOMSHEET = 52;

  private static final int LAYOUT_COMMONTOOLBAR = 53;

  private static final int LAYOUT_CUSTOMTOOLTIP = 54;

  private static final int LAYOUT_DASHDIVIDER = 55;

  private static final int LAYOUT_DASHFILTERDIVIDER = 56;

  private static final int LAYOUT_FRAGMENTADDCHILDTICKETS = 57;

  private static final int LAYOUT_FRAGMENTCHARGEBEESUBSCRIPTION = 58;

  private static final int LAYOUT_FRAGMENTCHECKOUT = 59;

  private static final int LAYOUT_FRAGMENTDINNERANDMOVIE = 60;

  private static final int LAYOUT_FRAGMENTEDITCARDVAULT = 61;

  private static final int LAYOUT_FRAGMENTEDITORDER = 62;

  private static final int LAYOUT_FRAGMENTEDITSEATSELECTION = 63;

  private static final int LAYOUT_FRAGMENTENABLELOCATION = 64;

  private static final int LAYOUT_FRAGMENTFOODPREORDERREQUIRED = 65;

  private static final int LAYOUT_FRAGMENTGRATUTITY = 66;

  private static final int LAYOUT_FRAGMENTHOUSERULES = 67;

  private static final int LAYOUT_FRAGMENTINSTALLSUCCESS = 68;

  private static final int LAYOUT_FRAGMENTINSTALLINGSEASONPASS = 69;

  private static final int LAYOUT_FRAGMENTIONIC = 70;

  private static final int LAYOUT_FRAGMENTIONICHELLOPAGE = 71;

  private static final int LAYOUT_FRAGMENTMERCHANDISE = 72;

  private static final int LAYOUT_FRAGMENTPURCHASEHISTORY = 73;

  private static final int LAYOUT_FRAGMENTREFUNDINFO = 74;

  private static final int LAYOUT_FRAGMENTSEASONPASSCONFIRMATION = 75;

  private static final int LAYOUT_FRAGMENTSEASONPASSSETTINGS = 76;

  private static final int LAYOUT_FRAGMENTSEATSELECTION = 77;

  private static final int LAYOUT_FRAGMENTSELECTLOCATION = 78;

  private static final int LAYOUT_FRAGMENTSELECTLOCATIONIONIC = 79;

  private static final int LAYOUT_FRAGMENTSETTING = 80;

  private static final int LAYOUT_FRAGMENTTICKETCONFIRMATION = 81;

  private static final int LAYOUT_FRAGMENTTICKETHELPER = 82;

  private static final int LAYOUT_FRAGMENTUPCOMINGTICKETS = 83;

  private static final int LAYOUT_FRAGMENTVICTORYREWARDS = 84;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 85;

  private static final int LAYOUT_ITEMBADGEDESCRIPTION = 86;

  private static final int LAYOUT_ITEMDATEFILTER = 87;

  private static final int LAYOUT_ITEMEDITCARD = 88;

  private static final int LAYOUT_ITEMFILMLIST = 89;

  private static final int LAYOUT_ITEMGALLERYBLUEPRINT = 90;

  private static final int LAYOUT_ITEMGALLERYPOSTER = 91;

  private static final int LAYOUT_ITEMGALLERYSTILL = 92;

  private static final int LAYOUT_ITEMGENRE = 93;

  private static final int LAYOUT_ITEMLOCATIONS = 94;

  private static final int LAYOUT_ITEMMERCHMODIFIER = 95;

  private static final int LAYOUT_ITEMMERCHANDISE = 96;

  private static final int LAYOUT_ITEMMERCHANDISEGROUP = 97;

  private static final int LAYOUT_ITEMMOVIEDETAILSDESCRIPTION = 98;

  private static final int LAYOUT_ITEMMOVIEDETAILSPOSTER = 99;

  /**
   * Index 100 closes the second block, since (100 - 1) / 50 = 1, and 101 opens the third with 100
   * / 50 = 2. If a constant's number and the method holding its case disagree, getDataBinder calls
   * a method whose switch has no such case. That method returns null for a layout that layoutCodes
   * knows, and no exception points to the cause.
   */
  private static final int LAYOUT_ITEMMOVIEDETAILSSCREENSHOT = 100;

  private static final int LAYOUT_ITEMMOVIEDETAILSTRAILER = 101;

  private static final int LAYOUT_ITEMMYINTERESTS = 102;

  private static final int LAYOUT_ITEMNOINTERNET = 103;

  private static final int LAYOUT_ITEMPAYMENT = 104;

  private static final int LAYOUT_ITEMPREFERENCEVIEW = 105;

  private static final int LAYOUT_ITEMPURCHASEDTICKET = 106;

  private static final int LAYOUT_ITEMREFUNDINFO = 107;

  private static final int LAYOUT_ITEMREFUNDABLETICKET = 108;

  private static final int LAYOUT_ITEMREWARD = 109;

  private static final int LAYOUT_ITEMREWARDTICKET = 110;

  private static final int LAYOUT_ITEMSEARCHRESULT = 111;

  private static final int LAYOUT_ITEMSEARCHTRENDINGMOVIE = 112;

  private static final int LAYOUT_ITEMSHOWTIME = 113;

  private static final int LAYOUT_ITEMSHOWTIMEFILTER = 114;

  private static final int LAYOUT_ITEMSUPERFILTER = 115;

  private static final int LAYOUT_ITEMTHEATERFILTER = 116;

  private static final int LAYOUT_ITEMTICKETTYPE = 117;

  private static final int LAYOUT_ITEMTICKETVIEW = 118;

  private static final int LAYOUT_LINEITEMDEFAULT = 119;

  private static final int LAYOUT_LINEITEMMERCHANDISE = 120;

  private static final int LAYOUT_LINEITEMPURCHASE = 121;

  private static final int LAYOUT_LINEITEMTOTAL = 122;

  private static final int LAYOUT_LISTITEMMERCHANDISESUMMARY = 123;

  private static final int LAYOUT_LISTITEMREWARDTICKET = 124;

  private static final int LAYOUT_LISTITEMREWARDTICKETWARNING = 125;

  private static final int LAYOUT_LISTITEMWHATSNEW = 126;

  private static final int LAYOUT_REFUNDINFOVIEW = 127;

  private static final int LAYOUT_TOOLTIP = 128;

  private static final int LAYOUT_VIEWADDCARDCCHOLDER = 129;

  private static final int LAYOUT_VIEWALAMOQUEUE = 130;

  private static final int LAYOUT_VIEWAPPLICABLEFILM = 131;

  private static final int LAYOUT_VIEWBARCODE = 132;

  private static final int LAYOUT_VIEWBOOKINGDETAILS = 133;

  private static final int LAYOUT_VIEWCARDNOSAVEDCARD = 134;

  private static final int LAYOUT_VIEWCARDSELECTIONCCHOLDER = 135;

  private static final int LAYOUT_VIEWCHECKOUTADDCCHOLDER = 136;

  private static final int LAYOUT_VIEWCHECKOUTADDGIFTCARDHOLDER = 137;

  private static final int LAYOUT_VIEWCHECKOUTSEATHOLDER = 138;

  private static final int LAYOUT_VIEWCHECKOUTSELECTEDCCHOLDER = 139;

  private static final int LAYOUT_VIEWCHECKOUTSELECTEDGIFTCARDHOLDER = 140;

  private static final int LAYOUT_VIEWCHECKOUTSELECTEDSEATDETAILSHOLDER = 141;

  private static final int LAYOUT_VIEWCHECKOUTTICKETPRICEHOLDER = 142;

  private static final int LAYOUT_VIEWCHECKOUTUNLOCKCARDVAULTHOLDER = 143;

  private static final int LAYOUT_VIEWCINEMASETTINGS = 144;

  private static final int LAYOUT_VIEWCOMPLETEORDERRECEIPT = 145;

  private static final int LAYOUT_VIEWDIALOGPROCESS = 146;

  private static final int LAYOUT_VIEWDIALOGWITHIMAGETITLE = 147;

  /**
   * Index 148 is one of two layouts, with 160, that the View[] form of getDataBinder will bind.
   * Its binding is built from an array of root views on both the single-view and the array path.
   */
  private static final int LAYOUT_VIEWEXPANDABLEORDERVIEW = 148;

  private static final int LAYOUT_VIEWFANCYDIALOG = 149;

  /**
   * Index 150 ends the third block: (150 - 1) / 50 = 2, the last value that reaches
   * bindingForLayouts101To150.
   */
  private static final int LAYOUT_VIEWFANCYDIALOGREDESIGNED = 150;

  private static final int LAYOUT_VIEWGIFTCARDDIALOG = 151;

  private static final int LAYOUT_VIEWGIFTCARDDIALOGNEW = 152;

  private static final int LAYOUT_VIEWGIFTCARDFATHERSDAYDIALOG = 153;

  private static final int LAYOUT_VIEWGIFTCARDMOTHERDAYDIALOG = 154;

  private static final int LAYOUT_VIEWGIFTCARDPRICEBREAKDOWNHOLDER = 155;

  private static final int LAYOUT_VIEWGIFTCARDSADDEDGIFTCARDHOLDER = 156;

  private static final int LAYOUT_VIEWHASSEASONPASS = 157;

  private static final int LAYOUT_VIEWHOMETICKETBANNER = 158;

  private static final int LAYOUT_VIEWINFOLABEL = 159;

  /**
   * Index 160 is the second layout that the View[] form of getDataBinder accepts. On the
   * single-view path it falls in block 3, since (160 - 1) / 50 = 3, and is handled by
   * bindingForLayouts151To195.
   */
  private static final int LAYOUT_VIEWITEMPERCENTAGE = 160;

  private static final int LAYOUT_VIEWLOGIN = 161;

  private static final int LAYOUT_VIEWMERCHANDISEITEM = 162;

  private static final int LAYOUT_VIEWORDERDETAILS = 163;

  private static final int LAYOUT_VIEWORDERSUMMARY = 164;

  private static final int LAYOUT_VIEWPROCESSINGDIALOG = 165;

  private static final int LAYOUT_VIEWQUANTITYMODIFIER = 166;

  private static final int LAYOUT_VIEWRECEIPT = 167;

  private static final int LAYOUT_VIEWRECEIPTSUMMARY = 168;

  private static final int LAYOUT_VIEWRECEIPTSUMMARYSEATS = 169;

  private static final int LAYOUT_VIEWREFUNDRECEIPT = 170;

  private static final int LAYOUT_VIEWREGISTER = 171;

  private static final int LAYOUT_VIEWREWARDTICKETWARNINGS = 172;

  private static final int LAYOUT_VIEWSEASONPASSBG = 173;

  private static final int LAYOUT_VIEWSEASONPASSCHECKLOCATION = 174;

  private static final int LAYOUT_VIEWSEASONPASSCONFIRMATION = 175;

  private static final int LAYOUT_VIEWSEASONPASSCOUNTDOWNTIMER = 176;

  private static final int LAYOUT_VIEWSEASONPASSDIALOG = 177;

  private static final int LAYOUT_VIEWSEASONPASSPROMODIALOG = 178;

  private static final int LAYOUT_VIEWSEASONPASSSUBSCRIBEDIALOG = 179;

  private static final int LAYOUT_VIEWSEASONPASSTICKETCONFIRMATION = 180;

  private static final int LAYOUT_VIEWSEATANDFOODVIEW = 181;

  private static final int LAYOUT_VIEWSEATDETAILCONTAINER = 182;

  private static final int LAYOUT_VIEWSESSIONEXPIREDDIALOG = 183;

  private static final int LAYOUT_VIEWSESSIONEXPIRYDIALOG = 184;

  private static final int LAYOUT_VIEWSETTINGVICTORYUSER = 185;

  private static final int LAYOUT_VIEWTICKETCLASS = 186;

  private static final int LAYOUT_VIEWTICKETCONFIRMATION = 187;

  private static final int LAYOUT_VIEWTICKETCONFIRMATIONMENU = 188;

  private static final int LAYOUT_VIEWTICKETRESERVEDSEATINFO = 189;

  private static final int LAYOUT_VIEWTICKETSEATS = 190;

  private static final int LAYOUT_VIEWTIMELEFT = 191;

  private static final int LAYOUT_VIEWUNLOCKCARDWALLETHOLDER = 192;

  private static final int LAYOUT_VIEWVICTORYACCOUNT = 193;

  private static final int LAYOUT_VIEWWHATSNEWDIALOG = 194;

  /**
   * Index 195 is the last number in the name bindingForLayouts151To195, yet that method also holds
   * the cases for the seven indexes after it.
   */
  private static final int LAYOUT_VIEWWHATSNEWLIST = 195;

  /**
   * Indexes 196 to 202 are keyed in layoutCodes by R.layout ids rather than StringIds constants.
   * Index 200 gives (200 - 1) / 50 = 3 and 201 gives 200 / 50 = 4. This small group therefore
   * spans two blocks of the switch in getDataBinder, and both blocks lead to the same method.
   */
  private static final int LAYOUT_SEASONPASSSUBSCRIBEACTIVE = 196;
  private static final int LAYOUT_LAYOUTSEATLEGEND = 197;
  private static final int LAYOUT_FRAGMENTSETTINGIONIC = 198;
  /**
   * Indexes 199 to 202 each have their own case and tag check, but all four build
   * FrameBindingImpl. Each check still rejects a view that carries the tag of one of the other
   * three layouts.
   */
  private static final int LAYOUT_IONICACTIVITY = 199;
  private static final int LAYOUT_ACTIVITYSEARCHIONIC = 200;
  private static final int LAYOUT_ACTIVITYFRAME = 201;
  private static final int LAYOUT_ACTIVITYLOGINIONIC = 202;

  // Maps layout resource ids to the local indexes used by the lookup methods below.
  public static final SparseIntArray layoutCodes = new SparseIntArray(195);

  static {
    // Each put pairs a layout id with the local index of the constant beside it, so get(layoutId)
    // in getDataBinder returns 1 to 202 for a listed layout and 0 for anything else. If two puts
    // shared a key, the later one would overwrite the earlier. A layout left out of this block
    // binds as null through getDataBinder even when its view carries a correct tag.
    layoutCodes.put(StringIds.ACCESSIBILITY_LIST_ITEM, LAYOUT_ACCESSIBILITYLISTITEM);
    layoutCodes.put(StringIds.ACTIVITY_ABOUT_THIS_SHOWING, LAYOUT_ACTIVITYABOUTTHISSHOWING);
    layoutCodes.put(StringIds.ACTIVITY_ACCESSIBILITY_DETAILS, LAYOUT_ACTIVITYACCESSIBILITYDETAILS);
    layoutCodes.put(StringIds.ACTIVITY_ADAPTIVE_PLAYER, LAYOUT_ACTIVITYADAPTIVEPLAYER);
    layoutCodes.put(StringIds.ACTIVITY_ADD_CHILD_TICKETS_NAV_CONTROLLER, LAYOUT_ACTIVITYADDCHILDTICKETSNAVCONTROLLER);
    layoutCodes.put(StringIds.ACTIVITY_ADD_GIFT_CARD, LAYOUT_ACTIVITYADDGIFTCARD);
    layoutCodes.put(StringIds.ACTIVITY_BOOKING_SUMMARY, LAYOUT_ACTIVITYBOOKINGSUMMARY);
    layoutCodes.put(StringIds.ACTIVITY_CHECKOUT, LAYOUT_ACTIVITYCHECKOUT);
    layoutCodes.put(StringIds.ACTIVITY_CHECKOUT_NAVIGATION_CONTROLLER, LAYOUT_ACTIVITYCHECKOUTNAVIGATIONCONTROLLER);
    layoutCodes.put(StringIds.ACTIVITY_CORONOA_EXPERIENCE_NAV_CONTROLLER, LAYOUT_ACTIVITYCORONOAEXPERIENCENAVCONTROLLER);
    layoutCodes.put(StringIds.ACTIVITY_CREDIT_CARD, LAYOUT_ACTIVITYCREDITCARD);
    layoutCodes.put(StringIds.ACTIVITY_CREDIT_CARD_SELECTION, LAYOUT_ACTIVITYCREDITCARDSELECTION);
    layoutCodes.put(StringIds.ACTIVITY_DEBUG_SETTINGS, LAYOUT_ACTIVITYDEBUGSETTINGS);
    layoutCodes.put(StringIds.ACTIVITY_DEV_CONSOLE, LAYOUT_ACTIVITYDEVCONSOLE);
    layoutCodes.put(StringIds.ACTIVITY_DINNER_AND_MOVIE_NAV_CONTROLLER, LAYOUT_ACTIVITYDINNERANDMOVIENAVCONTROLLER);
    layoutCodes.put(StringIds.ACTIVITY_EDIT_CARD_VAULT, LAYOUT_ACTIVITYEDITCARDVAULT);
    layoutCodes.put(StringIds.ACTIVITY_EDIT_ORDER_NAV_CONTROLLER, LAYOUT_ACTIVITYEDITORDERNAVCONTROLLER);
    layoutCodes.put(StringIds.ACTIVITY_EDIT_PROFILE, LAYOUT_ACTIVITYEDITPROFILE);
    layoutCodes.put(StringIds.ACTIVITY_FILE_VIEWER_NAV_CONTROLLER, LAYOUT_ACTIVITYFILEVIEWERNAVCONTROLLER);
    layoutCodes.put(StringIds.ACTIVITY_FOOD_PREORDER_REQUIRED_NAV_CONTROLLER, LAYOUT_ACTIVITYFOODPREORDERREQUIREDNAVCONTROLLER);
    layoutCodes.put(StringIds.ACTIVITY_IMAGE_GALLERY, LAYOUT_ACTIVITYIMAGEGALLERY);
    layoutCodes.put(StringIds.ACTIVITY_IONIC, LAYOUT_ACTIVITYIONIC);
    layoutCodes.put(StringIds.ACTIVITY_IONIC_HELLO_PAGE, LAYOUT_ACTIVITYIONICHELLOPAGE);
    layoutCodes.put(StringIds.ACTIVITY_LOCATION, LAYOUT_ACTIVITYLOCATION);
    layoutCodes.put(StringIds.ACTIVITY_LOGIN, LAYOUT_ACTIVITYLOGIN);
    layoutCodes.put(StringIds.ACTIVITY_MERCHANDISE, LAYOUT_ACTIVITYMERCHANDISE);
    layoutCodes.put(StringIds.ACTIVITY_PURCHASE_HISTORY, LAYOUT_ACTIVITYPURCHASEHISTORY);
    layoutCodes.put(StringIds.ACTIVITY_REFUND_INFO, LAYOUT_ACTIVITYREFUNDINFO);
    layoutCodes.put(StringIds.ACTIVITY_REFUND_NEW, LAYOUT_ACTIVITYREFUNDNEW);
    layoutCodes.put(StringIds.ACTIVITY_REFUNDABLE_TICKETS_LIST, LAYOUT_ACTIVITYREFUNDABLETICKETSLIST);
    layoutCodes.put(StringIds.ACTIVITY_SEARCH, LAYOUT_ACTIVITYSEARCH);
    layoutCodes.put(StringIds.ACTIVITY_SEASON_PASS_CONFIRMATION_NAVIGATION_CONTROLLER, LAYOUT_ACTIVITYSEASONPASSCONFIRMATIONNAVIGATIONCONTROLLER);
    layoutCodes.put(StringIds.ACTIVITY_SEASON_PASS_INFO, LAYOUT_ACTIVITYSEASONPASSINFO);
    layoutCodes.put(StringIds.ACTIVITY_SEASON_PASS_MANAGE_ACCOUNT, LAYOUT_ACTIVITYSEASONPASSMANAGEACCOUNT);
    layoutCodes.put(StringIds.ACTIVITY_SEASON_PASS_ONBOARDING_NAV_CONTROLLER, LAYOUT_ACTIVITYSEASONPASSONBOARDINGNAVCONTROLLER);
    layoutCodes.put(StringIds.ACTIVITY_SEASON_PASS_SEAT_INFORMATION, LAYOUT_ACTIVITYSEASONPASSSEATINFORMATION);
    layoutCodes.put(StringIds.ACTIVITY_SEASON_PASS_SETTINGS, LAYOUT_ACTIVITYSEASONPASSSETTINGS);
    layoutCodes.put(StringIds.ACTIVITY_SEASON_PASS_SUBSCRIBE, LAYOUT_ACTIVITYSEASONPASSSUBSCRIBE);
    layoutCodes.put(StringIds.ACTIVITY_SEAT_REMOVAL, LAYOUT_ACTIVITYSEATREMOVAL);
    layoutCodes.put(StringIds.ACTIVITY_SELECT_LOCATION, LAYOUT_ACTIVITYSELECTLOCATION);
    layoutCodes.put(StringIds.ACTIVITY_SETTING, LAYOUT_ACTIVITYSETTING);
    layoutCodes.put(StringIds.ACTIVITY_SPLASH_LOGIN, LAYOUT_ACTIVITYSPLASHLOGIN);
    layoutCodes.put(StringIds.ACTIVITY_TICKET_CONFIMATION_NAVIGATION_CONTROLLER, LAYOUT_ACTIVITYTICKETCONFIMATIONNAVIGATIONCONTROLLER);
    layoutCodes.put(StringIds.ACTIVITY_TICKET_CONFIRMATION_OLD, LAYOUT_ACTIVITYTICKETCONFIRMATIONOLD);
    layoutCodes.put(StringIds.ACTIVITY_UNLOCK_CARD_VAULT, LAYOUT_ACTIVITYUNLOCKCARDVAULT);
    layoutCodes.put(StringIds.ACTIVITY_UPCOMING_TICKETS, LAYOUT_ACTIVITYUPCOMINGTICKETS);
    layoutCodes.put(StringIds.ACTIVITY_VOUCHER, LAYOUT_ACTIVITYVOUCHER);
    layoutCodes.put(StringIds.ACTIVITY_WEB_VIEW, LAYOUT_ACTIVITYWEBVIEW);
    // The order of these puts has no effect on lookup, because SparseIntArray keeps its keys
    // sorted and searches them by binary search. Only the pairing on each line matters: the value
    // must be the constant that names the same layout as the key.
    layoutCodes.put(StringIds.COMMON_CHECKOUT_HEADER, LAYOUT_COMMONCHECKOUTHEADER);
    layoutCodes.put(StringIds.COMMON_PROGRESS_BAR, LAYOUT_COMMONPROGRESSBAR);
    layoutCodes.put(StringIds.COMMON_SESSION_EXPIRED, LAYOUT_COMMONSESSIONEXPIRED);
    layoutCodes.put(StringIds.COMMON_SETTING_BOTTOM_SHEET, LAYOUT_COMMONSETTINGBOTTOMSHEET);
    layoutCodes.put(StringIds.COMMON_TOOLBAR, LAYOUT_COMMONTOOLBAR);
    layoutCodes.put(StringIds.CUSTOM_TOOLTIP, LAYOUT_CUSTOMTOOLTIP);
    layoutCodes.put(StringIds.DASH_DIVIDER, LAYOUT_DASHDIVIDER);
    layoutCodes.put(StringIds.DASH_FILTER_DIVIDER, LAYOUT_DASHFILTERDIVIDER);
    layoutCodes.put(StringIds.FRAGMENT_ADD_CHILD_TICKETS, LAYOUT_FRAGMENTADDCHILDTICKETS);
    layoutCodes.put(StringIds.FRAGMENT_CHARGEBEE_SUBSCRIPTION, LAYOUT_FRAGMENTCHARGEBEESUBSCRIPTION);
    layoutCodes.put(StringIds.FRAGMENT_CHECKOUT, LAYOUT_FRAGMENTCHECKOUT);
    layoutCodes.put(StringIds.FRAGMENT_DINNER_AND_MOVIE, LAYOUT_FRAGMENTDINNERANDMOVIE);
    layoutCodes.put(StringIds.FRAGMENT_EDIT_CARD_VAULT, LAYOUT_FRAGMENTEDITCARDVAULT);
    layoutCodes.put(StringIds.FRAGMENT_EDIT_ORDER, LAYOUT_FRAGMENTEDITORDER);
    layoutCodes.put(StringIds.FRAGMENT_EDIT_SEAT_SELECTION, LAYOUT_FRAGMENTEDITSEATSELECTION);
    layoutCodes.put(StringIds.FRAGMENT_ENABLE_LOCATION, LAYOUT_FRAGMENTENABLELOCATION);
    layoutCodes.put(StringIds.FRAGMENT_FOOD_PREORDER_REQUIRED, LAYOUT_FRAGMENTFOODPREORDERREQUIRED);
    layoutCodes.put(StringIds.FRAGMENT_GRATUTITY, LAYOUT_FRAGMENTGRATUTITY);
    layoutCodes.put(StringIds.FRAGMENT_HOUSE_RULES, LAYOUT_FRAGMENTHOUSERULES);
    layoutCodes.put(StringIds.FRAGMENT_INSTALL_SUCCESS, LAYOUT_FRAGMENTINSTALLSUCCESS);
    layoutCodes.put(StringIds.FRAGMENT_INSTALLING_SEASON_PASS, LAYOUT_FRAGMENTINSTALLINGSEASONPASS);
    layoutCodes.put(StringIds.FRAGMENT_IONIC, LAYOUT_FRAGMENTIONIC);
    layoutCodes.put(StringIds.FRAGMENT_IONIC_HELLO_PAGE, LAYOUT_FRAGMENTIONICHELLOPAGE);
    layoutCodes.put(StringIds.FRAGMENT_MERCHANDISE, LAYOUT_FRAGMENTMERCHANDISE);
    layoutCodes.put(StringIds.FRAGMENT_PURCHASE_HISTORY, LAYOUT_FRAGMENTPURCHASEHISTORY);
    layoutCodes.put(StringIds.FRAGMENT_REFUND_INFO, LAYOUT_FRAGMENTREFUNDINFO);
    layoutCodes.put(StringIds.FRAGMENT_SEASON_PASS_CONFIRMATION, LAYOUT_FRAGMENTSEASONPASSCONFIRMATION);
    layoutCodes.put(StringIds.FRAGMENT_SEASON_PASS_SETTINGS, LAYOUT_FRAGMENTSEASONPASSSETTINGS);
    layoutCodes.put(StringIds.FRAGMENT_SEAT_SELECTION, LAYOUT_FRAGMENTSEATSELECTION);
    layoutCodes.put(StringIds.FRAGMENT_SELECT_LOCATION, LAYOUT_FRAGMENTSELECTLOCATION);
    layoutCodes.put(StringIds.FRAGMENT_SELECT_LOCATION_IONIC, LAYOUT_FRAGMENTSELECTLOCATIONIONIC);
    layoutCodes.put(StringIds.FRAGMENT_SETTING, LAYOUT_FRAGMENTSETTING);
    layoutCodes.put(StringIds.FRAGMENT_TICKET_CONFIRMATION, LAYOUT_FRAGMENTTICKETCONFIRMATION);
    layoutCodes.put(StringIds.FRAGMENT_TICKET_HELPER, LAYOUT_FRAGMENTTICKETHELPER);
    layoutCodes.put(StringIds.FRAGMENT_UPCOMING_TICKETS, LAYOUT_FRAGMENTUPCOMINGTICKETS);
    layoutCodes.put(StringIds.FRAGMENT_VICTORY_REWARDS, LAYOUT_FRAGMENTVICTORYREWARDS);
    layoutCodes.put(StringIds.FRAGMENT_WEBVIEW, LAYOUT_FRAGMENTWEBVIEW);
    layoutCodes.put(StringIds.ITEM_BADGE_DESCRIPTION, LAYOUT_ITEMBADGEDESCRIPTION);
    layoutCodes.put(StringIds.ITEM_DATE_FILTER, LAYOUT_ITEMDATEFILTER);
    layoutCodes.put(StringIds.ITEM_EDIT_CARD, LAYOUT_ITEMEDITCARD);
    layoutCodes.put(StringIds.ITEM_FILM_LIST, LAYOUT_ITEMFILMLIST);
    layoutCodes.put(StringIds.ITEM_GALLERY_BLUEPRINT, LAYOUT_ITEMGALLERYBLUEPRINT);
    layoutCodes.put(StringIds.ITEM_GALLERY_POSTER, LAYOUT_ITEMGALLERYPOSTER);
    layoutCodes.put(StringIds.ITEM_GALLERY_STILL, LAYOUT_ITEMGALLERYSTILL);
    layoutCodes.put(StringIds.ITEM_GENRE, LAYOUT_ITEMGENRE);
    layoutCodes.put(StringIds.ITEM_LOCATIONS, LAYOUT_ITEMLOCATIONS);
    layoutCodes.put(StringIds.ITEM_MERCH_MODIFIER, LAYOUT_ITEMMERCHMODIFIER);
    layoutCodes.put(StringIds.ITEM_MERCHANDISE, LAYOUT_ITEMMERCHANDISE);
    layoutCodes.put(StringIds.ITEM_MERCHANDISE_GROUP, LAYOUT_ITEMMERCHANDISEGROUP);
    layoutCodes.put(StringIds.ITEM_MOVIE_DETAILS_DESCRIPTION, LAYOUT_ITEMMOVIEDETAILSDESCRIPTION);
    layoutCodes.put(StringIds.ITEM_MOVIE_DETAILS_POSTER, LAYOUT_ITEMMOVIEDETAILSPOSTER);
    layoutCodes.put(StringIds.ITEM_MOVIE_DETAILS_SCREENSHOT, LAYOUT_ITEMMOVIEDETAILSSCREENSHOT);
    layoutCodes.put(StringIds.ITEM_MOVIE_DETAILS_TRAILER, LAYOUT_ITEMMOVIEDETAILSTRAILER);
    layoutCodes.put(StringIds.ITEM_MY_INTERESTS, LAYOUT_ITEMMYINTERESTS);
    layoutCodes.put(StringIds.ITEM_NO_INTERNET, LAYOUT_ITEMNOINTERNET);
    layoutCodes.put(StringIds.ITEM_PAYMENT, LAYOUT_ITEMPAYMENT);
    layoutCodes.put(StringIds.ITEM_PREFERENCE_VIEW, LAYOUT_ITEMPREFERENCEVIEW);
    layoutCodes.put(StringIds.ITEM_PURCHASED_TICKET, LAYOUT_ITEMPURCHASEDTICKET);
    layoutCodes.put(StringIds.ITEM_REFUND_INFO, LAYOUT_ITEMREFUNDINFO);
    layoutCodes.put(StringIds.ITEM_REFUNDABLE_TICKET, LAYOUT_ITEMREFUNDABLETICKET);
    layoutCodes.put(StringIds.ITEM_REWARD, LAYOUT_ITEMREWARD);
    layoutCodes.put(StringIds.ITEM_REWARD_TICKET, LAYOUT_ITEMREWARDTICKET);
    layoutCodes.put(StringIds.ITEM_SEARCH_RESULT, LAYOUT_ITEMSEARCHRESULT);
    layoutCodes.put(StringIds.ITEM_SEARCH_TRENDING_MOVIE, LAYOUT_ITEMSEARCHTRENDINGMOVIE);
    layoutCodes.put(StringIds.ITEM_SHOWTIME, LAYOUT_ITEMSHOWTIME);
    layoutCodes.put(StringIds.ITEM_SHOWTIME_FILTER, LAYOUT_ITEMSHOWTIMEFILTER);
    layoutCodes.put(StringIds.ITEM_SUPER_FILTER, LAYOUT_ITEMSUPERFILTER);
    layoutCodes.put(StringIds.ITEM_THEATER_FILTER, LAYOUT_ITEMTHEATERFILTER);
    layoutCodes.put(StringIds.ITEM_TICKET_TYPE, LAYOUT_ITEMTICKETTYPE);
    layoutCodes.put(StringIds.ITEM_TICKET_VIEW, LAYOUT_ITEMTICKETVIEW);
    layoutCodes.put(StringIds.LINE_ITEM_DEFAULT, LAYOUT_LINEITEMDEFAULT);
    layoutCodes.put(StringIds.LINE_ITEM_MERCHANDISE, LAYOUT_LINEITEMMERCHANDISE);
    layoutCodes.put(StringIds.LINE_ITEM_PURCHASE, LAYOUT_LINEITEMPURCHASE);
    layoutCodes.put(StringIds.LINE_ITEM_TOTAL, LAYOUT_LINEITEMTOTAL);
    layoutCodes.put(StringIds.LIST_ITEM_MERCHANDISE_SUMMARY, LAYOUT_LISTITEMMERCHANDISESUMMARY);
    layoutCodes.put(StringIds.LIST_ITEM_REWARD_TICKET, LAYOUT_LISTITEMREWARDTICKET);
    layoutCodes.put(StringIds.LIST_ITEM_REWARD_TICKET_WARNING, LAYOUT_LISTITEMREWARDTICKETWARNING);
    layoutCodes.put(StringIds.LIST_ITEM_WHATS_NEW, LAYOUT_LISTITEMWHATSNEW);
    layoutCodes.put(StringIds.REFUND_INFO_VIEW, LAYOUT_REFUNDINFOVIEW);
    layoutCodes.put(StringIds.TOOLTIP, LAYOUT_TOOLTIP);
    layoutCodes.put(StringIds.VIEW_ADD_CARD_CC_HOLDER, LAYOUT_VIEWADDCARDCCHOLDER);
    layoutCodes.put(StringIds.VIEW_ALAMO_QUEUE, LAYOUT_VIEWALAMOQUEUE);
    layoutCodes.put(StringIds.VIEW_APPLICABLE_FILM, LAYOUT_VIEWAPPLICABLEFILM);
    layoutCodes.put(StringIds.VIEW_BARCODE, LAYOUT_VIEWBARCODE);
    layoutCodes.put(StringIds.VIEW_BOOKING_DETAILS, LAYOUT_VIEWBOOKINGDETAILS);
    layoutCodes.put(StringIds.VIEW_CARD_NO_SAVED_CARD, LAYOUT_VIEWCARDNOSAVEDCARD);
    layoutCodes.put(StringIds.VIEW_CARD_SELECTION_CC_HOLDER, LAYOUT_VIEWCARDSELECTIONCCHOLDER);
    layoutCodes.put(StringIds.VIEW_CHECKOUT_ADD_CC_HOLDER, LAYOUT_VIEWCHECKOUTADDCCHOLDER);
    layoutCodes.put(StringIds.VIEW_CHECKOUT_ADD_GIFT_CARD_HOLDER, LAYOUT_VIEWCHECKOUTADDGIFTCARDHOLDER);
    layoutCodes.put(StringIds.VIEW_CHECKOUT_SEAT_HOLDER, LAYOUT_VIEWCHECKOUTSEATHOLDER);
    layoutCodes.put(StringIds.VIEW_CHECKOUT_SELECTED_CC_HOLDER, LAYOUT_VIEWCHECKOUTSELECTEDCCHOLDER);
    layoutCodes.put(StringIds.VIEW_CHECKOUT_SELECTED_GIFT_CARD_HOLDER, LAYOUT_VIEWCHECKOUTSELECTEDGIFTCARDHOLDER);
    layoutCodes.put(StringIds.VIEW_CHECKOUT_SELECTED_SEAT_DETAILS_HOLDER, LAYOUT_VIEWCHECKOUTSELECTEDSEATDETAILSHOLDER);
    layoutCodes.put(StringIds.VIEW_CHECKOUT_TICKET_PRICE_HOLDER, LAYOUT_VIEWCHECKOUTTICKETPRICEHOLDER);
    layoutCodes.put(StringIds.VIEW_CHECKOUT_UNLOCK_CARD_VAULT_HOLDER, LAYOUT_VIEWCHECKOUTUNLOCKCARDVAULTHOLDER);
    layoutCodes.put(StringIds.VIEW_CINEMA_SETTINGS, LAYOUT_VIEWCINEMASETTINGS);
    layoutCodes.put(StringIds.VIEW_COMPLETE_ORDER_RECEIPT, LAYOUT_VIEWCOMPLETEORDERRECEIPT);
    layoutCodes.put(StringIds.VIEW_DIALOG_PROCESS, LAYOUT_VIEWDIALOGPROCESS);
    layoutCodes.put(StringIds.VIEW_DIALOG_WITH_IMAGE_TITLE, LAYOUT_VIEWDIALOGWITHIMAGETITLE);
    layoutCodes.put(StringIds.VIEW_EXPANDABLE_ORDER_VIEW, LAYOUT_VIEWEXPANDABLEORDERVIEW);
    layoutCodes.put(StringIds.VIEW_FANCY_DIALOG, LAYOUT_VIEWFANCYDIALOG);
    layoutCodes.put(StringIds.VIEW_FANCY_DIALOG_REDESIGNED, LAYOUT_VIEWFANCYDIALOGREDESIGNED);
    layoutCodes.put(StringIds.VIEW_GIFT_CARD_DIALOG, LAYOUT_VIEWGIFTCARDDIALOG);
    layoutCodes.put(StringIds.VIEW_GIFT_CARD_DIALOG_NEW, LAYOUT_VIEWGIFTCARDDIALOGNEW);
    layoutCodes.put(StringIds.VIEW_GIFT_CARD_FATHERS_DAY_DIALOG, LAYOUT_VIEWGIFTCARDFATHERSDAYDIALOG);
    layoutCodes.put(StringIds.VIEW_GIFT_CARD_MOTHER_DAY_DIALOG, LAYOUT_VIEWGIFTCARDMOTHERDAYDIALOG);
    layoutCodes.put(StringIds.VIEW_GIFT_CARD_PRICE_BREAKDOWN_HOLDER, LAYOUT_VIEWGIFTCARDPRICEBREAKDOWNHOLDER);
    layoutCodes.put(StringIds.VIEW_GIFT_CARDS_ADDED_GIFT_CARD_HOLDER, LAYOUT_VIEWGIFTCARDSADDEDGIFTCARDHOLDER);
    layoutCodes.put(StringIds.VIEW_HAS_SEASON_PASS, LAYOUT_VIEWHASSEASONPASS);
    layoutCodes.put(StringIds.VIEW_HOME_TICKET_BANNER, LAYOUT_VIEWHOMETICKETBANNER);
    layoutCodes.put(StringIds.VIEW_INFO_LABEL, LAYOUT_VIEWINFOLABEL);
    layoutCodes.put(StringIds.VIEW_ITEM_PERCENTAGE, LAYOUT_VIEWITEMPERCENTAGE);
    layoutCodes.put(StringIds.VIEW_LOGIN, LAYOUT_VIEWLOGIN);
    layoutCodes.put(StringIds.VIEW_MERCHANDISE_ITEM, LAYOUT_VIEWMERCHANDISEITEM);
    layoutCodes.put(StringIds.VIEW_ORDER_DETAILS, LAYOUT_VIEWORDERDETAILS);
    layoutCodes.put(StringIds.VIEW_ORDER_SUMMARY, LAYOUT_VIEWORDERSUMMARY);
    layoutCodes.put(StringIds.VIEW_PROCESSING_DIALOG, LAYOUT_VIEWPROCESSINGDIALOG);
    layoutCodes.put(StringIds.VIEW_QUANTITY_MODIFIER, LAYOUT_VIEWQUANTITYMODIFIER);
    layoutCodes.put(StringIds.VIEW_RECEIPT, LAYOUT_VIEWRECEIPT);
    layoutCodes.put(StringIds.VIEW_RECEIPT_SUMMARY, LAYOUT_VIEWRECEIPTSUMMARY);
    layoutCodes.put(StringIds.VIEW_RECEIPT_SUMMARY_SEATS, LAYOUT_VIEWRECEIPTSUMMARYSEATS);
    layoutCodes.put(StringIds.VIEW_REFUND_RECEIPT, LAYOUT_VIEWREFUNDRECEIPT);
    layoutCodes.put(StringIds.VIEW_REGISTER, LAYOUT_VIEWREGISTER);
    layoutCodes.put(StringIds.VIEW_REWARD_TICKET_WARNINGS, LAYOUT_VIEWREWARDTICKETWARNINGS);
    layoutCodes.put(StringIds.VIEW_SEASON_PASS_BG, LAYOUT_VIEWSEASONPASSBG);
    layoutCodes.put(StringIds.VIEW_SEASON_PASS_CHECK_LOCATION, LAYOUT_VIEWSEASONPASSCHECKLOCATION);
    layoutCodes.put(StringIds.VIEW_SEASON_PASS_CONFIRMATION, LAYOUT_VIEWSEASONPASSCONFIRMATION);
    layoutCodes.put(StringIds.VIEW_SEASON_PASS_COUNTDOWN_TIMER, LAYOUT_VIEWSEASONPASSCOUNTDOWNTIMER);
    layoutCodes.put(StringIds.VIEW_SEASON_PASS_DIALOG, LAYOUT_VIEWSEASONPASSDIALOG);
    layoutCodes.put(StringIds.VIEW_SEASON_PASS_PROMO_DIALOG, LAYOUT_VIEWSEASONPASSPROMODIALOG);
    layoutCodes.put(StringIds.VIEW_SEASON_PASS_SUBSCRIBE_DIALOG, LAYOUT_VIEWSEASONPASSSUBSCRIBEDIALOG);
    layoutCodes.put(StringIds.VIEW_SEASON_PASS_TICKET_CONFIRMATION, LAYOUT_VIEWSEASONPASSTICKETCONFIRMATION);
    layoutCodes.put(StringIds.VIEW_SEAT_AND_FOOD_VIEW, LAYOUT_VIEWSEATANDFOODVIEW);
    layoutCodes.put(StringIds.VIEW_SEAT_DETAIL_CONTAINER, LAYOUT_VIEWSEATDETAILCONTAINER);
    layoutCodes.put(StringIds.VIEW_SESSION_EXPIRED_DIALOG, LAYOUT_VIEWSESSIONEXPIREDDIALOG);
    layoutCodes.put(StringIds.VIEW_SESSION_EXPIRY_DIALOG, LAYOUT_VIEWSESSIONEXPIRYDIALOG);
    layoutCodes.put(StringIds.VIEW_SETTING_VICTORY_USER, LAYOUT_VIEWSETTINGVICTORYUSER);
    layoutCodes.put(StringIds.VIEW_TICKET_CLASS, LAYOUT_VIEWTICKETCLASS);
    layoutCodes.put(StringIds.VIEW_TICKET_CONFIRMATION, LAYOUT_VIEWTICKETCONFIRMATION);
    layoutCodes.put(StringIds.VIEW_TICKET_CONFIRMATION_MENU, LAYOUT_VIEWTICKETCONFIRMATIONMENU);
    layoutCodes.put(StringIds.VIEW_TICKET_RESERVED_SEAT_INFO, LAYOUT_VIEWTICKETRESERVEDSEATINFO);
    layoutCodes.put(StringIds.VIEW_TICKET_SEATS, LAYOUT_VIEWTICKETSEATS);
    layoutCodes.put(StringIds.VIEW_TIME_LEFT, LAYOUT_VIEWTIMELEFT);
    layoutCodes.put(StringIds.VIEW_UNLOCK_CARD_WALLET_HOLDER, LAYOUT_VIEWUNLOCKCARDWALLETHOLDER);
    layoutCodes.put(StringIds.VIEW_VICTORY_ACCOUNT, LAYOUT_VIEWVICTORYACCOUNT);
    layoutCodes.put(StringIds.VIEW_WHATS_NEW_DIALOG, LAYOUT_VIEWWHATSNEWDIALOG);
    layoutCodes.put(StringIds.VIEW_WHATS_NEW_LIST, LAYOUT_VIEWWHATSNEWLIST);
    // These two lines name R with its full package, while the five after them use plain R. In this
    // file's own package, with no import of another R, plain R resolves to the same class, so all
    // seven ids come from one generated table.
    layoutCodes.put(com.selsabex.R.layout.season_pass_subscribe_active, LAYOUT_SEASONPASSSUBSCRIBEACTIVE);
    layoutCodes.put(com.selsabex.R.layout.layout_seat_legend, LAYOUT_LAYOUTSEATLEGEND);
    layoutCodes.put(R.layout.fragment_setting_ionic, LAYOUT_FRAGMENTSETTINGIONIC);
    layoutCodes.put(R.layout.ionic_activity, LAYOUT_IONICACTIVITY);
    layoutCodes.put(R.layout.activity_search_ionic, LAYOUT_ACTIVITYSEARCHIONIC);
    layoutCodes.put(R.layout.activity_frame, LAYOUT_ACTIVITYFRAME);
    layoutCodes.put(R.layout.activity_login_ionic, LAYOUT_ACTIVITYLOGINIONIC);
  }

  /**
   * Holds the reverse table, from tag to layout id, apart from the outer class. Java initialises a
   * nested static class on its first active use. These puts therefore run the first time
   * getLayoutId reads the map, not when the outer class loads.
   */
  public static class CheckoutViewModel {
    /**
     * Keys are whole tag strings, made of 'layout/', the layout name and '_0', exactly as the
     * lookup methods compare them. Values come from the same StringIds and R.layout sources as the
     * keys of layoutCodes. A tag absent from this map makes getLayoutId return 0.
     */
    public static final HashMap<String, Integer> tagToLayoutId = new HashMap<>(195);

    static {
      // Each string here must equal, character for character, the literal tested by the matching
      // case in the lookup methods. If the two drift apart, getLayoutId can resolve a tag that
      // getDataBinder then rejects with IllegalArgumentException, or getDataBinder can accept a
      // tag that getLayoutId does not know.
      tagToLayoutId.put("layout/accessibility_list_item_0", StringIds.ACCESSIBILITY_LIST_ITEM);
      tagToLayoutId.put("layout/activity_about_this_showing_0", StringIds.ACTIVITY_ABOUT_THIS_SHOWING);
      tagToLayoutId.put("layout/activity_accessibility_details_0", StringIds.ACTIVITY_ACCESSIBILITY_DETAILS);
      tagToLayoutId.put("layout/activity_adaptive_player_0", StringIds.ACTIVITY_ADAPTIVE_PLAYER);
      tagToLayoutId.put("layout/activity_add_child_tickets_nav_controller_0", StringIds.ACTIVITY_ADD_CHILD_TICKETS_NAV_CONTROLLER);
      tagToLayoutId.put("layout/activity_add_gift_card_0", StringIds.ACTIVITY_ADD_GIFT_CARD);
      tagToLayoutId.put("layout/activity_booking_summary_0", StringIds.ACTIVITY_BOOKING_SUMMARY);
      tagToLayoutId.put("layout/activity_checkout_0", StringIds.ACTIVITY_CHECKOUT);
      tagToLayoutId.put("layout/activity_checkout_navigation_controller_0", StringIds.ACTIVITY_CHECKOUT_NAVIGATION_CONTROLLER);
      tagToLayoutId.put("layout/activity_coronoa_experience_nav_controller_0", StringIds.ACTIVITY_CORONOA_EXPERIENCE_NAV_CONTROLLER);
      tagToLayoutId.put("layout/activity_credit_card_0", StringIds.ACTIVITY_CREDIT_CARD);
      tagToLayoutId.put("layout/activity_credit_card_selection_0", StringIds.ACTIVITY_CREDIT_CARD_SELECTION);
      tagToLayoutId.put("layout/activity_debug_settings_0", StringIds.ACTIVITY_DEBUG_SETTINGS);
      tagToLayoutId.put("layout/activity_dev_console_0", StringIds.ACTIVITY_DEV_CONSOLE);
      tagToLayoutId.put("layout/activity_dinner_and_movie_nav_controller_0", StringIds.ACTIVITY_DINNER_AND_MOVIE_NAV_CONTROLLER);
      tagToLayoutId.put("layout/activity_edit_card_vault_0", StringIds.ACTIVITY_EDIT_CARD_VAULT);
      tagToLayoutId.put("layout/activity_edit_order_nav_controller_0", StringIds.ACTIVITY_EDIT_ORDER_NAV_CONTROLLER);
      tagToLayoutId.put("layout/activity_edit_profile_0", StringIds.ACTIVITY_EDIT_PROFILE);
      tagToLayoutId.put("layout/activity_file_viewer_nav_controller_0", StringIds.ACTIVITY_FILE_VIEWER_NAV_CONTROLLER);
      tagToLayoutId.put("layout/activity_food_preorder_required_nav_controller_0", StringIds.ACTIVITY_FOOD_PREORDER_REQUIRED_NAV_CONTROLLER);
      tagToLayoutId.put("layout/activity_image_gallery_0", StringIds.ACTIVITY_IMAGE_GALLERY);
      tagToLayoutId.put("layout/activity_ionic_0", StringIds.ACTIVITY_IONIC);
      tagToLayoutId.put("layout/activity_ionic_hello_page_0", StringIds.ACTIVITY_IONIC_HELLO_PAGE);
      tagToLayoutId.put("layout/activity_location_0", StringIds.ACTIVITY_LOCATION);
      tagToLayoutId.put("layout/activity_login_0", StringIds.ACTIVITY_LOGIN);
      tagToLayoutId.put("layout/activity_merchandise_0", StringIds.ACTIVITY_MERCHANDISE);
      tagToLayoutId.put("layout/activity_purchase_history_0", StringIds.ACTIVITY_PURCHASE_HISTORY);
      tagToLayoutId.put("layout/activity_refund_info_0", StringIds.ACTIVITY_REFUND_INFO);
      tagToLayoutId.put("layout/activity_refund_new_0", StringIds.ACTIVITY_REFUND_NEW);
      tagToLayoutId.put("layout/activity_refundable_tickets_list_0", StringIds.ACTIVITY_REFUNDABLE_TICKETS_LIST);
      tagToLayoutId.put("layout/activity_search_0", StringIds.ACTIVITY_SEARCH);
      tagToLayoutId.put("layout/activity_season_pass_confirmation_navigation_controller_0", StringIds.ACTIVITY_SEASON_PASS_CONFIRMATION_NAVIGATION_CONTROLLER);
      tagToLayoutId.put("layout/activity_season_pass_info_0", StringIds.ACTIVITY_SEASON_PASS_INFO);
      tagToLayoutId.put("layout/activity_season_pass_manage_account_0", StringIds.ACTIVITY_SEASON_PASS_MANAGE_ACCOUNT);
      tagToLayoutId.put("layout/activity_season_pass_onboarding_nav_controller_0", StringIds.ACTIVITY_SEASON_PASS_ONBOARDING_NAV_CONTROLLER);
      tagToLayoutId.put("layout/activity_season_pass_seat_information_0", StringIds.ACTIVITY_SEASON_PASS_SEAT_INFORMATION);
      tagToLayoutId.put("layout/activity_season_pass_settings_0", StringIds.ACTIVITY_SEASON_PASS_SETTINGS);
      tagToLayoutId.put("layout/activity_season_pass_subscribe_0", StringIds.ACTIVITY_SEASON_PASS_SUBSCRIBE);
      tagToLayoutId.put("layout/activity_seat_removal_0", StringIds.ACTIVITY_SEAT_REMOVAL);
      tagToLayoutId.put("layout/activity_select_location_0", StringIds.ACTIVITY_SELECT_LOCATION);
      tagToLayoutId.put("layout/activity_setting_0", StringIds.ACTIVITY_SETTING);
      tagToLayoutId.put("layout/activity_splash_login_0", StringIds.ACTIVITY_SPLASH_LOGIN);
      tagToLayoutId.put("layout/activity_ticket_confimation_navigation_controller_0", StringIds.ACTIVITY_TICKET_CONFIMATION_NAVIGATION_CONTROLLER);
      tagToLayoutId.put("layout/activity_ticket_confirmation_old_0", StringIds.ACTIVITY_TICKET_CONFIRMATION_OLD);
      tagToLayoutId.put("layout/activity_unlock_card_vault_0", StringIds.ACTIVITY_UNLOCK_CARD_VAULT);
      tagToLayoutId.put("layout/activity_upcoming_tickets_0", StringIds.ACTIVITY_UPCOMING_TICKETS);
      tagToLayoutId.put("layout/activity_voucher_0", StringIds.ACTIVITY_VOUCHER);
      tagToLayoutId.put("layout/activity_web_view_0", StringIds.ACTIVITY_WEB_VIEW);
      tagToLayoutId.put("layout/common_checkout_header_0", StringIds.COMMON_CHECKOUT_HEADER);
      tagToLayoutId.put("layout/common_progress_bar_0", StringIds.COMMON_PROGRESS_BAR);
      tagToLayoutId.put("layout/common_session_expired_0", StringIds.COMMON_SESSION_EXPIRED);
      tagToLayoutId.put("layout/common_setting_bottom_sheet_0", StringIds.COMMON_SETTING_BOTTOM_SHEET);
      tagToLayoutId.put("layout/common_toolbar_0", StringIds.COMMON_TOOLBAR);
      tagToLayoutId.put("layout/custom_tooltip_0", StringIds.CUSTOM_TOOLTIP);
      tagToLayoutId.put("layout/dash_divider_0", StringIds.DASH_DIVIDER);
      tagToLayoutId.put("layout/dash_filter_divider_0", StringIds.DASH_FILTER_DIVIDER);
      tagToLayoutId.put("layout/fragment_add_child_tickets_0", StringIds.FRAGMENT_ADD_CHILD_TICKETS);
      tagToLayoutId.put("layout/fragment_chargebee_subscription_0", StringIds.FRAGMENT_CHARGEBEE_SUBSCRIPTION);
      tagToLayoutId.put("layout/fragment_checkout_0", StringIds.FRAGMENT_CHECKOUT);
      tagToLayoutId.put("layout/fragment_dinner_and_movie_0", StringIds.FRAGMENT_DINNER_AND_MOVIE);
      tagToLayoutId.put("layout/fragment_edit_card_vault_0", StringIds.FRAGMENT_EDIT_CARD_VAULT);
      tagToLayoutId.put("layout/fragment_edit_order_0", StringIds.FRAGMENT_EDIT_ORDER);
      tagToLayoutId.put("layout/fragment_edit_seat_selection_0", StringIds.FRAGMENT_EDIT_SEAT_SELECTION);
      tagToLayoutId.put("layout/fragment_enable_location_0", StringIds.FRAGMENT_ENABLE_LOCATION);
      tagToLayoutId.put("layout/fragment_food_preorder_required_0", StringIds.FRAGMENT_FOOD_PREORDER_REQUIRED);
      tagToLayoutId.put("layout/fragment_gratutity_0", StringIds.FRAGMENT_GRATUTITY);
      tagToLayoutId.put("layout/fragment_house_rules_0", StringIds.FRAGMENT_HOUSE_RULES);
      tagToLayoutId.put("layout/fragment_install_success_0", StringIds.FRAGMENT_INSTALL_SUCCESS);
      tagToLayoutId.put("layout/fragment_installing_season_pass_0", StringIds.FRAGMENT_INSTALLING_SEASON_PASS);
      tagToLayoutId.put("layout/fragment_ionic_0", StringIds.FRAGMENT_IONIC);
      tagToLayoutId.put("layout/fragment_ionic_hello_page_0", StringIds.FRAGMENT_IONIC_HELLO_PAGE);
      tagToLayoutId.put("layout/fragment_merchandise_0", StringIds.FRAGMENT_MERCHANDISE);
      tagToLayoutId.put("layout/fragment_purchase_history_0", StringIds.FRAGMENT_PURCHASE_HISTORY);
      tagToLayoutId.put("layout/fragment_refund_info_0", StringIds.FRAGMENT_REFUND_INFO);
      tagToLayoutId.put("layout/fragment_season_pass_confirmation_0", StringIds.FRAGMENT_SEASON_PASS_CONFIRMATION);
      tagToLayoutId.put("layout/fragment_season_pass_settings_0", StringIds.FRAGMENT_SEASON_PASS_SETTINGS);
      tagToLayoutId.put("layout/fragment_seat_selection_0", StringIds.FRAGMENT_SEAT_SELECTION);
      tagToLayoutId.put("layout/fragment_select_location_0", StringIds.FRAGMENT_SELECT_LOCATION);
      tagToLayoutId.put("layout/fragment_select_location_ionic_0", StringIds.FRAGMENT_SELECT_LOCATION_IONIC);
      tagToLayoutId.put("layout/fragment_setting_0", StringIds.FRAGMENT_SETTING);
      tagToLayoutId.put("layout/fragment_ticket_confirmation_0", StringIds.FRAGMENT_TICKET_CONFIRMATION);
      tagToLayoutId.put("layout/fragment_ticket_helper_0", StringIds.FRAGMENT_TICKET_HELPER);
      tagToLayoutId.put("layout/fragment_upcoming_tickets_0", StringIds.FRAGMENT_UPCOMING_TICKETS);
      tagToLayoutId.put("layout/fragment_victory_rewards_0", StringIds.FRAGMENT_VICTORY_REWARDS);
      tagToLayoutId.put("layout/fragment_webview_0", StringIds.FRAGMENT_WEBVIEW);
      tagToLayoutId.put("layout/item_badge_description_0", StringIds.ITEM_BADGE_DESCRIPTION);
      tagToLayoutId.put("layout/item_date_filter_0", StringIds.ITEM_DATE_FILTER);
      tagToLayoutId.put("layout/item_edit_card_0", StringIds.ITEM_EDIT_CARD);
      tagToLayoutId.put("layout/item_film_list_0", StringIds.ITEM_FILM_LIST);
      tagToLayoutId.put("layout/item_gallery_blueprint_0", StringIds.ITEM_GALLERY_BLUEPRINT);
      tagToLayoutId.put("layout/item_gallery_poster_0", StringIds.ITEM_GALLERY_POSTER);
      tagToLayoutId.put("layout/item_gallery_still_0", StringIds.ITEM_GALLERY_STILL);
      tagToLayoutId.put("layout/item_genre_0", StringIds.ITEM_GENRE);
      tagToLayoutId.put("layout/item_locations_0", StringIds.ITEM_LOCATIONS);
      tagToLayoutId.put("layout/item_merch_modifier_0", StringIds.ITEM_MERCH_MODIFIER);
      tagToLayoutId.put("layout/item_merchandise_0", StringIds.ITEM_MERCHANDISE);
      tagToLayoutId.put("layout/item_merchandise_group_0", StringIds.ITEM_MERCHANDISE_GROUP);
      tagToLayoutId.put("layout/item_movie_details_description_0", StringIds.ITEM_MOVIE_DETAILS_DESCRIPTION);
      tagToLayoutId.put("layout/item_movie_details_poster_0", StringIds.ITEM_MOVIE_DETAILS_POSTER);
      tagToLayoutId.put("layout/item_movie_details_screenshot_0", StringIds.ITEM_MOVIE_DETAILS_SCREENSHOT);
      tagToLayoutId.put("layout/item_movie_details_trailer_0", StringIds.ITEM_MOVIE_DETAILS_TRAILER);
      tagToLayoutId.put("layout/item_my_interests_0", StringIds.ITEM_MY_INTERESTS);
      tagToLayoutId.put("layout/item_no_internet_0", StringIds.ITEM_NO_INTERNET);
      tagToLayoutId.put("layout/item_payment_0", StringIds.ITEM_PAYMENT);
      tagToLayoutId.put("layout/item_preference_view_0", StringIds.ITEM_PREFERENCE_VIEW);
      tagToLayoutId.put("layout/item_purchased_ticket_0", StringIds.ITEM_PURCHASED_TICKET);
      tagToLayoutId.put("layout/item_refund_info_0", StringIds.ITEM_REFUND_INFO);
      tagToLayoutId.put("layout/item_refundable_ticket_0", StringIds.ITEM_REFUNDABLE_TICKET);
      tagToLayoutId.put("layout/item_reward_0", StringIds.ITEM_REWARD);
      tagToLayoutId.put("layout/item_reward_ticket_0", StringIds.ITEM_REWARD_TICKET);
      tagToLayoutId.put("layout/item_search_result_0", StringIds.ITEM_SEARCH_RESULT);
      tagToLayoutId.put("layout/item_search_trending_movie_0", StringIds.ITEM_SEARCH_TRENDING_MOVIE);
      tagToLayoutId.put("layout/item_showtime_0", StringIds.ITEM_SHOWTIME);
      tagToLayoutId.put("layout/item_showtime_filter_0", StringIds.ITEM_SHOWTIME_FILTER);
      tagToLayoutId.put("layout/item_super_filter_0", StringIds.ITEM_SUPER_FILTER);
      tagToLayoutId.put("layout/item_theater_filter_0", StringIds.ITEM_THEATER_FILTER);
      tagToLayoutId.put("layout/item_ticket_type_0", StringIds.ITEM_TICKET_TYPE);
      tagToLayoutId.put("layout/item_ticket_view_0", StringIds.ITEM_TICKET_VIEW);
      tagToLayoutId.put("layout/line_item_default_0", StringIds.LINE_ITEM_DEFAULT);
      tagToLayoutId.put("layout/line_item_merchandise_0", StringIds.LINE_ITEM_MERCHANDISE);
      tagToLayoutId.put("layout/line_item_purchase_0", StringIds.LINE_ITEM_PURCHASE);
      tagToLayoutId.put("layout/line_item_total_0", StringIds.LINE_ITEM_TOTAL);
      tagToLayoutId.put("layout/list_item_merchandise_summary_0", StringIds.LIST_ITEM_MERCHANDISE_SUMMARY);
      tagToLayoutId.put("layout/list_item_reward_ticket_0", StringIds.LIST_ITEM_REWARD_TICKET);
      tagToLayoutId.put("layout/list_item_reward_ticket_warning_0", StringIds.LIST_ITEM_REWARD_TICKET_WARNING);
      tagToLayoutId.put("layout/list_item_whats_new_0", StringIds.LIST_ITEM_WHATS_NEW);
      tagToLayoutId.put("layout/refund_info_view_0", StringIds.REFUND_INFO_VIEW);
      tagToLayoutId.put("layout/tooltip_0", StringIds.TOOLTIP);
      tagToLayoutId.put("layout/view_add_card_cc_holder_0", StringIds.VIEW_ADD_CARD_CC_HOLDER);
      tagToLayoutId.put("layout/view_alamo_queue_0", StringIds.VIEW_ALAMO_QUEUE);
      tagToLayoutId.put("layout/view_applicable_film_0", StringIds.VIEW_APPLICABLE_FILM);
      tagToLayoutId.put("layout/view_barcode_0", StringIds.VIEW_BARCODE);
      tagToLayoutId.put("layout/view_booking_details_0", StringIds.VIEW_BOOKING_DETAILS);
      tagToLayoutId.put("layout/view_card_no_saved_card_0", StringIds.VIEW_CARD_NO_SAVED_CARD);
      tagToLayoutId.put("layout/view_card_selection_cc_holder_0", StringIds.VIEW_CARD_SELECTION_CC_HOLDER);
      tagToLayoutId.put("layout/view_checkout_add_cc_holder_0", StringIds.VIEW_CHECKOUT_ADD_CC_HOLDER);
      tagToLayoutId.put("layout/view_checkout_add_gift_card_holder_0", StringIds.VIEW_CHECKOUT_ADD_GIFT_CARD_HOLDER);
      tagToLayoutId.put("layout/view_checkout_seat_holder_0", StringIds.VIEW_CHECKOUT_SEAT_HOLDER);
      tagToLayoutId.put("layout/view_checkout_selected_cc_holder_0", StringIds.VIEW_CHECKOUT_SELECTED_CC_HOLDER);
      tagToLayoutId.put("layout/view_checkout_selected_gift_card_holder_0", StringIds.VIEW_CHECKOUT_SELECTED_GIFT_CARD_HOLDER);
      tagToLayoutId.put("layout/view_checkout_selected_seat_details_holder_0", StringIds.VIEW_CHECKOUT_SELECTED_SEAT_DETAILS_HOLDER);
      tagToLayoutId.put("layout/view_checkout_ticket_price_holder_0", StringIds.VIEW_CHECKOUT_TICKET_PRICE_HOLDER);
      tagToLayoutId.put("layout/view_checkout_unlock_card_vault_holder_0", StringIds.VIEW_CHECKOUT_UNLOCK_CARD_VAULT_HOLDER);
      tagToLayoutId.put("layout/view_cinema_settings_0", StringIds.VIEW_CINEMA_SETTINGS);
      tagToLayoutId.put("layout/view_complete_order_receipt_0", StringIds.VIEW_COMPLETE_ORDER_RECEIPT);
      tagToLayoutId.put("layout/view_dialog_process_0", StringIds.VIEW_DIALOG_PROCESS);
      tagToLayoutId.put("layout/view_dialog_with_image_title_0", StringIds.VIEW_DIALOG_WITH_IMAGE_TITLE);
      tagToLayoutId.put("layout/view_expandable_order_view_0", StringIds.VIEW_EXPANDABLE_ORDER_VIEW);
      tagToLayoutId.put("layout/view_fancy_dialog_0", StringIds.VIEW_FANCY_DIALOG);
      tagToLayoutId.put("layout/view_fancy_dialog_redesigned_0", StringIds.VIEW_FANCY_DIALOG_REDESIGNED);
      tagToLayoutId.put("layout/view_gift_card_dialog_0", StringIds.VIEW_GIFT_CARD_DIALOG);
      tagToLayoutId.put("layout/view_gift_card_dialog_new_0", StringIds.VIEW_GIFT_CARD_DIALOG_NEW);
      tagToLayoutId.put("layout/view_gift_card_fathers_day_dialog_0", StringIds.VIEW_GIFT_CARD_FATHERS_DAY_DIALOG);
      tagToLayoutId.put("layout/view_gift_card_mother_day_dialog_0", StringIds.VIEW_GIFT_CARD_MOTHER_DAY_DIALOG);
      tagToLayoutId.put("layout/view_gift_card_price_breakdown_holder_0", StringIds.VIEW_GIFT_CARD_PRICE_BREAKDOWN_HOLDER);
      tagToLayoutId.put("layout/view_gift_cards_added_gift_card_holder_0", StringIds.VIEW_GIFT_CARDS_ADDED_GIFT_CARD_HOLDER);
      tagToLayoutId.put("layout/view_has_season_pass_0", StringIds.VIEW_HAS_SEASON_PASS);
      tagToLayoutId.put("layout/view_home_ticket_banner_0", StringIds.VIEW_HOME_TICKET_BANNER);
      tagToLayoutId.put("layout/view_info_label_0", StringIds.VIEW_INFO_LABEL);
      tagToLayoutId.put("layout/view_item_percentage_0", StringIds.VIEW_ITEM_PERCENTAGE);
      tagToLayoutId.put("layout/view_login_0", StringIds.VIEW_LOGIN);
      tagToLayoutId.put("layout/view_merchandise_item_0", StringIds.VIEW_MERCHANDISE_ITEM);
      tagToLayoutId.put("layout/view_order_details_0", StringIds.VIEW_ORDER_DETAILS);
      tagToLayoutId.put("layout/view_order_summary_0", StringIds.VIEW_ORDER_SUMMARY);
      tagToLayoutId.put("layout/view_processing_dialog_0", StringIds.VIEW_PROCESSING_DIALOG);
      tagToLayoutId.put("layout/view_quantity_modifier_0", StringIds.VIEW_QUANTITY_MODIFIER);
      tagToLayoutId.put("layout/view_receipt_0", StringIds.VIEW_RECEIPT);
      tagToLayoutId.put("layout/view_receipt_summary_0", StringIds.VIEW_RECEIPT_SUMMARY);
      tagToLayoutId.put("layout/view_receipt_summary_seats_0", StringIds.VIEW_RECEIPT_SUMMARY_SEATS);
      tagToLayoutId.put("layout/view_refund_receipt_0", StringIds.VIEW_REFUND_RECEIPT);
      tagToLayoutId.put("layout/view_register_0", StringIds.VIEW_REGISTER);
      tagToLayoutId.put("layout/view_reward_ticket_warnings_0", StringIds.VIEW_REWARD_TICKET_WARNINGS);
      tagToLayoutId.put("layout/view_season_pass_bg_0", StringIds.VIEW_SEASON_PASS_BG);
      tagToLayoutId.put("layout/view_season_pass_check_location_0", StringIds.VIEW_SEASON_PASS_CHECK_LOCATION);
      tagToLayoutId.put("layout/view_season_pass_confirmation_0", StringIds.VIEW_SEASON_PASS_CONFIRMATION);
      tagToLayoutId.put("layout/view_season_pass_countdown_timer_0", StringIds.VIEW_SEASON_PASS_COUNTDOWN_TIMER);
      tagToLayoutId.put("layout/view_season_pass_dialog_0", StringIds.VIEW_SEASON_PASS_DIALOG);
      tagToLayoutId.put("layout/view_season_pass_promo_dialog_0", StringIds.VIEW_SEASON_PASS_PROMO_DIALOG);
      tagToLayoutId.put("layout/view_season_pass_subscribe_dialog_0", StringIds.VIEW_SEASON_PASS_SUBSCRIBE_DIALOG);
      tagToLayoutId.put("layout/view_season_pass_ticket_confirmation_0", StringIds.VIEW_SEASON_PASS_TICKET_CONFIRMATION);
      tagToLayoutId.put("layout/view_seat_and_food_view_0", StringIds.VIEW_SEAT_AND_FOOD_VIEW);
      tagToLayoutId.put("layout/view_seat_detail_container_0", StringIds.VIEW_SEAT_DETAIL_CONTAINER);
      tagToLayoutId.put("layout/view_session_expired_dialog_0", StringIds.VIEW_SESSION_EXPIRED_DIALOG);
      tagToLayoutId.put("layout/view_session_expiry_dialog_0", StringIds.VIEW_SESSION_EXPIRY_DIALOG);
      tagToLayoutId.put("layout/view_setting_victory_user_0", StringIds.VIEW_SETTING_VICTORY_USER);
      tagToLayoutId.put("layout/view_ticket_class_0", StringIds.VIEW_TICKET_CLASS);
      tagToLayoutId.put("layout/view_ticket_confirmation_0", StringIds.VIEW_TICKET_CONFIRMATION);
      tagToLayoutId.put("layout/view_ticket_confirmation_menu_0", StringIds.VIEW_TICKET_CONFIRMATION_MENU);
      tagToLayoutId.put("layout/view_ticket_reserved_seat_info_0", StringIds.VIEW_TICKET_RESERVED_SEAT_INFO);
      tagToLayoutId.put("layout/view_ticket_seats_0", StringIds.VIEW_TICKET_SEATS);
      tagToLayoutId.put("layout/view_time_left_0", StringIds.VIEW_TIME_LEFT);
      tagToLayoutId.put("layout/view_unlock_card_wallet_holder_0", StringIds.VIEW_UNLOCK_CARD_WALLET_HOLDER);
      tagToLayoutId.put("layout/view_victory_account_0", StringIds.VIEW_VICTORY_ACCOUNT);
      tagToLayoutId.put("layout/view_whats_new_dialog_0", StringIds.VIEW_WHATS_NEW_DIALOG);
      tagToLayoutId.put("layout/view_whats_new_list_0", StringIds.VIEW_WHATS_NEW_LIST);
      // As in layoutCodes, the last seven values come from R.layout. A layout id returned for one
      // of these tags binds through getDataBinder only because layoutCodes holds the same id as a
      // key.
      tagToLayoutId.put("layout/season_pass_subscribe_active_0", com.selsabex.R.layout.season_pass_subscribe_active);
      tagToLayoutId.put("layout/layout_seat_legend_0", com.selsabex.R.layout.layout_seat_legend);
      tagToLayoutId.put("layout/fragment_setting_ionic_0", R.layout.fragment_setting_ionic);
      tagToLayoutId.put("layout/ionic_activity_0", R.layout.ionic_activity);
      tagToLayoutId.put("layout/activity_search_ionic_0", R.layout.activity_search_ionic);
      tagToLayoutId.put("layout/activity_frame_0", R.layout.activity_frame);
      tagToLayoutId.put("layout/activity_login_ionic_0", R.layout.activity_login_ionic);
    }

    /**
     * Private and empty, so the holder is never instantiated; only its static map is used.
     */
    private CheckoutViewModel() {
    }
  }

  /**
   * The bindings pass their variable ids to notifyPropertyChanged as plain numbers and no BR class
   * names them, so there is no id to name table: every id gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * Returns a new list on each call, holding one new base-adapters mapper. In androidx data
   * binding the merged mapper also asks the mappers listed here, so a lookup this class does not
   * answer can still be resolved by that library's own mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single mapper added on the next line. Adding a dependency
    // means one more add call before the return.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves a single root view. The result is null only when the layout id is not in layoutCodes.
   * Once the layout is known, the call either returns a binding or throws: a RuntimeException for
   * a null tag, or an IllegalArgumentException for a tag that does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Worked example: the id of common_session_expired yields 51 here. The switch computes (51 -
    // 1) / 50 = 1 and calls bindingForLayouts51To100. Its first case tests the tag
    // 'layout/common_session_expired_0' and builds a ButtonRowBinding2.
    int localizedLayoutId = layoutCodes.get(layoutId);
    // The tag is read only after the layout is known, so a view of an unknown layout returns null
    // even when it has no tag at all.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view without a tag cannot be matched to its layout, so this fails before any lookup
      // method runs. The exception here is a plain RuntimeException. A non-null tag that fails to
      // match throws IllegalArgumentException inside the lookup method instead, so the two
      // failures can be told apart by type.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each lookup method handles a block of 50 layouts.
      switch((localizedLayoutId - 1) / 50) {
        // Indexes 1 to 50 land here: (1 - 1) / 50 = 0, and truncation keeps (50 - 1) / 50 = 49 /
        // 50 at 0.
        case 0:  {
          return bindingForLayouts1To50(bindingComponent, view, localizedLayoutId, tag);
        }
        // Indexes 51 to 100 all give 1, from 50 / 50 up to 99 / 50.
        case 1:  {
          return bindingForLayouts51To100(bindingComponent, view, localizedLayoutId, tag);
        }
        // Indexes 101 to 150 all give 2, from 100 / 50 up to 149 / 50.
        case 2:  {
          return bindingForLayouts101To150(bindingComponent, view, localizedLayoutId, tag);
        }
        // For example, 151 gives 150 / 50 = 3, 200 gives 199 / 50 = 3, and 202 gives 201 / 50 = 4.
        case 3:
        case 4:  {
          // Block 3 and the few layouts past 200 (block 4, up to 202) share one method. A layout
          // added past 202 needs its case in that method too.
          return bindingForLayouts151To195(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Only index 0, an unknown layout, gets here. Every index from 1 to 202 returns or throws
    // inside one of the cases above, because the largest index, 202, gives (202 - 1) / 50 = 4.
    return null;
  }

  /**
   * Resolves a binding whose layout has several root views. Only the two layouts cased below
   * accept this form. Every other layout, known or not, gets null here, including one that the
   * single-view method would bind.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before the layout lookup, so views[0] below always
    // exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same index lookup as the single-view method. An index of 0 means an unknown layout and skips
    // straight to null without reading any tag.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the rest of the array is passed to the binding
      // unchecked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Index 148. The single-view path in bindingForLayouts101To150 accepts the same tag and
        // builds the same class, wrapping its one view in a one-element array.
        case  LAYOUT_VIEWEXPANDABLEORDERVIEW: {
          if ("layout/view_expandable_order_view_0".equals(tag)) {
            return new BookingSummaryBinding4(bindingComponent, views);
          }
          // The message text is the same as in the single-view case for this layout, so a logged
          // message alone does not show which of the two paths rejected the tag.
          throw new IllegalArgumentException("The tag for view_expandable_order_view is invalid. Received: " + tag);
        }
        // Index 160 mirrors its single-view case in bindingForLayouts151To195 in the same way.
        case  LAYOUT_VIEWITEMPERCENTAGE: {
          if ("layout/view_item_percentage_0".equals(tag)) {
            return new OverlayBinding2(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for view_item_percentage is invalid. Received: " + tag);
        }
      }
    }
    // Reached for index 0 and for every known layout other than 148 and 160.
    return null;
  }

  /**
   * Maps a root view tag back to its layout id through the nested table. A null tag returns 0
   * without touching the map, and so does any tag the table does not hold, so 0 is the only
   * failure value.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map stores Integer objects. A missing key yields null, which the next line turns into 0
    // before unboxing, because unboxing null would throw NullPointerException.
    Integer tmpVal = CheckoutViewModel.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holds the cases for indexes 1 to 50. Each case compares the tag with the one string its layout
   * accepts. On a match it builds that layout's binding from the caller's component and root view,
   * and on a mismatch it throws IllegalArgumentException naming the layout and echoing the tag.
   * The method is public, so a direct call with an index outside 1 to 50 gets null.
   */
  public final ViewDataBinding bindingForLayouts1To50(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Index 1. The comparison calls equals on the string literal rather than on tag, so the tag
      // needs no cast. A tag of another type, such as an Integer, simply fails the match and
      // throws below.
      case  LAYOUT_ACCESSIBILITYLISTITEM: {
        if ("layout/accessibility_list_item_0".equals(tag)) {
          return new MarketStringBinding2(bindingComponent, view);
        }
        // The message appends the tag through string concatenation, which uses its toString. The
        // tag is never null here, because getDataBinder throws for a null tag before calling in.
        throw new IllegalArgumentException("The tag for accessibility_list_item is invalid. Received: " + tag);
      }
      // Each layout accepts exactly one tag, ending in _0. A view of this layout tagged with any
      // other suffix, '_1' for example, does not match and throws.
      case  LAYOUT_ACTIVITYABOUTTHISSHOWING: {
        if ("layout/activity_about_this_showing_0".equals(tag)) {
          return new ToolbarBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_about_this_showing is invalid. Received: " + tag);
      }
      // Inserting a new layout in the middle of the numbering shifts every later constant by one.
      // Index 50 would then become 51, and its case would have to move to
      // bindingForLayouts51To100. Numbers added after the current last one leave every earlier
      // case where it is.
      case  LAYOUT_ACTIVITYACCESSIBILITYDETAILS: {
        if ("layout/activity_accessibility_details_0".equals(tag)) {
          return new ListScreenWithCoordinatorBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_accessibility_details is invalid. Received: " + tag);
      }
      // Index 4 builds VideoPlayerBinding2 and index 39 builds VideoPlayerBinding4. Both sit in
      // this method, and each is reached only through its own tag.
      case  LAYOUT_ACTIVITYADAPTIVEPLAYER: {
        if ("layout/activity_adaptive_player_0".equals(tag)) {
          return new VideoPlayerBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_adaptive_player is invalid. Received: " + tag);
      }
      // Index 5 builds ToolbarContainerBinding3. Indexes 19, 35 and 41 build
      // ToolbarContainerBinding, ToolbarContainerBinding2 and ToolbarContainerBinding4. These are
      // four separate classes, so changing one case leaves the other three layouts as they are.
      case  LAYOUT_ACTIVITYADDCHILDTICKETSNAVCONTROLLER: {
        if ("layout/activity_add_child_tickets_nav_controller_0".equals(tag)) {
          return new ToolbarContainerBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_child_tickets_nav_controller is invalid. Received: " + tag);
      }
      // Index 6 builds BeldaVexSettingsBinding, while index 37 further down builds
      // BeldaVexSettingsBinding2. The class is chosen per case, not derived from the layout name.
      case  LAYOUT_ACTIVITYADDGIFTCARD: {
        if ("layout/activity_add_gift_card_0".equals(tag)) {
          return new BeldaVexSettingsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_gift_card is invalid. Received: " + tag);
      }
      // Index 7 builds a ReceiptBinding4. The binding class is fixed per case, so its name need
      // not echo the layout's name, and editing this case affects only this layout.
      case  LAYOUT_ACTIVITYBOOKINGSUMMARY: {
        if ("layout/activity_booking_summary_0".equals(tag)) {
          return new ReceiptBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_booking_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHECKOUT: {
        if ("layout/activity_checkout_0".equals(tag)) {
          return new SeatSelectionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_checkout is invalid. Received: " + tag);
      }
      // Indexes 2, 9 and 20 build ToolbarBinding3, ToolbarBinding4 and ToolbarBinding
      // respectively. All three fall in block 0, so a change to any of them stays within this
      // method.
      case  LAYOUT_ACTIVITYCHECKOUTNAVIGATIONCONTROLLER: {
        if ("layout/activity_checkout_navigation_controller_0".equals(tag)) {
          return new ToolbarBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_checkout_navigation_controller is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCORONOAEXPERIENCENAVCONTROLLER: {
        if ("layout/activity_coronoa_experience_nav_controller_0".equals(tag)) {
          return new HomeScreenBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_coronoa_experience_nav_controller is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREDITCARD: {
        if ("layout/activity_credit_card_0".equals(tag)) {
          return new PaymentFormViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_credit_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREDITCARDSELECTION: {
        if ("layout/activity_credit_card_selection_0".equals(tag)) {
          return new ToolbarListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_credit_card_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEBUGSETTINGS: {
        if ("layout/activity_debug_settings_0".equals(tag)) {
          return new DebugSettingsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_debug_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEVCONSOLE: {
        if ("layout/activity_dev_console_0".equals(tag)) {
          return new CheckBoxPairBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_dev_console is invalid. Received: " + tag);
      }
      // Indexes 15, 17 and 32 use three different classes: ToolbarFragmentBindingImpl,
      // ToolbarFragmentBinding and ToolbarFragmentBinding2. Each case is tied to its own tag, so a
      // view tagged for one of these layouts cannot be bound as another.
      case  LAYOUT_ACTIVITYDINNERANDMOVIENAVCONTROLLER: {
        if ("layout/activity_dinner_and_movie_nav_controller_0".equals(tag)) {
          return new ToolbarFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_dinner_and_movie_nav_controller is invalid. Received: " + tag);
      }
      // Index 16 builds RecyclerScreenBinding and index 46 builds RecyclerScreenBindingImpl. The
      // two names differ only by the suffix, but they are distinct classes, and each layout gets
      // only its own.
      case  LAYOUT_ACTIVITYEDITCARDVAULT: {
        if ("layout/activity_edit_card_vault_0".equals(tag)) {
          return new RecyclerScreenBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_card_vault is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITORDERNAVCONTROLLER: {
        if ("layout/activity_edit_order_nav_controller_0".equals(tag)) {
          return new ToolbarFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_order_nav_controller is invalid. Received: " + tag);
      }
      // Index 18 builds CheckoutFormBindingImpl. CheckoutFormBinding2 belongs to index 66 in the
      // next method, and CheckoutFormBinding3 to index 171 in the last one.
      case  LAYOUT_ACTIVITYEDITPROFILE: {
        if ("layout/activity_edit_profile_0".equals(tag)) {
          return new CheckoutFormBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFILEVIEWERNAVCONTROLLER: {
        if ("layout/activity_file_viewer_nav_controller_0".equals(tag)) {
          return new ToolbarContainerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_file_viewer_nav_controller is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFOODPREORDERREQUIREDNAVCONTROLLER: {
        if ("layout/activity_food_preorder_required_nav_controller_0".equals(tag)) {
          return new ToolbarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_food_preorder_required_nav_controller is invalid. Received: " + tag);
      }
      // Index 21 builds GalleryPagerBindingImpl. As in every case here, the caller's component is
      // passed to the constructor as received, and no default is substituted.
      case  LAYOUT_ACTIVITYIMAGEGALLERY: {
        if ("layout/activity_image_gallery_0".equals(tag)) {
          return new GalleryPagerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_gallery is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIONIC: {
        if ("layout/activity_ionic_0".equals(tag)) {
          return new IonicActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_ionic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIONICHELLOPAGE: {
        if ("layout/activity_ionic_hello_page_0".equals(tag)) {
          return new ConstraintPortalBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_ionic_hello_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOCATION: {
        if ("layout/activity_location_0".equals(tag)) {
          return new ProgressButtonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_location is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ToolbarLinearBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMERCHANDISE: {
        if ("layout/activity_merchandise_0".equals(tag)) {
          return new BookingDetailsBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_merchandise is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPURCHASEHISTORY: {
        if ("layout/activity_purchase_history_0".equals(tag)) {
          return new ProgressListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_purchase_history is invalid. Received: " + tag);
      }
      // Indexes 28 and 29 build RefundInfoBinding2 and RefundActivityBindingImpl. Index 74 in the
      // next method builds RefundInfoScreenBinding, so the refund layouts use three unrelated
      // classes.
      case  LAYOUT_ACTIVITYREFUNDINFO: {
        if ("layout/activity_refund_info_0".equals(tag)) {
          return new RefundInfoBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_refund_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREFUNDNEW: {
        if ("layout/activity_refund_new_0".equals(tag)) {
          return new RefundActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_refund_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREFUNDABLETICKETSLIST: {
        if ("layout/activity_refundable_tickets_list_0".equals(tag)) {
          return new CoordinatorBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_refundable_tickets_list is invalid. Received: " + tag);
      }
      // Index 31 is the one case in these methods built by class name through newBinding. A
      // matching tag can therefore still fail, with IllegalStateException from newBinding, if that
      // class cannot be loaded or has no public constructor taking a DataBindingComponent and a
      // View.
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          // The name carries no package. newBinding prepends 'app.databinding.', the package of
          // every other binding class built in this file.
          return newBinding("SearchBindingImpl", bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEASONPASSCONFIRMATIONNAVIGATIONCONTROLLER: {
        if ("layout/activity_season_pass_confirmation_navigation_controller_0".equals(tag)) {
          return new ToolbarFragmentBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_season_pass_confirmation_navigation_controller is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEASONPASSINFO: {
        if ("layout/activity_season_pass_info_0".equals(tag)) {
          return new BeldaVexInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_season_pass_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEASONPASSMANAGEACCOUNT: {
        if ("layout/activity_season_pass_manage_account_0".equals(tag)) {
          return new ManageAccountViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_season_pass_manage_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEASONPASSONBOARDINGNAVCONTROLLER: {
        if ("layout/activity_season_pass_onboarding_nav_controller_0".equals(tag)) {
          return new ToolbarContainerBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_season_pass_onboarding_nav_controller is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEASONPASSSEATINFORMATION: {
        if ("layout/activity_season_pass_seat_information_0".equals(tag)) {
          return new ToolbarLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_season_pass_seat_information is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEASONPASSSETTINGS: {
        if ("layout/activity_season_pass_settings_0".equals(tag)) {
          return new BeldaVexSettingsBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_season_pass_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEASONPASSSUBSCRIBE: {
        if ("layout/activity_season_pass_subscribe_0".equals(tag)) {
          return new FragmentHostBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_season_pass_subscribe is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEATREMOVAL: {
        if ("layout/activity_seat_removal_0".equals(tag)) {
          return new VideoPlayerBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_seat_removal is invalid. Received: " + tag);
      }
      // Index 40 builds SelectLocationBinding, while index 78 in the next method builds
      // SelectLocationBinding2. The two location layouts are bound by different classes.
      case  LAYOUT_ACTIVITYSELECTLOCATION: {
        if ("layout/activity_select_location_0".equals(tag)) {
          return new SelectLocationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_location is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ToolbarContainerBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASHLOGIN: {
        if ("layout/activity_splash_login_0".equals(tag)) {
          return new HeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTICKETCONFIMATIONNAVIGATIONCONTROLLER: {
        if ("layout/activity_ticket_confimation_navigation_controller_0".equals(tag)) {
          return new FragmentContainerBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_ticket_confimation_navigation_controller is invalid. Received: " + tag);
      }
      // Index 44 builds TicketConfirmationBindingImpl. Indexes 180 and 187, in the last method,
      // build TicketConfirmationBinding and TicketConfirmationBinding4, three distinct classes.
      case  LAYOUT_ACTIVITYTICKETCONFIRMATIONOLD: {
        if ("layout/activity_ticket_confirmation_old_0".equals(tag)) {
          return new TicketConfirmationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_ticket_confirmation_old is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUNLOCKCARDVAULT: {
        if ("layout/activity_unlock_card_vault_0".equals(tag)) {
          return new ProfileFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_unlock_card_vault is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPCOMINGTICKETS: {
        if ("layout/activity_upcoming_tickets_0".equals(tag)) {
          return new RecyclerScreenBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_upcoming_tickets is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVOUCHER: {
        if ("layout/activity_voucher_0".equals(tag)) {
          return new EditFormBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_voucher is invalid. Received: " + tag);
      }
      // Index 48 builds WebToolbarBinding2. Indexes 67 and 85, in the next method, build
      // WebPageBinding and WebContentBindingImpl.
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_web_view_0".equals(tag)) {
          return new WebToolbarBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONCHECKOUTHEADER: {
        if ("layout/common_checkout_header_0".equals(tag)) {
          return new FontCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for common_checkout_header is invalid. Received: " + tag);
      }
      // Index 50, the last case here. Index 51 has no case in this method and is handled in
      // bindingForLayouts51To100.
      case  LAYOUT_COMMONPROGRESSBAR: {
        if ("layout/common_progress_bar_0".equals(tag)) {
          return new ProgressBarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for common_progress_bar is invalid. Received: " + tag);
      }
    }
    // Reached only by a direct call with an index outside 1 to 50. getDataBinder sends this method
    // nothing else, and each case above either returns or throws.
    return null;
  }

  /**
   * Holds the cases for indexes 51 to 100, in the same shape as the first block. Worked route:
   * item_movie_details_screenshot has index 100, and (100 - 1) / 50 = 1 brings it here, just as
   * common_session_expired at 51 does.
   */
  public final ViewDataBinding bindingForLayouts51To100(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Index 51, the first of this block. It builds a ButtonRowBinding2 for its one accepted tag.
      case  LAYOUT_COMMONSESSIONEXPIRED: {
        if ("layout/common_session_expired_0".equals(tag)) {
          return new ButtonRowBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for common_session_expired is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONSETTINGBOTTOMSHEET: {
        if ("layout/common_setting_bottom_sheet_0".equals(tag)) {
          return new DetailRowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for common_setting_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONTOOLBAR: {
        if ("layout/common_toolbar_0".equals(tag)) {
          return new ToolbarTitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for common_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMTOOLTIP: {
        if ("layout/custom_tooltip_0".equals(tag)) {
          return new EmptyLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for custom_tooltip is invalid. Received: " + tag);
      }
      // Indexes 55 and 56 build ImageBinding and ImageBinding2, two separate classes, so each
      // divider layout keeps its own binding type.
      case  LAYOUT_DASHDIVIDER: {
        if ("layout/dash_divider_0".equals(tag)) {
          return new ImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dash_divider is invalid. Received: " + tag);
      }
      case  LAYOUT_DASHFILTERDIVIDER: {
        if ("layout/dash_filter_divider_0".equals(tag)) {
          return new ImageBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dash_filter_divider is invalid. Received: " + tag);
      }
      // Index 57 builds QuantityModifierBindingImpl. Index 95 below builds QuantityBindingImpl,
      // and index 166 in the last method builds ThreeButtonBindingImpl, so these three layouts do
      // not share a class.
      case  LAYOUT_FRAGMENTADDCHILDTICKETS: {
        if ("layout/fragment_add_child_tickets_0".equals(tag)) {
          return new QuantityModifierBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_child_tickets is invalid. Received: " + tag);
      }
      // Index 58 builds PosterCardBinding2 and index 68 builds PosterCardBinding. They are
      // distinct classes in the same method, each tied to its own tag.
      case  LAYOUT_FRAGMENTCHARGEBEESUBSCRIPTION: {
        if ("layout/fragment_chargebee_subscription_0".equals(tag)) {
          return new PosterCardBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chargebee_subscription is invalid. Received: " + tag);
      }
      // Index 59 builds OrderDetailsBindingImpl. Index 8 builds SeatSelectionBinding, so the two
      // checkout layouts produce different binding types.
      case  LAYOUT_FRAGMENTCHECKOUT: {
        if ("layout/fragment_checkout_0".equals(tag)) {
          return new OrderDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_checkout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDINNERANDMOVIE: {
        if ("layout/fragment_dinner_and_movie_0".equals(tag)) {
          return new ConfirmationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dinner_and_movie is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITCARDVAULT: {
        if ("layout/fragment_edit_card_vault_0".equals(tag)) {
          return new ListFragmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_card_vault is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITORDER: {
        if ("layout/fragment_edit_order_0".equals(tag)) {
          return new TicketTypeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITSEATSELECTION: {
        if ("layout/fragment_edit_seat_selection_0".equals(tag)) {
          return new SeatLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_seat_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTENABLELOCATION: {
        if ("layout/fragment_enable_location_0".equals(tag)) {
          return new CardActionsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_enable_location is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFOODPREORDERREQUIRED: {
        if ("layout/fragment_food_preorder_required_0".equals(tag)) {
          return new ScrollFormBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_food_preorder_required is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGRATUTITY: {
        if ("layout/fragment_gratutity_0".equals(tag)) {
          return new CheckoutFormBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gratutity is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOUSERULES: {
        if ("layout/fragment_house_rules_0".equals(tag)) {
          return new WebPageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_house_rules is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINSTALLSUCCESS: {
        if ("layout/fragment_install_success_0".equals(tag)) {
          return new PosterCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_install_success is invalid. Received: " + tag);
      }
      // Index 69 builds ReceiptBindingImpl. ReceiptBinding belongs to index 145 and
      // ReceiptBinding4 to index 7, so no two of these layouts share a receipt class.
      case  LAYOUT_FRAGMENTINSTALLINGSEASONPASS: {
        if ("layout/fragment_installing_season_pass_0".equals(tag)) {
          return new ReceiptBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_installing_season_pass is invalid. Received: " + tag);
      }
      // Indexes 70 and 71 build ConstraintFrameBinding and ContainerBindingImpl. Their tags share
      // a prefix, but equals compares the whole string, so neither layout accepts the other's tag.
      case  LAYOUT_FRAGMENTIONIC: {
        if ("layout/fragment_ionic_0".equals(tag)) {
          return new ConstraintFrameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ionic is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTIONICHELLOPAGE: {
        if ("layout/fragment_ionic_hello_page_0".equals(tag)) {
          return new ContainerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ionic_hello_page is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMERCHANDISE: {
        if ("layout/fragment_merchandise_0".equals(tag)) {
          return new BookingDetailsBinding5(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_merchandise is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPURCHASEHISTORY: {
        if ("layout/fragment_purchase_history_0".equals(tag)) {
          return new SwipeRefreshBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_purchase_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREFUNDINFO: {
        if ("layout/fragment_refund_info_0".equals(tag)) {
          return new RefundInfoScreenBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_refund_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEASONPASSCONFIRMATION: {
        if ("layout/fragment_season_pass_confirmation_0".equals(tag)) {
          return new BeldaVexConfirmationBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_season_pass_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEASONPASSSETTINGS: {
        if ("layout/fragment_season_pass_settings_0".equals(tag)) {
          return new LoyaltyMemberInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_season_pass_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEATSELECTION: {
        if ("layout/fragment_seat_selection_0".equals(tag)) {
          return new FilterScreenBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_seat_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTLOCATION: {
        if ("layout/fragment_select_location_0".equals(tag)) {
          return new SelectLocationBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_location is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTLOCATIONIONIC: {
        if ("layout/fragment_select_location_ionic_0".equals(tag)) {
          return new ContainerBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_location_ionic is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTING: {
        if ("layout/fragment_setting_0".equals(tag)) {
          return new SettingsBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTICKETCONFIRMATION: {
        if ("layout/fragment_ticket_confirmation_0".equals(tag)) {
          return new TicketSummaryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ticket_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTICKETHELPER: {
        if ("layout/fragment_ticket_helper_0".equals(tag)) {
          return new TicketHelperBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ticket_helper is invalid. Received: " + tag);
      }
      // Indexes 73, 83 and 84 build SwipeRefreshBinding, SwipeListBinding and
      // SwipeRecyclerBindingImpl, one class per list layout, all within this method.
      case  LAYOUT_FRAGMENTUPCOMINGTICKETS: {
        if ("layout/fragment_upcoming_tickets_0".equals(tag)) {
          return new SwipeListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_upcoming_tickets is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVICTORYREWARDS: {
        if ("layout/fragment_victory_rewards_0".equals(tag)) {
          return new SwipeRecyclerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_victory_rewards is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEBVIEW: {
        if ("layout/fragment_webview_0".equals(tag)) {
          return new WebContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
      }
      // Index 86 builds ConstraintTextBinding, while index 105 in the next method builds
      // ConstraintTextBindingImpl. They are separate classes, each chosen by its own case.
      case  LAYOUT_ITEMBADGEDESCRIPTION: {
        if ("layout/item_badge_description_0".equals(tag)) {
          return new ConstraintTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_badge_description is invalid. Received: " + tag);
      }
      // Index 87 builds TextOnlyBinding3. Index 125 builds TextOnlyBinding2 and index 159 builds
      // TextOnlyBindingImpl, spread over the next two methods.
      case  LAYOUT_ITEMDATEFILTER: {
        if ("layout/item_date_filter_0".equals(tag)) {
          return new TextOnlyBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_date_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEDITCARD: {
        if ("layout/item_edit_card_0".equals(tag)) {
          return new SectionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_edit_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFILMLIST: {
        if ("layout/item_film_list_0".equals(tag)) {
          return new FilmDetailBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_film_list is invalid. Received: " + tag);
      }
      // Indexes 90 to 92 build TouchImageBinding2, TouchImageBindingImpl and ZoomImageBindingImpl,
      // one class per gallery item layout, each reached only through its own tag.
      case  LAYOUT_ITEMGALLERYBLUEPRINT: {
        if ("layout/item_gallery_blueprint_0".equals(tag)) {
          return new TouchImageBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_gallery_blueprint is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGALLERYPOSTER: {
        if ("layout/item_gallery_poster_0".equals(tag)) {
          return new TouchImageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_gallery_poster is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGALLERYSTILL: {
        if ("layout/item_gallery_still_0".equals(tag)) {
          return new ZoomImageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_gallery_still is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGENRE: {
        if ("layout/item_genre_0".equals(tag)) {
          return new GenreItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_genre is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOCATIONS: {
        if ("layout/item_locations_0".equals(tag)) {
          return new LocationsItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_locations is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMERCHMODIFIER: {
        if ("layout/item_merch_modifier_0".equals(tag)) {
          return new QuantityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_merch_modifier is invalid. Received: " + tag);
      }
      // Index 96 builds MerchandiseItemBinding2. Indexes 120 and 123 in the next method build
      // MerchandiseItemBindingImpl and MerchandiseItemBinding, three distinct classes.
      case  LAYOUT_ITEMMERCHANDISE: {
        if ("layout/item_merchandise_0".equals(tag)) {
          return new MerchandiseItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_merchandise is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMERCHANDISEGROUP: {
        if ("layout/item_merchandise_group_0".equals(tag)) {
          return new MerchandiseGroupBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_merchandise_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOVIEDETAILSDESCRIPTION: {
        if ("layout/item_movie_details_description_0".equals(tag)) {
          return new MovieDescriptionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_movie_details_description is invalid. Received: " + tag);
      }
      // Index 99 builds CardImageBindingImpl and index 100 builds CardImageBinding. The two
      // classes differ, so swapping these cases would hand each layout the other's binding.
      case  LAYOUT_ITEMMOVIEDETAILSPOSTER: {
        if ("layout/item_movie_details_poster_0".equals(tag)) {
          return new CardImageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_movie_details_poster is invalid. Received: " + tag);
      }
      // Index 100, the last case here. Index 101 belongs to bindingForLayouts101To150.
      case  LAYOUT_ITEMMOVIEDETAILSSCREENSHOT: {
        if ("layout/item_movie_details_screenshot_0".equals(tag)) {
          return new CardImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_movie_details_screenshot is invalid. Received: " + tag);
      }
    }
    // Reached only by a direct call with an index outside 51 to 100.
    return null;
  }

  /**
   * Holds the cases for indexes 101 to 150. One of them, index 148, builds its binding from an
   * array of views even on this single-view path.
   */
  public final ViewDataBinding bindingForLayouts101To150(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Index 101: (101 - 1) / 50 = 2, the first value that reaches this method.
      case  LAYOUT_ITEMMOVIEDETAILSTRAILER: {
        if ("layout/item_movie_details_trailer_0".equals(tag)) {
          return new ImageCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_movie_details_trailer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYINTERESTS: {
        if ("layout/item_my_interests_0".equals(tag)) {
          return new CheckboxRowBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_my_interests is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOINTERNET: {
        if ("layout/item_no_internet_0".equals(tag)) {
          return new SimpleLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_no_internet is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAYMENT: {
        if ("layout/item_payment_0".equals(tag)) {
          return new PaymentItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPREFERENCEVIEW: {
        if ("layout/item_preference_view_0".equals(tag)) {
          return new ConstraintTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_preference_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPURCHASEDTICKET: {
        if ("layout/item_purchased_ticket_0".equals(tag)) {
          return new TicketVisibilityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_purchased_ticket is invalid. Received: " + tag);
      }
      // Index 107 builds TitleBindingImpl and index 112 builds TitleBinding2. Index 146 builds
      // TitleBinding, so three nearby layouts use three separate title classes.
      case  LAYOUT_ITEMREFUNDINFO: {
        if ("layout/item_refund_info_0".equals(tag)) {
          return new TitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_refund_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREFUNDABLETICKET: {
        if ("layout/item_refundable_ticket_0".equals(tag)) {
          return new UpcomingBookingBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_refundable_ticket is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREWARD: {
        if ("layout/item_reward_0".equals(tag)) {
          return new CardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_reward is invalid. Received: " + tag);
      }
      // Index 110 builds RewardTicketItemBinding, while index 124 in this same method builds
      // TicketSelectionBinding. The two reward ticket layouts share no binding class.
      case  LAYOUT_ITEMREWARDTICKET: {
        if ("layout/item_reward_ticket_0".equals(tag)) {
          return new RewardTicketItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_reward_ticket is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHRESULT: {
        if ("layout/item_search_result_0".equals(tag)) {
          return new TitleRowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_search_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHTRENDINGMOVIE: {
        if ("layout/item_search_trending_movie_0".equals(tag)) {
          return new TitleBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_search_trending_movie is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOWTIME: {
        if ("layout/item_showtime_0".equals(tag)) {
          return new TextValueBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_showtime is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOWTIMEFILTER: {
        if ("layout/item_showtime_filter_0".equals(tag)) {
          return new TextLabelBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_showtime_filter is invalid. Received: " + tag);
      }
      // Index 115 builds SingleTextBinding3. Index 137 below builds SingleTextBindingImpl, a
      // different class.
      case  LAYOUT_ITEMSUPERFILTER: {
        if ("layout/item_super_filter_0".equals(tag)) {
          return new SingleTextBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_super_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTHEATERFILTER: {
        if ("layout/item_theater_filter_0".equals(tag)) {
          return new TextItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_theater_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTICKETTYPE: {
        if ("layout/item_ticket_type_0".equals(tag)) {
          // Index 117 builds ContainerBinding2. Index 71 builds ContainerBindingImpl, index 79
          // ContainerBinding3, and index 195 ContainerBinding, four classes over three methods.
          return new ContainerBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTICKETVIEW: {
        if ("layout/item_ticket_view_0".equals(tag)) {
          return new TicketQuantityBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_ticket_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LINEITEMDEFAULT: {
        if ("layout/line_item_default_0".equals(tag)) {
          return new ReceiptLineBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for line_item_default is invalid. Received: " + tag);
      }
      case  LAYOUT_LINEITEMMERCHANDISE: {
        if ("layout/line_item_merchandise_0".equals(tag)) {
          return new MerchandiseItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for line_item_merchandise is invalid. Received: " + tag);
      }
      case  LAYOUT_LINEITEMPURCHASE: {
        if ("layout/line_item_purchase_0".equals(tag)) {
          return new ReceiptLineItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for line_item_purchase is invalid. Received: " + tag);
      }
      case  LAYOUT_LINEITEMTOTAL: {
        if ("layout/line_item_total_0".equals(tag)) {
          return new TextLinearBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for line_item_total is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMMERCHANDISESUMMARY: {
        if ("layout/list_item_merchandise_summary_0".equals(tag)) {
          return new MerchandiseItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_merchandise_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMREWARDTICKET: {
        if ("layout/list_item_reward_ticket_0".equals(tag)) {
          return new TicketSelectionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_reward_ticket is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMREWARDTICKETWARNING: {
        if ("layout/list_item_reward_ticket_warning_0".equals(tag)) {
          return new TextOnlyBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_reward_ticket_warning is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMWHATSNEW: {
        if ("layout/list_item_whats_new_0".equals(tag)) {
          return new WhatsNewItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for list_item_whats_new is invalid. Received: " + tag);
      }
      case  LAYOUT_REFUNDINFOVIEW: {
        if ("layout/refund_info_view_0".equals(tag)) {
          return new RewardTicketDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for refund_info_view is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLTIP: {
        if ("layout/tooltip_0".equals(tag)) {
          return new PromoCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for tooltip is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWADDCARDCCHOLDER: {
        if ("layout/view_add_card_cc_holder_0".equals(tag)) {
          return new FontHeaderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_add_card_cc_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWALAMOQUEUE: {
        if ("layout/view_alamo_queue_0".equals(tag)) {
          return new ControlPanelBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_alamo_queue is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWAPPLICABLEFILM: {
        if ("layout/view_applicable_film_0".equals(tag)) {
          return new ImageTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_applicable_film is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBARCODE: {
        if ("layout/view_barcode_0".equals(tag)) {
          return new ProgressImageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_barcode is invalid. Received: " + tag);
      }
      // Index 133 builds BookingDetailsBindingImpl. BookingDetailsBinding, a separate class,
      // belongs to index 164 in the next method, and BookingDetailsBinding3 and
      // BookingDetailsBinding5 to indexes 26 and 72.
      case  LAYOUT_VIEWBOOKINGDETAILS: {
        if ("layout/view_booking_details_0".equals(tag)) {
          return new BookingDetailsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_booking_details is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCARDNOSAVEDCARD: {
        if ("layout/view_card_no_saved_card_0".equals(tag)) {
          return new TwoViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_card_no_saved_card is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCARDSELECTIONCCHOLDER: {
        if ("layout/view_card_selection_cc_holder_0".equals(tag)) {
          return new CheckableItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_card_selection_cc_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCHECKOUTADDCCHOLDER: {
        if ("layout/view_checkout_add_cc_holder_0".equals(tag)) {
          return new SingleButtonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_checkout_add_cc_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCHECKOUTADDGIFTCARDHOLDER: {
        if ("layout/view_checkout_add_gift_card_holder_0".equals(tag)) {
          return new SingleTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_checkout_add_gift_card_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCHECKOUTSEATHOLDER: {
        if ("layout/view_checkout_seat_holder_0".equals(tag)) {
          return new CheckoutSeatHolderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_checkout_seat_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCHECKOUTSELECTEDCCHOLDER: {
        if ("layout/view_checkout_selected_cc_holder_0".equals(tag)) {
          return new FuturaFontBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_checkout_selected_cc_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCHECKOUTSELECTEDGIFTCARDHOLDER: {
        if ("layout/view_checkout_selected_gift_card_holder_0".equals(tag)) {
          return new TwoLabelBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_checkout_selected_gift_card_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCHECKOUTSELECTEDSEATDETAILSHOLDER: {
        if ("layout/view_checkout_selected_seat_details_holder_0".equals(tag)) {
          return new HeadingTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_checkout_selected_seat_details_holder is invalid. Received: " + tag);
      }
      // Index 142 builds TicketPriceBindingImpl, while index 190 in the next method builds
      // TicketPriceBinding.
      case  LAYOUT_VIEWCHECKOUTTICKETPRICEHOLDER: {
        if ("layout/view_checkout_ticket_price_holder_0".equals(tag)) {
          return new TicketPriceBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_checkout_ticket_price_holder is invalid. Received: " + tag);
      }
      // Index 143 builds RelativeBindingBinder, whose name ends in Binder, yet it is built through
      // the same two-argument constructor call as the other cases.
      case  LAYOUT_VIEWCHECKOUTUNLOCKCARDVAULTHOLDER: {
        if ("layout/view_checkout_unlock_card_vault_holder_0".equals(tag)) {
          return new RelativeBindingBinder(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_checkout_unlock_card_vault_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCINEMASETTINGS: {
        if ("layout/view_cinema_settings_0".equals(tag)) {
          return new TheaterItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_cinema_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMPLETEORDERRECEIPT: {
        if ("layout/view_complete_order_receipt_0".equals(tag)) {
          return new ReceiptBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_complete_order_receipt is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDIALOGPROCESS: {
        if ("layout/view_dialog_process_0".equals(tag)) {
          return new TitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_dialog_process is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDIALOGWITHIMAGETITLE: {
        if ("layout/view_dialog_with_image_title_0".equals(tag)) {
          return new ButtonFooterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_dialog_with_image_title is invalid. Received: " + tag);
      }
      // Index 148. The single root view is put in a new one-element array, so
      // BookingSummaryBinding4 is built through its View[] constructor, the same constructor the
      // array form of getDataBinder calls with the caller's array.
      case  LAYOUT_VIEWEXPANDABLEORDERVIEW: {
        if ("layout/view_expandable_order_view_0".equals(tag)) {
          return new BookingSummaryBinding4(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_expandable_order_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFANCYDIALOG: {
        if ("layout/view_fancy_dialog_0".equals(tag)) {
          return new HomeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_fancy_dialog is invalid. Received: " + tag);
      }
      // Index 150, the last case here.
      case  LAYOUT_VIEWFANCYDIALOGREDESIGNED: {
        if ("layout/view_fancy_dialog_redesigned_0".equals(tag)) {
          return new DetailScreenBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_fancy_dialog_redesigned is invalid. Received: " + tag);
      }
    }
    // Reached only by a direct call with an index outside 101 to 150.
    return null;
  }

  /**
   * Holds the cases for indexes 151 to 202, a wider range than its name. getDataBinder sends both
   * block 3 (151 to 200) and block 4 (201 and 202) here. Worked example: index 202 gives (202 - 1)
   * / 50 = 4 and reaches its case at the end of this switch.
   */
  public final ViewDataBinding bindingForLayouts151To195(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Index 151, the first value of block 3: (151 - 1) / 50 = 3.
      case  LAYOUT_VIEWGIFTCARDDIALOG: {
        if ("layout/view_gift_card_dialog_0".equals(tag)) {
          return new ProgressFrameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_gift_card_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGIFTCARDDIALOGNEW: {
        if ("layout/view_gift_card_dialog_new_0".equals(tag)) {
          return new ReservationItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_gift_card_dialog_new is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGIFTCARDFATHERSDAYDIALOG: {
        if ("layout/view_gift_card_fathers_day_dialog_0".equals(tag)) {
          return new IconTextBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_gift_card_fathers_day_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGIFTCARDMOTHERDAYDIALOG: {
        if ("layout/view_gift_card_mother_day_dialog_0".equals(tag)) {
          return new PromoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_gift_card_mother_day_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGIFTCARDPRICEBREAKDOWNHOLDER: {
        if ("layout/view_gift_card_price_breakdown_holder_0".equals(tag)) {
          return new FontTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_gift_card_price_breakdown_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGIFTCARDSADDEDGIFTCARDHOLDER: {
        if ("layout/view_gift_cards_added_gift_card_holder_0".equals(tag)) {
          return new MediumTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_gift_cards_added_gift_card_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHASSEASONPASS: {
        if ("layout/view_has_season_pass_0".equals(tag)) {
          return new ButtonBarBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_has_season_pass is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOMETICKETBANNER: {
        if ("layout/view_home_ticket_banner_0".equals(tag)) {
          return new RelativeTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_home_ticket_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWINFOLABEL: {
        if ("layout/view_info_label_0".equals(tag)) {
          return new TextOnlyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_info_label is invalid. Received: " + tag);
      }
      // Index 160 wraps its single view in a one-element array for OverlayBinding2. This matches
      // the array form of getDataBinder, which passes the caller's views to the same constructor.
      case  LAYOUT_VIEWITEMPERCENTAGE: {
        if ("layout/view_item_percentage_0".equals(tag)) {
          return new OverlayBinding2(bindingComponent, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for view_item_percentage is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLOGIN: {
        if ("layout/view_login_0".equals(tag)) {
          return new SignUpFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_login is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMERCHANDISEITEM: {
        if ("layout/view_merchandise_item_0".equals(tag)) {
          return new MerchandiseDetailBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_merchandise_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWORDERDETAILS: {
        if ("layout/view_order_details_0".equals(tag)) {
          return new BookingTotalsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_order_details is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWORDERSUMMARY: {
        if ("layout/view_order_summary_0".equals(tag)) {
          return new BookingDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_order_summary is invalid. Received: " + tag);
      }
      // Index 165 builds ViewProcessingDialogBinding, while index 146 in the previous method
      // builds TitleBinding. The two dialog layouts have separate binding classes.
      case  LAYOUT_VIEWPROCESSINGDIALOG: {
        if ("layout/view_processing_dialog_0".equals(tag)) {
          return new ViewProcessingDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_processing_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWQUANTITYMODIFIER: {
        if ("layout/view_quantity_modifier_0".equals(tag)) {
          return new ThreeButtonBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_quantity_modifier is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWRECEIPT: {
        if ("layout/view_receipt_0".equals(tag)) {
          return new ReceiptFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_receipt is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWRECEIPTSUMMARY: {
        if ("layout/view_receipt_summary_0".equals(tag)) {
          return new ReceiptSummaryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_receipt_summary is invalid. Received: " + tag);
      }
      // Index 169 builds PriceRowBinding and index 176 builds PriceRowBinding2, two distinct
      // classes in this method.
      case  LAYOUT_VIEWRECEIPTSUMMARYSEATS: {
        if ("layout/view_receipt_summary_seats_0".equals(tag)) {
          return new PriceRowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_receipt_summary_seats is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWREFUNDRECEIPT: {
        if ("layout/view_refund_receipt_0".equals(tag)) {
          return new TicketDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_refund_receipt is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWREGISTER: {
        if ("layout/view_register_0".equals(tag)) {
          return new CheckoutFormBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_register is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWREWARDTICKETWARNINGS: {
        if ("layout/view_reward_ticket_warnings_0".equals(tag)) {
          return new CardContainerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_reward_ticket_warnings is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSEASONPASSBG: {
        if ("layout/view_season_pass_bg_0".equals(tag)) {
          return new IconToggleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_season_pass_bg is invalid. Received: " + tag);
      }
      // Indexes 174 and 175 build BeldaVexCheckLocationBinding and BeldaVexSummaryBinding, each
      // tied to its own tag.
      case  LAYOUT_VIEWSEASONPASSCHECKLOCATION: {
        if ("layout/view_season_pass_check_location_0".equals(tag)) {
          return new BeldaVexCheckLocationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_season_pass_check_location is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSEASONPASSCONFIRMATION: {
        if ("layout/view_season_pass_confirmation_0".equals(tag)) {
          return new BeldaVexSummaryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_season_pass_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSEASONPASSCOUNTDOWNTIMER: {
        if ("layout/view_season_pass_countdown_timer_0".equals(tag)) {
          return new PriceRowBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_season_pass_countdown_timer is invalid. Received: " + tag);
      }
      // Index 177 builds BeldaVexCardBinding and index 179 builds BeldaVexCardBinding2. The promo
      // dialog case between them, 178, builds TicketInfoBinding.
      case  LAYOUT_VIEWSEASONPASSDIALOG: {
        if ("layout/view_season_pass_dialog_0".equals(tag)) {
          return new BeldaVexCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_season_pass_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSEASONPASSPROMODIALOG: {
        if ("layout/view_season_pass_promo_dialog_0".equals(tag)) {
          return new TicketInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_season_pass_promo_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSEASONPASSSUBSCRIBEDIALOG: {
        if ("layout/view_season_pass_subscribe_dialog_0".equals(tag)) {
          return new BeldaVexCardBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_season_pass_subscribe_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSEASONPASSTICKETCONFIRMATION: {
        if ("layout/view_season_pass_ticket_confirmation_0".equals(tag)) {
          return new TicketConfirmationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_season_pass_ticket_confirmation is invalid. Received: " + tag);
      }
      // Index 181 builds BookingSummaryBinding6 with a single view, unlike BookingSummaryBinding4
      // at index 148, which takes an array.
      case  LAYOUT_VIEWSEATANDFOODVIEW: {
        if ("layout/view_seat_and_food_view_0".equals(tag)) {
          return new BookingSummaryBinding6(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_seat_and_food_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSEATDETAILCONTAINER: {
        if ("layout/view_seat_detail_container_0".equals(tag)) {
          return new SeatLegendBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_seat_detail_container is invalid. Received: " + tag);
      }
      // Indexes 183 and 184 build FontButtonBinding and PromoPanelBinding. Index 51, in the second
      // method, builds ButtonRowBinding2, so the three session layouts use unrelated classes.
      case  LAYOUT_VIEWSESSIONEXPIREDDIALOG: {
        if ("layout/view_session_expired_dialog_0".equals(tag)) {
          return new FontButtonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_session_expired_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSESSIONEXPIRYDIALOG: {
        if ("layout/view_session_expiry_dialog_0".equals(tag)) {
          return new PromoPanelBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_session_expiry_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSETTINGVICTORYUSER: {
        if ("layout/view_setting_victory_user_0".equals(tag)) {
          return new LoyaltyMemberDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_setting_victory_user is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTICKETCLASS: {
        if ("layout/view_ticket_class_0".equals(tag)) {
          return new TwoTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_ticket_class is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTICKETCONFIRMATION: {
        if ("layout/view_ticket_confirmation_0".equals(tag)) {
          return new TicketConfirmationBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_ticket_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTICKETCONFIRMATIONMENU: {
        if ("layout/view_ticket_confirmation_menu_0".equals(tag)) {
          return new TextPairBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_ticket_confirmation_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTICKETRESERVEDSEATINFO: {
        if ("layout/view_ticket_reserved_seat_info_0".equals(tag)) {
          return new TicketSeatsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_ticket_reserved_seat_info is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTICKETSEATS: {
        if ("layout/view_ticket_seats_0".equals(tag)) {
          return new TicketPriceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_ticket_seats is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTIMELEFT: {
        if ("layout/view_time_left_0".equals(tag)) {
          return new FiveTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_time_left is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWUNLOCKCARDWALLETHOLDER: {
        if ("layout/view_unlock_card_wallet_holder_0".equals(tag)) {
          return new FuturaTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_unlock_card_wallet_holder is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWVICTORYACCOUNT: {
        if ("layout/view_victory_account_0".equals(tag)) {
          return new FontLabelsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_victory_account is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWWHATSNEWDIALOG: {
        if ("layout/view_whats_new_dialog_0".equals(tag)) {
          return new ConstraintGuidelineBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_whats_new_dialog is invalid. Received: " + tag);
      }
      // Index 195, the last number in this method's name. The cases after it, 196 to 202, are in
      // the same switch.
      case  LAYOUT_VIEWWHATSNEWLIST: {
        if ("layout/view_whats_new_list_0".equals(tag)) {
          return new ContainerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_whats_new_list is invalid. Received: " + tag);
      }
      // From index 196 on, binding classes are written with their package, because no import at
      // the top of the file names them.
      case  LAYOUT_SEASONPASSSUBSCRIBEACTIVE: {
        if ("layout/season_pass_subscribe_active_0".equals(tag)) {
          return new app.databinding.SeasonPassSubscribeActiveBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for season_pass_subscribe_active is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSEATLEGEND: {
        if ("layout/layout_seat_legend_0".equals(tag)) {
          return new app.databinding.LayoutSeatLegendBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_seat_legend is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGIONIC: {
        if ("layout/fragment_setting_ionic_0".equals(tag)) {
          return new app.databinding.FragmentSettingIonicBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting_ionic is invalid. Received: " + tag);
      }
      // Index 199 is the first of four cases, 199 to 202, that all build FrameBindingImpl; only
      // the tag each case accepts differs.
      case  LAYOUT_IONICACTIVITY: {
        if ("layout/ionic_activity_0".equals(tag)) {
          return new app.databinding.FrameBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ionic_activity is invalid. Received: " + tag);
      }
      // Index 200 gives (200 - 1) / 50 = 3, the last value of block 3.
      case  LAYOUT_ACTIVITYSEARCHIONIC: {
        if ("layout/activity_search_ionic_0".equals(tag)) {
          return new app.databinding.FrameBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_ionic is invalid. Received: " + tag);
      }
      // Index 201 gives 200 / 50 = 4 and reaches this method through the second label of the
      // shared case in getDataBinder.
      case  LAYOUT_ACTIVITYFRAME: {
        if ("layout/activity_frame_0".equals(tag)) {
          return new app.databinding.FrameBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_frame is invalid. Received: " + tag);
      }
      // Index 202 is the highest value in layoutCodes and the last case any call from
      // getDataBinder can reach.
      case  LAYOUT_ACTIVITYLOGINIONIC: {
        if ("layout/activity_login_ionic_0".equals(tag)) {
          return new app.databinding.FrameBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_ionic is invalid. Received: " + tag);
      }
    }
    // Reached only by a direct call with an index outside 151 to 202.
    return null;
  }

  /**
   * Builds the binding of a layout whose binding class is not in the build yet (its file is still
   * listed in build/excluded-sources.txt), through the same public constructor the other cases
   * call. Until that class compiles, its layout fails here as a missing class; once it compiles,
   * the layout binds with no change to this mapper, and its case can go back to a plain new.
   */
  private static ViewDataBinding newBinding(String className, DataBindingComponent bindingComponent,
      View view) {
    // Class.forName loads the class with this class's own loader and initialises it.
    // getConstructor finds only a public constructor with exactly these two parameter types.
    // newInstance then passes the component and view on, as a direct new would.
    try {
      return (ViewDataBinding) Class.forName("app.databinding." + className)
          .getConstructor(DataBindingComponent.class, View.class).newInstance(bindingComponent, view);
    } catch (java.lang.reflect.InvocationTargetException e) {
      // A RuntimeException thrown by the binding's constructor is rethrown unchanged, so callers
      // see the same exception they would get from a plain new in the other cases.
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      }
      // A checked exception or an Error thrown by the constructor is wrapped in an
      // IllegalStateException, since this method declares no checked exceptions.
      throw new IllegalStateException(e.getCause());
    } catch (ReflectiveOperationException e) {
      // InvocationTargetException is itself a ReflectiveOperationException, so its catch has to
      // come first, because Java rejects a catch for a subclass placed after one for its
      // superclass. This catch covers a class that cannot be found, a missing public constructor,
      // an abstract class and an inaccessible constructor, and it keeps the reflective exception
      // as the cause.
      throw new IllegalStateException("The binding class " + className + " is not in the build", e);
    }
  }
}
