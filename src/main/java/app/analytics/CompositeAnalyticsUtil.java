package app.analytics;

import Ca.p_2;

import app.analytics2.FirebaseEventLogger;
import app.analytics3.AnalyticsEvents;
import app.checkout.CheckoutEventDetail;

import android.content.Context;
import android.os.Bundle;

import com.selsabex.analytics.AnalyticsUtil;
import com.selsabex.data.model.analytics.AlamoAnalytic;
import com.selsabex.utils.interfaces.AnalyticsTrackable;

import javax.inject.Inject;

import na.u_2;

import oa.L_2;

import org.jetbrains.annotations.NotNull;

// Forwards every analytics event to both trackers.
public final class CompositeAnalyticsUtil implements AnalyticsUtil {
   /**
    * Every forwarding method calls the primary tracker before the secondary one. If the primary
    * call throws, the exception propagates and the secondary tracker gets nothing for that event.
    */
   public final FirebaseEventLogger primaryTracker;
   public final AnalyticsEvents secondaryTracker;

   /**
    * Both trackers are built here from the context rather than injected, so each instance of this
    * class owns its own pair of trackers.
    */
   @Inject
   public CompositeAnalyticsUtil(@NotNull Context context) {
      p_2.f(context, "context");
      this.primaryTracker = new FirebaseEventLogger(context);
      this.secondaryTracker = new AnalyticsEvents(context);
   }

   @Override
   public void purchaseTickets(String bookingId) {
      p_2.f(bookingId, "bookingId");
      // Arguments are passed to both trackers unchanged and in the same order; this class never
      // transforms event data.
      this.primaryTracker.purchaseTickets(bookingId);
      this.secondaryTracker.purchaseTickets(bookingId);
   }

   @Override
   public void appOpened() {
      this.primaryTracker.appOpened();
      this.secondaryTracker.appOpened();
   }

   @Override
   public void viewCheckout() {
      this.primaryTracker.viewCheckout();
      this.secondaryTracker.viewCheckout();
   }

   @Override
   public void checkoutComplete(boolean cancelled, String error, CheckoutEventDetail checkoutEventDetail) {
      p_2.f(error, "error");
      p_2.f(checkoutEventDetail, "checkoutEventDetail");
      this.primaryTracker.checkoutComplete(cancelled, error, checkoutEventDetail);
      this.secondaryTracker.checkoutComplete(cancelled, error, checkoutEventDetail);
   }

   @Override
   public void creditCardAdded() {
      this.primaryTracker.creditCardAdded();
      this.secondaryTracker.creditCardAdded();
   }

   @Override
   public void creditCardInvalid() {
      this.primaryTracker.creditCardInvalid();
      this.secondaryTracker.creditCardInvalid();
   }

   @Override
   public void creditCardScanned() {
      this.primaryTracker.creditCardScanned();
      this.secondaryTracker.creditCardScanned();
   }

   @Override
   public void beldaVexViewed() {
      this.primaryTracker.beldaVexViewed();
      this.secondaryTracker.beldaVexViewed();
   }

   @Override
   public void tappedLogin() {
      this.primaryTracker.tappedLogin();
      this.secondaryTracker.tappedLogin();
   }

   @Override
   public void showTicketResult(boolean success, String error, boolean isRevealed) {
      p_2.f(error, "error");
      this.primaryTracker.showTicketResult(success, error, isRevealed);
      this.secondaryTracker.showTicketResult(success, error, isRevealed);
   }

   @Override
   public void beldaVexDetails() {
      this.primaryTracker.beldaVexDetails();
      this.secondaryTracker.beldaVexDetails();
   }

   @Override
   public void beldaVexShareTicket() {
      this.primaryTracker.beldaVexShareTicket();
      this.secondaryTracker.beldaVexShareTicket();
   }

   @Override
   public void showError(String type, String error) {
      p_2.f(type, "type");
      p_2.f(error, "error");
      this.primaryTracker.showError(type, error);
      this.secondaryTracker.showError(type, error);
   }

   @Override
   public void signUpResult(boolean success, String error) {
      p_2.f(error, "error");
      this.primaryTracker.signUpResult(success, error);
      this.secondaryTracker.signUpResult(success, error);
   }

   @Override
   public void bookingStarted() {
      this.primaryTracker.bookingStarted();
      this.secondaryTracker.bookingStarted();
   }

   @Override
   public void viewMenu() {
      this.primaryTracker.viewMenu();
      this.secondaryTracker.viewMenu();
   }

   @Override
   public void logTrackable(AnalyticsTrackable trackable) {
      p_2.f(trackable, "trackable");
      // Both trackers receive the very same trackable instance, not separate copies.
      this.primaryTracker.logTrackable(trackable);
      this.secondaryTracker.logTrackable(trackable);
   }

   @Override
   public void viewCart() {
      this.primaryTracker.viewCart();
      this.secondaryTracker.viewCart();
   }

   @Override
   public void marketSelection(String slug) {
      p_2.f(slug, "slug");
      this.primaryTracker.marketSelection(slug);
      this.secondaryTracker.marketSelection(slug);
   }

   @Override
   public void marketSelectionByCurrentLocation() {
      this.primaryTracker.marketSelectionByCurrentLocation();
      this.secondaryTracker.marketSelectionByCurrentLocation();
   }

   @Override
   public void viewMenuItem() {
      this.primaryTracker.viewMenuItem();
      this.secondaryTracker.viewMenuItem();
   }

   @Override
   public void signInResult(boolean success, String error) {
      p_2.f(error, "error");
      this.primaryTracker.signInResult(success, error);
      this.secondaryTracker.signInResult(success, error);
   }

   @Override
   public void viewHome() {
      this.primaryTracker.viewHome();
      this.secondaryTracker.viewHome();
   }

   @Override
   public void presenceAttempt(String permission) {
      p_2.f(permission, "permission");
      this.primaryTracker.presenceAttempt(permission);
      this.secondaryTracker.presenceAttempt(permission);
   }

   @Override
   public void presenceFailed(String type, String reason, String message) {
      p_2.f(type, "type");
      p_2.f(reason, "reason");
      p_2.f(message, "message");
      this.primaryTracker.presenceFailed(type, reason, message);
      this.secondaryTracker.presenceFailed(type, reason, message);
   }

   @Override
   public void presenceUpdate(String name, String type, String cinemaName, long timeInSeconds, String bookingId) {
      p_2.f(name, "name");
      p_2.f(type, "type");
      p_2.f(cinemaName, "cinemaName");
      // Unlike the three string arguments above, bookingId gets no check here. timeInSeconds is
      // forwarded as given.
      this.primaryTracker.presenceUpdate(name, type, cinemaName, timeInSeconds, bookingId);
      this.secondaryTracker.presenceUpdate(name, type, cinemaName, timeInSeconds, bookingId);
   }

   @Override
   public void reviewOrder() {
      this.primaryTracker.reviewOrder();
      this.secondaryTracker.reviewOrder();
   }

   @Override
   public void bookingRestarted() {
      // A restart is reported to both trackers as bookingStarted, so their data cannot tell a
      // restart from a first start.
      this.primaryTracker.bookingStarted();
      this.secondaryTracker.bookingStarted();
   }

   @Override
   public void refundFailed(String bookingId) {
      p_2.f(bookingId, "bookingId");
      this.primaryTracker.refundFailed(bookingId);
      this.secondaryTracker.refundFailed(bookingId);
   }

   @Override
   public void requestBluetoothPermission() {
      this.primaryTracker.requestBluetoothPermission();
      this.secondaryTracker.requestBluetoothPermission();
   }

   @Override
   public void requestLocationPermission() {
      this.primaryTracker.requestLocationPermission();
      this.secondaryTracker.requestLocationPermission();
   }

   @Override
   public void filterApplied() {
      this.primaryTracker.filterApplied();
      this.secondaryTracker.filterApplied();
   }

   @Override
   public void beldaVexActivation(String bookingId) {
      p_2.f(bookingId, "bookingId");
      this.primaryTracker.beldaVexActivation(bookingId);
      this.secondaryTracker.beldaVexActivation(bookingId);
   }

   @Override
   public void beldaVexCheckoutConfirmation() {
      this.primaryTracker.beldaVexCheckoutConfirmation();
      this.secondaryTracker.beldaVexCheckoutConfirmation();
   }

   @Override
   public void beldaVexJoinedWaitlist() {
      this.primaryTracker.beldaVexJoinedWaitlist();
      this.secondaryTracker.beldaVexJoinedWaitlist();
   }

   @Override
   public void beldaVexLocationAtCinema(String cinemaSlug, String bookingId) {
      p_2.f(cinemaSlug, "cinemaSlug");
      p_2.f(bookingId, "bookingId");
      this.primaryTracker.beldaVexLocationAtCinema(cinemaSlug, bookingId);
      this.secondaryTracker.beldaVexLocationAtCinema(cinemaSlug, bookingId);
   }

   @Override
   public void beldaVexLocationNotAtCinema(String cinemaSlug, String bookingId) {
      p_2.f(cinemaSlug, "cinemaSlug");
      p_2.f(bookingId, "bookingId");
      this.primaryTracker.beldaVexLocationNotAtCinema(cinemaSlug, bookingId);
      this.secondaryTracker.beldaVexLocationNotAtCinema(cinemaSlug, bookingId);
   }

   @Override
   public void beldaVexLocationUnknown(String cinemaSlug, String bookingId) {
      p_2.f(cinemaSlug, "cinemaSlug");
      p_2.f(bookingId, "bookingId");
      this.primaryTracker.beldaVexLocationUnknown(cinemaSlug, bookingId);
      this.secondaryTracker.beldaVexLocationUnknown(cinemaSlug, bookingId);
   }

   @Override
   public void beldaVexPickup(String cinemaSlug, String bookingId) {
      p_2.f(cinemaSlug, "cinemaSlug");
      p_2.f(bookingId, "bookingId");
      this.primaryTracker.beldaVexPickup(cinemaSlug, bookingId);
      this.secondaryTracker.beldaVexPickup(cinemaSlug, bookingId);
   }

   @Override
   public void beldaVexPickupFail(String cinemaSlug, String bookingId) {
      p_2.f(cinemaSlug, "cinemaSlug");
      p_2.f(bookingId, "bookingId");
      this.primaryTracker.beldaVexPickupFail(cinemaSlug, bookingId);
      this.secondaryTracker.beldaVexPickupFail(cinemaSlug, bookingId);
   }

   @Override
   public void beldaVexRequestRefund() {
      this.primaryTracker.beldaVexRequestRefund();
      this.secondaryTracker.beldaVexRequestRefund();
   }

   @Override
   public void beldaVexRevealTicket(String bookingId) {
      p_2.f(bookingId, "bookingId");
      this.primaryTracker.beldaVexRevealTicket(bookingId);
      this.secondaryTracker.beldaVexRevealTicket(bookingId);
   }

   @Override
   public void beldaVexTicketType(boolean success) {
      this.primaryTracker.beldaVexTicketType(success);
      this.secondaryTracker.beldaVexTicketType(success);
   }

   @Override
   public void beldaVexWaitlistWeb() {
      this.primaryTracker.beldaVexWaitlistWeb();
      this.secondaryTracker.beldaVexWaitlistWeb();
   }

   @Override
   public void skippedOnBoarding() {
      this.primaryTracker.skippedOnBoarding();
      this.secondaryTracker.skippedOnBoarding();
   }

   @Override
   public void startBluetoothScanning() {
      this.primaryTracker.startBluetoothScanning();
      this.secondaryTracker.startBluetoothScanning();
   }

   @Override
   public void startLocationDetection() {
      this.primaryTracker.startLocationDetection();
      this.secondaryTracker.startLocationDetection();
   }

   @Override
   public void tappedChangeCardWallet() {
      this.primaryTracker.tappedChangeCardWallet();
      this.secondaryTracker.tappedChangeCardWallet();
   }

   @Override
   public void tappedEditOrder() {
      this.primaryTracker.tappedEditOrder();
      this.secondaryTracker.tappedEditOrder();
   }

   @Override
   public void tappedGiftCard() {
      this.primaryTracker.tappedGiftCard();
      this.secondaryTracker.tappedGiftCard();
   }

   @Override
   public void tappedPayNow() {
      this.primaryTracker.tappedPayNow();
      this.secondaryTracker.tappedPayNow();
   }

   @Override
   public void tappedSeatEvent() {
      this.primaryTracker.tappedSeatEvent();
      this.secondaryTracker.tappedSeatEvent();
   }

   @Override
   public void tappedTicketBanner() {
      this.primaryTracker.tappedTicketBanner();
      this.secondaryTracker.tappedTicketBanner();
   }

   @Override
   public void tappedUnlockCardWallet() {
      this.primaryTracker.tappedUnlockCardWallet();
      this.secondaryTracker.tappedUnlockCardWallet();
   }

   @Override
   public void victoryLogin(boolean success, String error, String source) {
      p_2.f(error, "error");
      p_2.f(source, "source");
      this.primaryTracker.victoryLogin(success, error, source);
      this.secondaryTracker.victoryLogin(success, error, source);
   }

   @Override
   public void victoryLogout() {
      this.primaryTracker.victoryLogout();
      this.secondaryTracker.victoryLogout();
   }

   @Override
   public void victoryRegistration(boolean success, String error, String source) {
      p_2.f(error, "error");
      p_2.f(source, "source");
      this.primaryTracker.victoryRegistration(success, error, source);
      this.secondaryTracker.victoryRegistration(success, error, source);
   }

   @Override
   public void viewAddCard() {
      this.primaryTracker.viewAddCard();
      this.secondaryTracker.viewAddCard();
   }

   @Override
   public void viewAppFeedback() {
      this.primaryTracker.viewAppFeedback();
      this.secondaryTracker.viewAppFeedback();
   }

   @Override
   public void viewCardWallet() {
      this.primaryTracker.viewCardWallet();
      this.secondaryTracker.viewCardWallet();
   }

   @Override
   public void viewContactUs() {
      this.primaryTracker.viewContactUs();
      this.secondaryTracker.viewContactUs();
   }

   @Override
   public void viewForgotPassword() {
      this.primaryTracker.viewForgotPassword();
      this.secondaryTracker.viewForgotPassword();
   }

   @Override
   public void viewLoginOnboarding() {
      this.primaryTracker.viewLoginOnboarding();
      this.secondaryTracker.viewLoginOnboarding();
   }

   @Override
   public void viewMarketSelection() {
      this.primaryTracker.viewMarketSelection();
      this.secondaryTracker.viewMarketSelection();
   }

   @Override
   public void viewMerchandise() {
      this.primaryTracker.viewMerchandise();
      this.secondaryTracker.viewMerchandise();
   }

   // Movie details are only sent to the primary tracker.
   @Override
   public void viewMovieDetails(Bundle details) {
      p_2.f(details, "details");
      // The secondary tracker records nothing for this call, so counts for this event will differ
      // between the two trackers.
      this.primaryTracker.viewMovieDetails(details);
   }

   @Override
   public void viewReceipt() {
      this.primaryTracker.viewReceipt();
      this.secondaryTracker.viewReceipt();
   }

   @Override
   public void viewSearch() {
      this.primaryTracker.viewSearch();
      this.secondaryTracker.viewSearch();
   }

   @Override
   public void viewSeatSelection() {
      this.primaryTracker.viewSeatSelection();
      this.secondaryTracker.viewSeatSelection();
   }

   @Override
   public void viewSettings() {
      this.primaryTracker.viewSettings();
      this.secondaryTracker.viewSettings();
   }

   @Override
   public void viewShowDetails() {
      this.primaryTracker.viewShowDetails();
      this.secondaryTracker.viewShowDetails();
   }

   @Override
   public void viewSignIn() {
      this.primaryTracker.viewSignIn();
      this.secondaryTracker.viewSignIn();
   }

   @Override
   public void viewTermsAndCondition() {
      this.primaryTracker.viewTermsAndCondition();
      this.secondaryTracker.viewTermsAndCondition();
   }

   @Override
   public void viewTicket() {
      this.primaryTracker.viewTicket();
      this.secondaryTracker.viewTicket();
   }

   @Override
   public void viewTicketConfirmation() {
      this.primaryTracker.viewTicketConfirmation();
      this.secondaryTracker.viewTicketConfirmation();
   }

   @Override
   public void viewTicketTypes() {
      this.primaryTracker.viewTicketTypes();
      this.secondaryTracker.viewTicketTypes();
   }

   @Override
   public void viewVictoryRewards() {
      this.primaryTracker.viewVictoryRewards();
      this.secondaryTracker.viewVictoryRewards();
   }

   @Override
   public void viewedTrailer(String film) {
      // A null film is logged as an empty string so the trailer event is still sent. One
      // AlamoAnalytic is built and shared by both trackers.
      AlamoAnalytic analytic = new AlamoAnalytic("sd_trailer_play", L_2.f(u_2.a("film", film == null ? "" : film)));
      this.primaryTracker.logTrackable(analytic);
      this.secondaryTracker.logTrackable(analytic);
   }
}
