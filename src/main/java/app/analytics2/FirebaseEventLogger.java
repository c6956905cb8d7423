/*
 * Records app events to Firebase Analytics: each method sends one event under a fixed name, except
 * logTrackable and logTimedEvent, whose names come from the caller. Methods without details pass a
 * null parameter bundle. The others build a fresh Bundle of typed keys for that call only. The
 * constructor gets the FirebaseAnalytics instance once, and every method then uses that instance,
 * so no other setup or call order is needed. Non-null String and object arguments are checked on
 * entry, and a null one throws before anything is logged.
 */
package app.analytics2;

import android.content.Context;
import android.os.Bundle;

import app.checkout.CheckoutEventDetail;
import app.ui.extensions.MapBundleKt;

import com.selsabex.utils.interfaces.AnalyticsTrackable;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class FirebaseEventLogger {
    /**
     * The one Firebase handle, fetched in the constructor and shared by every log method; it is
     * final, so it can never be swapped after construction.
     */
    public final FirebaseAnalytics analytics;
    public final Context context;

    public FirebaseEventLogger(Context context) {
        // A null context throws here, before Firebase is touched.
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        // getInstance is keyed on the context, so each logger built from the same app reports to
        // the same analytics instance.
        FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
        // Guards against a null instance so that later logEvent calls can use the field without
        // null checks.
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance(...)");
        this.analytics = instance;
    }

    /**
     * Uses the same "cinema" and "booking_id" key pair as sp_pickup and the sp_loc_* events, so
     * reports can join these events on a booking.
     */
    public final void logPickupFail(String cinemaSlug, String bookingId) {
        Intrinsics.checkNotNullParameter(cinemaSlug, "cinemaSlug");
        Intrinsics.checkNotNullParameter(bookingId, "bookingId");
        Bundle bundle = new Bundle();
        bundle.putString("cinema", cinemaSlug);
        bundle.putString("booking_id", bookingId);
        this.analytics.logEvent("sp_pickup_fail", bundle);
    }

    public final void logRequestRefund() {
        // A null bundle logs the bare event name with no custom parameters.
        this.analytics.logEvent("sp_request_refund", null);
    }

    public final void logRevealTicket(String bookingId) {
        Intrinsics.checkNotNullParameter(bookingId, "bookingId");
        Bundle bundle = new Bundle();
        bundle.putString("booking_id", bookingId);
        this.analytics.logEvent("sp_reveal_ticket", bundle);
    }

    public final void logViewSpSettings() {
        this.analytics.logEvent("view_sp_settings", null);
    }

    /**
     * The flag goes in as a real boolean under "applied", not as a string.
     */
    public final void logTicketType(boolean applied) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("applied", applied);
        this.analytics.logEvent("sp_ticket_type", bundle);
    }

    public final void logViewSpWaitlist() {
        this.analytics.logEvent("view_sp_waitlist", null);
    }

    public final void logViewSpWaitlistWeb() {
        this.analytics.logEvent("view_sp_waitlist_web", null);
    }

    public final void logSessionAlert(String type, String error) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(error, "error");
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("error", error);
        this.analytics.logEvent("session_alert", bundle);
    }

    /**
     * "error" is required to be non-null even when success is true, so callers must always pass
     * some string. The same rule holds for session_started, session_extended, victory_login and
     * victory_registration.
     */
    public final void logSessionEnded(boolean success, String error, boolean expired) {
        Intrinsics.checkNotNullParameter(error, "error");
        Bundle bundle = new Bundle();
        bundle.putBoolean("success", success);
        bundle.putString("error", error);
        // "expired" is reported next to "success", so a session can be recorded both as ended and
        // as expired in one event.
        bundle.putBoolean("expired", expired);
        this.analytics.logEvent("session_ended", bundle);
    }

    public final void logSessionExtended(boolean success, String error) {
        Intrinsics.checkNotNullParameter(error, "error");
        Bundle bundle = new Bundle();
        bundle.putBoolean("success", success);
        bundle.putString("error", error);
        this.analytics.logEvent("session_extended", bundle);
    }

    public final void logSessionStarted(boolean success, String error) {
        Intrinsics.checkNotNullParameter(error, "error");
        Bundle bundle = new Bundle();
        bundle.putBoolean("success", success);
        bundle.putString("error", error);
        this.analytics.logEvent("session_started", bundle);
    }

    public final void logSkippedOnboarding() {
        this.analytics.logEvent("skipped_onboarding", null);
    }

    public final void logStartBluetoothScanning() {
        this.analytics.logEvent("start_bluetooth_scanning", null);
    }

    public final void logStartLocationDetection() {
        this.analytics.logEvent("start_location_detection", null);
    }

    public final void logTappedChangeCardWallet() {
        this.analytics.logEvent("tapped_change_card_wallet", null);
    }

    public final void logTappedEditOrder() {
        this.analytics.logEvent("tapped_edit_order", null);
    }

    public final void logTappedGiftCard() {
        this.analytics.logEvent("tapped_gift_card", null);
    }

    public final void logTappedTheaterMenu() {
        this.analytics.logEvent("tapped_theater_menu", null);
    }

    public final void logTappedPayNow() {
        this.analytics.logEvent("tapped_pay_now", null);
    }

    public final void logTappedSeat() {
        this.analytics.logEvent("tapped_seat", null);
    }

    public final void logTappedTicketBanner() {
        this.analytics.logEvent("tapped_ticket_banner", null);
    }

    public final void logTappedUnlockCardWallet() {
        this.analytics.logEvent("tapped_unlock_card_wallet", null);
    }

    /**
     * "source" is required and logged as given; this method adds no check on its value.
     */
    public final void logVictoryLogin(boolean success, String error, String source) {
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(source, "source");
        Bundle bundle = new Bundle();
        bundle.putBoolean("success", success);
        bundle.putString("error", error);
        bundle.putString("source", source);
        this.analytics.logEvent("victory_login", bundle);
    }

    public final void logVictoryLogout() {
        this.analytics.logEvent("victory_logout", null);
    }

    /**
     * Builds the same three-key shape as logVictoryLogin, so both events can be compared field by
     * field.
     */
    public final void logVictoryRegistration(boolean success, String error, String source) {
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(source, "source");
        Bundle bundle = new Bundle();
        bundle.putBoolean("success", success);
        bundle.putString("error", error);
        bundle.putString("source", source);
        this.analytics.logEvent("victory_registration", bundle);
    }

    public final void logViewAddCard() {
        this.analytics.logEvent("view_add_card", null);
    }

    public final void logAppBackgrounded() {
        this.analytics.logEvent("app_backgrounded", null);
    }

    public final void logViewFeedback() {
        this.analytics.logEvent("view_feedback", null);
    }

    public final void logAppLaunched() {
        this.analytics.logEvent("app_launched", null);
    }

    public final void logViewCardWallet() {
        this.analytics.logEvent("view_card_wallet", null);
    }

    /**
     * Flattens a checkout detail into one event. The two flags and error come first, then the
     * movie, venue, date and time strings, the ticket count as an int and the ticket types as a
     * string list.
     */
    public final void logCheckoutComplete(boolean success, String error, CheckoutEventDetail checkoutEventDetail) {
        Intrinsics.checkNotNullParameter(error, "error");
        // The detail object is required; a null one throws before any key is written.
        Intrinsics.checkNotNullParameter(checkoutEventDetail, "checkoutEventDetail");
        Bundle bundle = new Bundle();
        bundle.putBoolean("success", success);
        bundle.putString("error", error);
        bundle.putString("movie", checkoutEventDetail.getMovie());
        bundle.putString("venue", checkoutEventDetail.getVenue());
        bundle.putString("date", checkoutEventDetail.getDate());
        bundle.putString("time", checkoutEventDetail.getTime());
        bundle.putInt("ticket_quantity", checkoutEventDetail.getTicketQuantity());
        bundle.putStringArrayList("ticket_types", checkoutEventDetail.getTicketTypes());
        // The password flag becomes a label. For example, getHasPassword() true gives
        // "email-password" and false gives "email".
        bundle.putString("user_auth_type", checkoutEventDetail.getHasPassword() ? "email-password" : "email");
        this.analytics.logEvent("checkout_complete", bundle);
    }

    public final void logViewCheckout() {
        this.analytics.logEvent("view_checkout", null);
    }

    /**
     * Method and event names differ here ("creditcard", not "credit_card"); the event string is
     * what reaches Firebase.
     */
    public final void logCreditCardAdded() {
        this.analytics.logEvent("creditcard_added", null);
    }

    public final void logViewCheckoutSession() {
        this.analytics.logEvent("view_checkout_session", null);
    }

    public final void logCreditCardInvalid() {
        this.analytics.logEvent("creditcard_invalid", null);
    }

    public final void logViewContactUs() {
        this.analytics.logEvent("view_contact_us", null);
    }

    public final void logCreditCardScanned() {
        this.analytics.logEvent("creditcard_scanned", null);
    }

    public final void logViewForgotPassword() {
        this.analytics.logEvent("view_forgot_password", null);
    }

    public final void logErrorTheaterMenu() {
        this.analytics.logEvent("error_theater_menu", null);
    }

    public final void logViewHome() {
        this.analytics.logEvent("view_home", null);
    }

    /**
     * Generic path for events whose name and parameters are defined by the AnalyticsTrackable
     * itself, rather than by a method in this class.
     */
    public final void logTrackable(AnalyticsTrackable trackable) {
        Intrinsics.checkNotNullParameter(trackable, "trackable");
        FirebaseAnalytics firebaseAnalytics = this.analytics;
        String name = trackable.getName();
        Map<?, ?> parameters = trackable.getParameters();
        // A null parameter map logs the bare event. Otherwise MapBundleKt.toBundle turns the map
        // into a Bundle first.
        firebaseAnalytics.logEvent(name, parameters != null ? MapBundleKt.toBundle(parameters) : null);
    }

    public final void logViewLoginOnboarding() {
        this.analytics.logEvent("view_login_onboarding", null);
    }

    public final void logMarketSelection(String slug) {
        Intrinsics.checkNotNullParameter(slug, "slug");
        Bundle bundle = new Bundle();
        bundle.putString("slug", slug);
        this.analytics.logEvent("market_selection", bundle);
    }

    public final void logViewMarketSelection() {
        this.analytics.logEvent("view_market_selection", null);
    }

    /**
     * The event string abbreviates "user" as "usr". Renaming it would show up in Firebase as a
     * different event.
     */
    public final void logMarketSelectionByUserLocation() {
        this.analytics.logEvent("market_selection_by_usr_location", null);
    }

    public final void logViewMarketSelectionOnboarding() {
        this.analytics.logEvent("view_market_selection_onboarding", null);
    }

    /**
     * Logs only the permission string, with no outcome; presence_failed carries the failure
     * details.
     */
    public final void logPresenceAttempt(String permission) {
        Intrinsics.checkNotNullParameter(permission, "permission");
        Bundle bundle = new Bundle();
        bundle.putString("permission", permission);
        this.analytics.logEvent("presence_attempt", bundle);
    }

    public final void logViewTheaterMenu() {
        this.analytics.logEvent("view_theater_menu", null);
    }

    /**
     * All three failure fields are required, so callers must supply a reason and message for every
     * failure.
     */
    public final void logPresenceFailed(String type, String reason, String message) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(reason, "reason");
        Intrinsics.checkNotNullParameter(message, "message");
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("reason", reason);
        bundle.putString("message", message);
        this.analytics.logEvent("presence_failed", bundle);
    }

    public final void logViewMerchandise() {
        this.analytics.logEvent("view_merchandise", null);
    }

    /**
     * The event name comes from the caller, and the cinema is stored under "cinema", as the sp_*
     * events do. Duration goes in as a long; this method applies no unit or range to it.
     */
    public final void logTimedEvent(String name, String type, String cinemaName, long duration, String distance) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(cinemaName, "cinemaName");
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putLong("duration", duration);
        bundle.putString("cinema", cinemaName);
        // A null distance leaves the key out of the bundle instead of storing a null. For example,
        // logTimedEvent("t", "x", "c", 5, null) sends only type, duration and cinema.
        if (distance != null) {
            bundle.putString("distance", distance);
        }
        this.analytics.logEvent(name, bundle);
    }

    /**
     * The caller's Bundle is passed on as is, so the caller decides its keys.
     */
    public final void logViewPresentationDetails(Bundle details) {
        Intrinsics.checkNotNullParameter(details, "details");
        this.analytics.logEvent("view_presentation_details", details);
    }

    /**
     * Refund success and failure share the "booking_id" key, so both outcomes can be matched to
     * one booking.
     */
    public final void logRefundComplete(String bookingId) {
        Intrinsics.checkNotNullParameter(bookingId, "bookingId");
        Bundle bundle = new Bundle();
        bundle.putString("booking_id", bookingId);
        this.analytics.logEvent("refund_complete", bundle);
    }

    public final void logViewReceipt() {
        this.analytics.logEvent("view_receipt", null);
    }

    public final void logRefundFailed(String bookingId) {
        Intrinsics.checkNotNullParameter(bookingId, "bookingId");
        Bundle bundle = new Bundle();
        bundle.putString("booking_id", bookingId);
        this.analytics.logEvent("refund_failed", bundle);
    }

    public final void logViewSearch() {
        this.analytics.logEvent("view_search", null);
    }

    public final void logRequestBluetoothPermission() {
        this.analytics.logEvent("request_bluetooth_permission", null);
    }

    public final void logViewSeatSelection() {
        this.analytics.logEvent("view_seat_selection", null);
    }

    public final void logRequestLocationPermission() {
        this.analytics.logEvent("request_location_permission", null);
    }

    public final void logViewSettings() {
        this.analytics.logEvent("view_settings", null);
    }

    public final void logSpActivated() {
        this.analytics.logEvent("sp_activated", null);
    }

    public final void logViewShowDetail() {
        this.analytics.logEvent("view_show_detail", null);
    }

    /**
     * Unlike most view_* events here, this one carries the booking id.
     */
    public final void logViewSpActivation(String bookingId) {
        Intrinsics.checkNotNullParameter(bookingId, "bookingId");
        Bundle bundle = new Bundle();
        bundle.putString("booking_id", bookingId);
        this.analytics.logEvent("view_sp_activation", bundle);
    }

    public final void logViewSignIn() {
        this.analytics.logEvent("view_sign_in", null);
    }

    public final void logViewSpCheckout() {
        this.analytics.logEvent("view_sp_checkout", null);
    }

    public final void logViewTermsAndConditions() {
        this.analytics.logEvent("view_terms_and_conditions", null);
    }

    public final void logSpDeactivated() {
        this.analytics.logEvent("sp_deactivated", null);
    }

    public final void logViewTicket() {
        this.analytics.logEvent("view_ticket", null);
    }

    public final void logSpJoinedWaitlist() {
        this.analytics.logEvent("sp_joined_waitlist", null);
    }

    public final void logViewTicketConfirmation() {
        this.analytics.logEvent("view_ticket_confirmation", null);
    }

    /**
     * One of three location results for a booking (at cinema, not at cinema, unknown), each logged
     * as its own event with the same two keys.
     */
    public final void logSpLocAtCinema(String cinemaSlug, String bookingId) {
        Intrinsics.checkNotNullParameter(cinemaSlug, "cinemaSlug");
        Intrinsics.checkNotNullParameter(bookingId, "bookingId");
        Bundle bundle = new Bundle();
        bundle.putString("cinema", cinemaSlug);
        bundle.putString("booking_id", bookingId);
        this.analytics.logEvent("sp_loc_at_cinema", bundle);
    }

    public final void logViewTicketType() {
        this.analytics.logEvent("view_ticket_type", null);
    }

    public final void logSpLocNotCinema(String cinemaSlug, String bookingId) {
        Intrinsics.checkNotNullParameter(cinemaSlug, "cinemaSlug");
        Intrinsics.checkNotNullParameter(bookingId, "bookingId");
        Bundle bundle = new Bundle();
        bundle.putString("cinema", cinemaSlug);
        bundle.putString("booking_id", bookingId);
        this.analytics.logEvent("sp_loc_not_cinema", bundle);
    }

    public final void logViewVictoryRewards() {
        this.analytics.logEvent("view_victory_rewards", null);
    }

    public final void logSpLocUnknown(String cinemaSlug, String bookingId) {
        Intrinsics.checkNotNullParameter(cinemaSlug, "cinemaSlug");
        Intrinsics.checkNotNullParameter(bookingId, "bookingId");
        Bundle bundle = new Bundle();
        bundle.putString("cinema", cinemaSlug);
        bundle.putString("booking_id", bookingId);
        this.analytics.logEvent("sp_loc_unknown", bundle);
    }

    /**
     * A successful pickup uses the same keys as sp_pickup_fail, so pickup outcomes can be paired
     * per booking and cinema.
     */
    public final void logSpPickup(String cinemaSlug, String bookingId) {
        Intrinsics.checkNotNullParameter(cinemaSlug, "cinemaSlug");
        Intrinsics.checkNotNullParameter(bookingId, "bookingId");
        Bundle bundle = new Bundle();
        bundle.putString("cinema", cinemaSlug);
        bundle.putString("booking_id", bookingId);
        this.analytics.logEvent("sp_pickup", bundle);
    }
}
