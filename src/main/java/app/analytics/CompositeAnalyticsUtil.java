/*
 * Sends the app's analytics calls to two trackers: a FirebaseEventLogger and an AnalyticsEvents
 * instance, both built from the injected Context. Each method runs its Kotlin null checks, if it
 * has any, before it touches a tracker. It then usually calls the matching method on the primary
 * tracker first and the secondary tracker second; viewMovieDetails reaches only the primary.
 * Events with no dedicated tracker method go through logAnalytic, which packs the event name and
 * string parameters into one AlamoAnalytic. The class holds no state besides the two trackers, so
 * its methods need no particular call order.
 */
package app.analytics;

import kotlin.jvm.internal.Intrinsics;

import app.analytics2.FirebaseEventLogger;
import app.analytics3.AnalyticsEvents;
import app.checkout.CheckoutEventDetail;

import android.content.Context;
import android.os.Bundle;

import com.selsabex.analytics.AnalyticsUtil;
import com.selsabex.data.model.analytics.AlamoAnalytic;
import com.selsabex.utils.interfaces.AnalyticsTrackable;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

import kotlin.TuplesKt;

import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

// Forwards every analytics event to both trackers.
public final class CompositeAnalyticsUtil implements AnalyticsUtil {
   /**
    * Built in the constructor and never reassigned. It gets each paired event before
    * secondaryTracker, so if a call here throws, the secondary call for that event does not run.
    */
   public final FirebaseEventLogger primaryTracker;
   /**
    * Built from the same Context as primaryTracker. Its method names mostly mirror the primary's,
    * with a track prefix in place of log.
    */
   public final AnalyticsEvents secondaryTracker;

   /**
    * The injector supplies the Context; a null one throws before either tracker is created.
    */
   @Inject
   public CompositeAnalyticsUtil(@NotNull Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      this.primaryTracker = new FirebaseEventLogger(context);
      this.secondaryTracker = new AnalyticsEvents(context);
   }

   /**
    * Goes through logAnalytic, not a tracker method. Because bookingId was checked non-null, the
    * single value is the id text itself; "B12" gives purchase_tickets with {bookingId=B12}.
    */
   public void purchaseTickets(String bookingId) {
      Intrinsics.checkNotNullParameter(bookingId, "bookingId");
      logAnalytic("purchase_tickets", "bookingId", String.valueOf(bookingId));
   }

   /**
    * Calls the primary, then the secondary, the order every paired method here keeps.
    */
   @Override
   public void appLaunched() {
      this.primaryTracker.logAppLaunched();
      this.secondaryTracker.trackAppLaunched();
   }

   public void viewCheckout() {
      this.primaryTracker.logViewCheckout();
      this.secondaryTracker.trackViewCheckout();
   }

   /**
    * Both null checks run first, so a null error or detail logs nothing to either tracker. The
    * cancelled flag and both objects go to each tracker unchanged.
    */
   @Override
   public void checkoutComplete(boolean cancelled, String error, CheckoutEventDetail checkoutEventDetail) {
      Intrinsics.checkNotNullParameter(error, "error");
      Intrinsics.checkNotNullParameter(checkoutEventDetail, "checkoutEventDetail");
      this.primaryTracker.logCheckoutComplete(cancelled, error, checkoutEventDetail);
      this.secondaryTracker.trackCheckoutComplete(cancelled, error, checkoutEventDetail);
   }

   /**
    * The two tracker method names differ only in letter case (CreditCard against Creditcard).
    */
   @Override
   public void creditCardAdded() {
      this.primaryTracker.logCreditCardAdded();
      this.secondaryTracker.trackCreditcardAdded();
   }

   @Override
   public void creditCardInvalid() {
      this.primaryTracker.logCreditCardInvalid();
      this.secondaryTracker.trackCreditcardInvalid();
   }

   @Override
   public void creditCardScanned() {
      this.primaryTracker.logCreditCardScanned();
      this.secondaryTracker.trackCreditcardScanned();
   }

   /**
    * Uses the trackers' view-Sp-settings calls. viewBeldaVexSettings instead sends a generic
    * view_season_pass_settings event through logAnalytic, so the trackers receive the two as
    * different events.
    */
   public void beldaVexViewed() {
      this.primaryTracker.logViewSpSettings();
      this.secondaryTracker.trackViewSpSettings();
   }

   /**
    * Has no key and value pairs, so logAnalytic builds an AlamoAnalytic with an empty parameter
    * map.
    */
   public void tappedLogin() {
      logAnalytic("tapped_login");
   }

   /**
    * Sends three pairs in call order, each value converted to a string. For example,
    * showTicketResult(true, "timeout", false) gives show_ticket_result with {success=true,
    * error=timeout, isRevealed=false}.
    */
   public void showTicketResult(boolean success, String error, boolean isRevealed) {
      Intrinsics.checkNotNullParameter(error, "error");
      logAnalytic("show_ticket_result", "success", String.valueOf(success), "error", String.valueOf(error), "isRevealed", String.valueOf(isRevealed));
   }

   public void beldaVexDetails() {
      logAnalytic("sp_details");
   }

   public void beldaVexShareTicket() {
      logAnalytic("sp_share_ticket");
   }

   /**
    * Maps to the trackers' session-alert calls; type and error are checked non-null before either
    * call.
    */
   @Override
   public void errorOccurred(String type, String error) {
      Intrinsics.checkNotNullParameter(type, "type");
      Intrinsics.checkNotNullParameter(error, "error");
      this.primaryTracker.logSessionAlert(type, error);
      this.secondaryTracker.trackSessionAlert(type, error);
   }

   /**
    * Has the same shape as signInResult and differs only in the event name; error must be
    * non-null.
    */
   public void signUpResult(boolean success, String error) {
      Intrinsics.checkNotNullParameter(error, "error");
      logAnalytic("sign_up_result", "success", String.valueOf(success), "error", String.valueOf(error));
   }

   /**
    * Sends the same view-checkout-session pair of calls as bookingRestarted.
    */
   @Override
   public void bookingStarted(String bookingId) {
      this.primaryTracker.logViewCheckoutSession();
      this.secondaryTracker.trackViewCheckoutSession();
   }

   public void viewMenu() {
      this.primaryTracker.logViewTheaterMenu();
      this.secondaryTracker.trackViewTheaterMenu();
   }

   /**
    * Hands the caller's trackable to both trackers as it is. logAnalytic and viewedTrailer use the
    * same path for the AlamoAnalytic they build.
    */
   @Override
   public void logTrackable(AnalyticsTrackable trackable) {
      Intrinsics.checkNotNullParameter(trackable, "trackable");
      this.primaryTracker.logTrackable(trackable);
      this.secondaryTracker.trackEvent(trackable);
   }

   /**
    * Cart views have no tracker method, so they go out as the generic view_cart event.
    */
   public void viewCart() {
      logAnalytic("view_cart");
   }

   /**
    * The slug is checked non-null, then passed to each tracker unchanged.
    */
   @Override
   public void marketSelection(String slug) {
      Intrinsics.checkNotNullParameter(slug, "slug");
      this.primaryTracker.logMarketSelection(slug);
      this.secondaryTracker.trackMarketSelection(slug);
   }

   /**
    * The location-based counterpart of marketSelection; it carries no slug.
    */
   @Override
   public void marketSelectionByCurrentLocation() {
      this.primaryTracker.logMarketSelectionByUserLocation();
      this.secondaryTracker.trackMarketSelectionByUsrLocation();
   }

   /**
    * Maps to the trackers' tapped-theater-menu calls, whereas viewMenu maps to the
    * view-theater-menu calls.
    */
   public void viewMenuItem() {
      this.primaryTracker.logTappedTheaterMenu();
      this.secondaryTracker.trackTappedTheaterMenu();
   }

   public void signInResult(boolean success, String error) {
      Intrinsics.checkNotNullParameter(error, "error");
      logAnalytic("sign_in_result", "success", String.valueOf(success), "error", String.valueOf(error));
   }

   /**
    * Both trackers record this as a home view.
    */
   @Override
   public void pageViewed() {
      this.primaryTracker.logViewHome();
      this.secondaryTracker.trackViewHome();
   }

   @Override
   public void presenceAttempt(String permission) {
      Intrinsics.checkNotNullParameter(permission, "permission");
      this.primaryTracker.logPresenceAttempt(permission);
      this.secondaryTracker.trackPresenceAttempt(permission);
   }

   /**
    * All three strings must be non-null; they reach both trackers in the same order.
    */
   @Override
   public void presenceFailed(String type, String reason, String message) {
      Intrinsics.checkNotNullParameter(type, "type");
      Intrinsics.checkNotNullParameter(reason, "reason");
      Intrinsics.checkNotNullParameter(message, "message");
      this.primaryTracker.logPresenceFailed(type, reason, message);
      this.secondaryTracker.trackPresenceFailed(type, reason, message);
   }

   /**
    * timeInSeconds and bookingId are not null-checked, so bookingId may be null and is passed on
    * as it is. The primary logs a timed event and the secondary a named one, with identical
    * arguments.
    */
   @Override
   public void presenceUpdate(String name, String type, String cinemaName, long timeInSeconds, String bookingId) {
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(type, "type");
      Intrinsics.checkNotNullParameter(cinemaName, "cinemaName");
      this.primaryTracker.logTimedEvent(name, type, cinemaName, timeInSeconds, bookingId);
      this.secondaryTracker.trackNamedEvent(name, type, cinemaName, timeInSeconds, bookingId);
   }

   public void reviewOrder() {
      logAnalytic("review_order");
   }

   /**
    * Makes the same calls as bookingStarted.
    */
   public void bookingRestarted() {
      this.primaryTracker.logViewCheckoutSession();
      this.secondaryTracker.trackViewCheckoutSession();
   }

   @Override
   public void refundFailed(String bookingId) {
      Intrinsics.checkNotNullParameter(bookingId, "bookingId");
      this.primaryTracker.logRefundFailed(bookingId);
      this.secondaryTracker.trackRefundFailed(bookingId);
   }

   /**
    * Bluetooth and location permission requests are separate events and carry no arguments.
    */
   @Override
   public void requestBluetoothPermission() {
      this.primaryTracker.logRequestBluetoothPermission();
      this.secondaryTracker.trackRequestBluetoothPermission();
   }

   @Override
   public void requestLocationPermission() {
      this.primaryTracker.logRequestLocationPermission();
      this.secondaryTracker.trackRequestLocationPermission();
   }

   public void filterApplied() {
      logAnalytic("filter_applied");
   }

   @Override
   public void beldaVexActivation(String bookingId) {
      Intrinsics.checkNotNullParameter(bookingId, "bookingId");
      this.primaryTracker.logViewSpActivation(bookingId);
      this.secondaryTracker.trackViewSpActivation(bookingId);
   }

   @Override
   public void beldaVexCheckoutConfirmation() {
      this.primaryTracker.logViewSpCheckout();
      this.secondaryTracker.trackViewSpCheckout();
   }

   @Override
   public void beldaVexJoinedWaitlist() {
      this.primaryTracker.logSpJoinedWaitlist();
      this.secondaryTracker.trackSpJoinedWaitlist();
   }

   /**
    * Each of the three location outcomes (at, not at, unknown) takes cinemaSlug and bookingId,
    * both checked non-null, and calls its own tracker methods.
    */
   @Override
   public void beldaVexLocationAtCinema(String cinemaSlug, String bookingId) {
      Intrinsics.checkNotNullParameter(cinemaSlug, "cinemaSlug");
      Intrinsics.checkNotNullParameter(bookingId, "bookingId");
      this.primaryTracker.logSpLocAtCinema(cinemaSlug, bookingId);
      this.secondaryTracker.trackSpLocAtCinema(cinemaSlug, bookingId);
   }

   @Override
   public void beldaVexLocationNotAtCinema(String cinemaSlug, String bookingId) {
      Intrinsics.checkNotNullParameter(cinemaSlug, "cinemaSlug");
      Intrinsics.checkNotNullParameter(bookingId, "bookingId");
      this.primaryTracker.logSpLocNotCinema(cinemaSlug, bookingId);
      this.secondaryTracker.trackSpLocNotCinema(cinemaSlug, bookingId);
   }

   @Override
   public void beldaVexLocationUnknown(String cinemaSlug, String bookingId) {
      Intrinsics.checkNotNullParameter(cinemaSlug, "cinemaSlug");
      Intrinsics.checkNotNullParameter(bookingId, "bookingId");
      this.primaryTracker.logSpLocUnknown(cinemaSlug, bookingId);
      this.secondaryTracker.trackSpLocUnknown(cinemaSlug, bookingId);
   }

   @Override
   public void beldaVexPickup(String cinemaSlug, String bookingId) {
      Intrinsics.checkNotNullParameter(cinemaSlug, "cinemaSlug");
      Intrinsics.checkNotNullParameter(bookingId, "bookingId");
      this.primaryTracker.logSpPickup(cinemaSlug, bookingId);
      this.secondaryTracker.trackSpPickup(cinemaSlug, bookingId);
   }

   @Override
   public void beldaVexPickupFail(String cinemaSlug, String bookingId) {
      Intrinsics.checkNotNullParameter(cinemaSlug, "cinemaSlug");
      Intrinsics.checkNotNullParameter(bookingId, "bookingId");
      this.primaryTracker.logPickupFail(cinemaSlug, bookingId);
      this.secondaryTracker.trackSpPickupFail(cinemaSlug, bookingId);
   }

   @Override
   public void beldaVexRequestRefund() {
      this.primaryTracker.logRequestRefund();
      this.secondaryTracker.trackSpRequestRefund();
   }

   /**
    * bookingId is checked non-null, then forwarded to each tracker's reveal-ticket call.
    */
   @Override
   public void beldaVexRevealTicket(String bookingId) {
      Intrinsics.checkNotNullParameter(bookingId, "bookingId");
      this.primaryTracker.logRevealTicket(bookingId);
      this.secondaryTracker.trackSpRevealTicket(bookingId);
   }

   /**
    * The success flag goes to both trackers unchanged.
    */
   @Override
   public void beldaVexTicketType(boolean success) {
      this.primaryTracker.logTicketType(success);
      this.secondaryTracker.trackSpTicketType(success);
   }

   @Override
   public void beldaVexWaitlistWeb() {
      this.primaryTracker.logViewSpWaitlistWeb();
      this.secondaryTracker.trackViewSpWaitlistWeb();
   }

   @Override
   public void skippedOnBoarding() {
      this.primaryTracker.logSkippedOnboarding();
      this.secondaryTracker.trackSkippedOnboarding();
   }

   @Override
   public void startBluetoothScanning() {
      this.primaryTracker.logStartBluetoothScanning();
      this.secondaryTracker.trackStartBluetoothScanning();
   }

   @Override
   public void startLocationDetection() {
      this.primaryTracker.logStartLocationDetection();
      this.secondaryTracker.trackStartLocationDetection();
   }

   @Override
   public void tappedChangeCardWallet() {
      this.primaryTracker.logTappedChangeCardWallet();
      this.secondaryTracker.trackTappedChangeCardWallet();
   }

   @Override
   public void tappedEditOrder() {
      this.primaryTracker.logTappedEditOrder();
      this.secondaryTracker.trackTappedEditOrder();
   }

   @Override
   public void tappedGiftCard() {
      this.primaryTracker.logTappedGiftCard();
      this.secondaryTracker.trackTappedGiftCard();
   }

   @Override
   public void tappedPayNow() {
      this.primaryTracker.logTappedPayNow();
      this.secondaryTracker.trackTappedPayNow();
   }

   @Override
   public void tappedSeatEvent() {
      this.primaryTracker.logTappedSeat();
      this.secondaryTracker.trackTappedSeat();
   }

   @Override
   public void tappedTicketBanner() {
      this.primaryTracker.logTappedTicketBanner();
      this.secondaryTracker.trackTappedTicketBanner();
   }

   @Override
   public void tappedUnlockCardWallet() {
      this.primaryTracker.logTappedUnlockCardWallet();
      this.secondaryTracker.trackTappedUnlockCardWallet();
   }

   /**
    * error and source must be non-null, while success passes straight through; victoryRegistration
    * follows the same pattern.
    */
   @Override
   public void victoryLogin(boolean success, String error, String source) {
      Intrinsics.checkNotNullParameter(error, "error");
      Intrinsics.checkNotNullParameter(source, "source");
      this.primaryTracker.logVictoryLogin(success, error, source);
      this.secondaryTracker.trackVictoryLogin(success, error, source);
   }

   @Override
   public void victoryLogout() {
      this.primaryTracker.logVictoryLogout();
      this.secondaryTracker.trackVictoryLogout();
   }

   @Override
   public void victoryRegistration(boolean success, String error, String source) {
      Intrinsics.checkNotNullParameter(error, "error");
      Intrinsics.checkNotNullParameter(source, "source");
      this.primaryTracker.logVictoryRegistration(success, error, source);
      this.secondaryTracker.trackVictoryRegistration(success, error, source);
   }

   @Override
   public void viewAddCard() {
      this.primaryTracker.logViewAddCard();
      this.secondaryTracker.trackViewAddCard();
   }

   @Override
   public void viewAppFeedback() {
      this.primaryTracker.logViewFeedback();
      this.secondaryTracker.trackViewFeedback();
   }

   @Override
   public void viewCardWallet() {
      this.primaryTracker.logViewCardWallet();
      this.secondaryTracker.trackViewCardWallet();
   }

   @Override
   public void viewContactUs() {
      this.primaryTracker.logViewContactUs();
      this.secondaryTracker.trackViewContactUs();
   }

   @Override
   public void viewForgotPassword() {
      this.primaryTracker.logViewForgotPassword();
      this.secondaryTracker.trackViewForgotPassword();
   }

   @Override
   public void viewLoginOnboarding() {
      this.primaryTracker.logViewLoginOnboarding();
      this.secondaryTracker.trackViewLoginOnboarding();
   }

   @Override
   public void viewMarketSelection() {
      this.primaryTracker.logViewMarketSelection();
      this.secondaryTracker.trackViewMarketSelection();
   }

   /**
    * Both trackers report location selection as the market-selection onboarding view.
    */
   @Override
   public void viewLocationSelection() {
      this.primaryTracker.logViewMarketSelectionOnboarding();
      this.secondaryTracker.trackViewMarketSelectionOnboarding();
   }

   @Override
   public void viewMerchandise() {
      this.primaryTracker.logViewMerchandise();
      this.secondaryTracker.trackViewMerchandise();
   }

   // Movie details are only sent to the primary tracker.
   @Override
   public void viewMovieDetails(Bundle details) {
      // The Bundle is checked non-null and passed on without changes here.
      Intrinsics.checkNotNullParameter(details, "details");
      this.primaryTracker.logViewPresentationDetails(details);
   }

   @Override
   public void viewReceipt() {
      this.primaryTracker.logViewReceipt();
      this.secondaryTracker.trackViewReceipt();
   }

   @Override
   public void viewSearch() {
      this.primaryTracker.logViewSearch();
      this.secondaryTracker.trackViewSearch();
   }

   @Override
   public void viewSeatSelection() {
      this.primaryTracker.logViewSeatSelection();
      this.secondaryTracker.trackViewSeatSelection();
   }

   @Override
   public void viewSettings() {
      this.primaryTracker.logViewSettings();
      this.secondaryTracker.trackViewSettings();
   }

   @Override
   public void viewShowDetails() {
      this.primaryTracker.logViewShowDetail();
      this.secondaryTracker.trackViewShowDetail();
   }

   @Override
   public void viewSignIn() {
      this.primaryTracker.logViewSignIn();
      this.secondaryTracker.trackViewSignIn();
   }

   @Override
   public void viewTermsAndCondition() {
      this.primaryTracker.logViewTermsAndConditions();
      this.secondaryTracker.trackViewTermsAndConditions();
   }

   @Override
   public void viewTicket() {
      this.primaryTracker.logViewTicket();
      this.secondaryTracker.trackViewTicket();
   }

   @Override
   public void viewTicketConfirmation() {
      this.primaryTracker.logViewTicketConfirmation();
      this.secondaryTracker.trackViewTicketConfirmation();
   }

   @Override
   public void viewTicketTypes() {
      this.primaryTracker.logViewTicketType();
      this.secondaryTracker.trackViewTicketType();
   }

   @Override
   public void viewVictoryRewards() {
      this.primaryTracker.logViewVictoryRewards();
      this.secondaryTracker.trackViewVictoryRewards();
   }

   @Override
   public void viewedTrailer(String film) {
      // A null film becomes an empty string instead of being rejected, so the event always carries
      // a film key. The one-entry map goes into a single AlamoAnalytic that both trackers receive.
      AlamoAnalytic analytic = new AlamoAnalytic("sd_trailer_play", MapsKt.mapOf(TuplesKt.to("film", film == null ? "" : film)));
      this.primaryTracker.logTrackable(analytic);
      this.secondaryTracker.trackEvent(analytic);
   }

   /**
    * Takes the generic-event path; see beldaVexViewed for the tracker-specific settings view.
    */
   @Override
   public void viewBeldaVexSettings() {
      logAnalytic("view_season_pass_settings");
   }

   @Override
   public void beldaVexActivated() {
      logAnalytic("season_pass_device_activated");
   }

   @Override
   public void beldaVexDeactivated() {
      logAnalytic("season_pass_device_deactivated");
   }

   @Override
   public void loginPromptShown() {
      logAnalytic("login_prompt_shown");
   }

   @Override
   public void profileUpdated() {
      logAnalytic("profile_updated");
   }

   @Override
   public void sessionStarted() {
      // Passes fixed arguments, true and "", to both trackers; no caller data is involved.
      this.primaryTracker.logSessionStarted(true, "");
      this.secondaryTracker.trackSessionStarted(true, "");
   }

   @Override
   public void sessionEnded() {
      // Passes the same fixed values plus false as the third argument.
      this.primaryTracker.logSessionEnded(true, "", false);
      this.secondaryTracker.trackSessionEnded(true, "", false);
   }

   @Override
   public void searchStarted() {
      logAnalytic("search_started");
   }

   @Override
   public void cardSaved() {
      logAnalytic("card_saved");
   }

   @Override
   public void creditCardValidated(boolean success, String error, boolean expired) {
      // error is not null-checked here, and String.valueOf turns a null error into the text
      // "null". So creditCardValidated(false, null, true) logs {success=false, error=null,
      // expired=true}, with "null" as a string.
      logAnalytic("credit_card_validated", "success", String.valueOf(success), "error", String.valueOf(error), "expired", String.valueOf(expired));
   }

   @Override
   public void scanStarted() {
      logAnalytic("scan_started");
   }

   @Override
   public void scanCancelled() {
      logAnalytic("scan_cancelled");
   }

   @Override
   public void purchaseCompleted(boolean success, String error) {
      // Handles null the same way as creditCardValidated: a null error is logged as the text
      // "null".
      logAnalytic("purchase_completed", "success", String.valueOf(success), "error", String.valueOf(error));
   }

   @Override
   public void operationCompleted(boolean success, String error) {
      // Sends the same pairs as purchaseCompleted under a different event name.
      logAnalytic("operation_completed", "success", String.valueOf(success), "error", String.valueOf(error));
   }

   /**
    * A cancellation request and a cancellation confirmation are two separate generic events.
    */
   @Override
   public void cancellationRequested() {
      logAnalytic("cancellation_requested");
   }

   @Override
   public void cancellationConfirmed() {
      logAnalytic("cancellation_confirmed");
   }

   @Override
   public void contactSupportTapped() {
      logAnalytic("contact_support_tapped");
   }

   @Override
   public void notificationsOpened() {
      logAnalytic("notifications_opened");
   }

   /**
    * Events that neither tracker has a method of its own for go to both as one AlamoAnalytic,
    * named by the event and carrying the given key and value pairs in order.
    */
   private void logAnalytic(String name, String... keysAndValues) {
      // If a key repeats, it keeps its first position in the LinkedHashMap but takes the later
      // value.
      Map<String, String> parameters = new LinkedHashMap<>();
      // Reads two entries per step and only while a full pair remains. An odd trailing key is
      // dropped, so ("a","1","b") gives {a=1}, and no pairs give an empty map.
      for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
         parameters.put(keysAndValues[i], keysAndValues[i + 1]);
      }
      // Built after the loop, so the map holds every complete pair before either tracker sees it.
      AlamoAnalytic analytic = new AlamoAnalytic(name, parameters);
      this.primaryTracker.logTrackable(analytic);
      this.secondaryTracker.trackEvent(analytic);
   }
}
