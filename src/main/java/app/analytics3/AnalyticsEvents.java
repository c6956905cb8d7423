/*
 * Sends analytics events to Flurry: the constructor configures and builds the Flurry agent once,
 * and every track method then calls the static FlurryAgent.logEvent with an event name, sometimes
 * with a map of string parameters. The instance keeps no fields, so all shared state lives in the
 * static agent the constructor sets up. Parameter maps are LinkedHashMaps, so keys keep the order
 * they were put in. Booleans and numbers become strings through String.valueOf before they go into
 * a map, since every value sent is a String.
 */
package app.analytics3;

import kotlin.jvm.internal.Intrinsics;

import app.res.StringIds2;

import android.content.Context;

import com.selsabex.utils.interfaces.AnalyticsTrackable;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import com.flurry.android.FlurryAgent;

import app.checkout.CheckoutEventDetail;

/**
 * Stateless wrapper: each public method logs exactly one event, and none of them returns a result
 * or reports whether logging worked.
 */
public final class AnalyticsEvents {
    public AnalyticsEvents(Context context) {
        // Kotlin's Intrinsics check throws at once if a null context arrives, before any agent
        // setup is attempted.
        Intrinsics.checkNotNullParameter(context, "context");
        // The built agent is not kept, because later calls use FlurryAgent's static methods; the
        // key comes from the StringIds2.analyticsKey string resource, and withLogEnabled(true)
        // turns on the library's own logging.
        new FlurryAgent.Builder().withLogEnabled(true).build(context, context.getString(StringIds2.analyticsKey));
    }

    /**
     * Records the cinema slug and booking id under the keys "cinema" and "booking_id"; both
     * arguments must be non-null or the checks below throw before anything is logged.
     */
    public final void trackSpPickupFail(String cinemaSlug, String bookingId) {
        Intrinsics.checkNotNullParameter(cinemaSlug, "cinemaSlug");
        Intrinsics.checkNotNullParameter(bookingId, "bookingId");
        Map map = new LinkedHashMap();
        map.put("cinema", cinemaSlug);
        map.put("booking_id", bookingId);
        // The same two-key shape is reused by the sp_loc_* events and by sp_pickup further down.
        FlurryAgent.logEvent("sp_pickup_fail", map);
    }

    public final void trackSpRequestRefund() {
        FlurryAgent.logEvent("sp_request_refund");
    }

    public final void trackSpRevealTicket(String bookingId) {
        Intrinsics.checkNotNullParameter(bookingId, "bookingId");
        Map map = new LinkedHashMap();
        map.put("booking_id", bookingId);
        FlurryAgent.logEvent("sp_reveal_ticket", map);
    }

    public final void trackViewSpSettings() {
        FlurryAgent.logEvent("view_sp_settings");
    }

    /**
     * The flag goes in as the text "true" or "false" under "applied".
     */
    public final void trackSpTicketType(boolean applied) {
        Map map = new LinkedHashMap();
        String valueOf = String.valueOf(applied);
        map.put("applied", valueOf);
        FlurryAgent.logEvent("sp_ticket_type", map);
    }

    public final void trackViewSpWaitlist() {
        FlurryAgent.logEvent("view_sp_waitlist");
    }

    public final void trackViewSpWaitlistWeb() {
        FlurryAgent.logEvent("view_sp_waitlist_web");
    }

    /**
     * Both strings are required; an empty error string is still sent as a value, because only null
     * is rejected.
     */
    public final void trackSessionAlert(String type, String error) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(error, "error");
        Map map = new LinkedHashMap();
        map.put("type", type);
        map.put("error", error);
        FlurryAgent.logEvent("session_alert", map);
    }

    /**
     * Sends three parameters in order: success, error and expired. For example, (false, "timeout",
     * true) gives {success="false", error="timeout", expired="true"}.
     */
    public final void trackSessionEnded(boolean success, String error, boolean expired) {
        Intrinsics.checkNotNullParameter(error, "error");
        Map map = new LinkedHashMap();
        String valueOf = String.valueOf(success);
        map.put("success", valueOf);
        map.put("error", error);
        String valueOf2 = String.valueOf(expired);
        map.put("expired", valueOf2);
        FlurryAgent.logEvent("session_ended", map);
    }

    /**
     * Same shape as trackSessionStarted below, but under the event name session_extended.
     */
    public final void trackSessionExtended(boolean success, String error) {
        Intrinsics.checkNotNullParameter(error, "error");
        Map map = new LinkedHashMap();
        String valueOf = String.valueOf(success);
        map.put("success", valueOf);
        map.put("error", error);
        FlurryAgent.logEvent("session_extended", map);
    }

    public final void trackSessionStarted(boolean success, String error) {
        Intrinsics.checkNotNullParameter(error, "error");
        Map map = new LinkedHashMap();
        String valueOf = String.valueOf(success);
        map.put("success", valueOf);
        map.put("error", error);
        FlurryAgent.logEvent("session_started", map);
    }

    public final void trackSkippedOnboarding() {
        FlurryAgent.logEvent("skipped_onboarding");
    }

    public final void trackStartBluetoothScanning() {
        FlurryAgent.logEvent("start_bluetooth_scanning");
    }

    public final void trackStartLocationDetection() {
        FlurryAgent.logEvent("start_location_detection");
    }

    public final void trackTappedChangeCardWallet() {
        FlurryAgent.logEvent("tapped_change_card_wallet");
    }

    public final void trackTappedEditOrder() {
        FlurryAgent.logEvent("tapped_edit_order");
    }

    public final void trackTappedGiftCard() {
        FlurryAgent.logEvent("tapped_gift_card");
    }

    public final void trackTappedTheaterMenu() {
        FlurryAgent.logEvent("tapped_theater_menu");
    }

    public final void trackTappedPayNow() {
        FlurryAgent.logEvent("tapped_pay_now");
    }

    public final void trackTappedSeat() {
        FlurryAgent.logEvent("tapped_seat");
    }

    public final void trackTappedTicketBanner() {
        FlurryAgent.logEvent("tapped_ticket_banner");
    }

    public final void trackTappedUnlockCardWallet() {
        FlurryAgent.logEvent("tapped_unlock_card_wallet");
    }

    /**
     * The source string is sent unchanged beside the success flag and the error text; the same
     * three keys are used for victory_registration.
     */
    public final void trackVictoryLogin(boolean success, String error, String source) {
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(source, "source");
        Map map = new LinkedHashMap();
        String valueOf = String.valueOf(success);
        map.put("success", valueOf);
        map.put("error", error);
        map.put("source", source);
        FlurryAgent.logEvent("victory_login", map);
    }

    public final void trackVictoryLogout() {
        FlurryAgent.logEvent("victory_logout");
    }

    public final void trackVictoryRegistration(boolean success, String error, String source) {
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(source, "source");
        Map map = new LinkedHashMap();
        String valueOf = String.valueOf(success);
        map.put("success", valueOf);
        map.put("error", error);
        map.put("source", source);
        FlurryAgent.logEvent("victory_registration", map);
    }

    public final void trackViewAddCard() {
        FlurryAgent.logEvent("view_add_card");
    }

    public final void trackAppBackgrounded() {
        FlurryAgent.logEvent("app_backgrounded");
    }

    public final void trackViewFeedback() {
        FlurryAgent.logEvent("view_feedback");
    }

    public final void trackAppLaunched() {
        FlurryAgent.logEvent("app_launched");
    }

    public final void trackViewCardWallet() {
        FlurryAgent.logEvent("view_card_wallet");
    }

    /**
     * Builds the richest event: the result, the error and the fields read from
     * checkoutEventDetail, including the ticket count and the joined ticket types.
     */
    public final void trackCheckoutComplete(boolean success, String error, CheckoutEventDetail checkoutEventDetail) {
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(checkoutEventDetail, "checkoutEventDetail");
        Map map = new LinkedHashMap();
        String valueOf = String.valueOf(success);
        map.put("success", valueOf);
        map.put("error", error);
        map.put("movie", checkoutEventDetail.getMovie());
        map.put("venue", checkoutEventDetail.getVenue());
        map.put("date", checkoutEventDetail.getDate());
        map.put("time", checkoutEventDetail.getTime());
        // The ticket quantity is turned into text, so a quantity of 3 is sent as "3".
        map.put("ticket_quantity", String.valueOf(checkoutEventDetail.getTicketQuantity()));
        // joinToString with separator ",", empty prefix and postfix, and limit -1 (no limit, so
        // "..." is never added). For example, the types [Adult, Child] become "Adult,Child", and
        // an empty list becomes "".
        map.put("ticket_types", CollectionsKt.joinToString(checkoutEventDetail.getTicketTypes(), ",", "", "", -1, "...", null));
        // getHasPassword true maps to "email-password" and false maps to "email"; no other value
        // can be sent.
        map.put("user_auth_type", checkoutEventDetail.getHasPassword() ? "email-password" : "email");
        FlurryAgent.logEvent("checkout_complete", map);
    }

    public final void trackViewCheckout() {
        FlurryAgent.logEvent("view_checkout");
    }

    public final void trackCreditcardAdded() {
        FlurryAgent.logEvent("creditcard_added");
    }

    public final void trackViewCheckoutSession() {
        FlurryAgent.logEvent("view_checkout_session");
    }

    public final void trackCreditcardInvalid() {
        FlurryAgent.logEvent("creditcard_invalid");
    }

    public final void trackViewContactUs() {
        FlurryAgent.logEvent("view_contact_us");
    }

    public final void trackCreditcardScanned() {
        FlurryAgent.logEvent("creditcard_scanned");
    }

    public final void trackViewForgotPassword() {
        FlurryAgent.logEvent("view_forgot_password");
    }

    public final void trackErrorTheaterMenu() {
        FlurryAgent.logEvent("error_theater_menu");
    }

    public final void trackViewHome() {
        FlurryAgent.logEvent("view_home");
    }

    /**
     * Generic path: the name and parameters come from the caller's AnalyticsTrackable rather than
     * being fixed here. Note that the null-check message uses the label "trackable".
     */
    public final void trackEvent(AnalyticsTrackable analyticsTrackable) {
        Intrinsics.checkNotNullParameter(analyticsTrackable, "trackable");
        String name = analyticsTrackable.getName();
        Map parameters = analyticsTrackable.getParameters();
        // A null parameter map is replaced with an empty map, so the overload that takes
        // parameters is always the one called.
        FlurryAgent.logEvent(name, parameters == null ? MapsKt.emptyMap() : parameters);
    }

    public final void trackViewLoginOnboarding() {
        FlurryAgent.logEvent("view_login_onboarding");
    }

    /**
     * The market slug is the only parameter, under "slug".
     */
    public final void trackMarketSelection(String slug) {
        Intrinsics.checkNotNullParameter(slug, "slug");
        Map map = new LinkedHashMap();
        map.put("slug", slug);
        FlurryAgent.logEvent("market_selection", map);
    }

    public final void trackViewMarketSelection() {
        FlurryAgent.logEvent("view_market_selection");
    }

    public final void trackMarketSelectionByUsrLocation() {
        FlurryAgent.logEvent("market_selection_by_usr_location");
    }

    public final void trackViewMarketSelectionOnboarding() {
        FlurryAgent.logEvent("view_market_selection_onboarding");
    }

    /**
     * The permission string is passed through as given under "permission".
     */
    public final void trackPresenceAttempt(String permission) {
        Intrinsics.checkNotNullParameter(permission, "permission");
        Map map = new LinkedHashMap();
        map.put("permission", permission);
        FlurryAgent.logEvent("presence_attempt", map);
    }

    public final void trackViewTheaterMenu() {
        FlurryAgent.logEvent("view_theater_menu");
    }

    /**
     * All three strings are required and are sent under "type", "reason" and "message", in that
     * order.
     */
    public final void trackPresenceFailed(String type, String reason, String message) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(reason, "reason");
        Intrinsics.checkNotNullParameter(message, "message");
        Map map = new LinkedHashMap();
        map.put("type", type);
        map.put("reason", reason);
        map.put("message", message);
        FlurryAgent.logEvent("presence_failed", map);
    }

    public final void trackViewMerchandise() {
        FlurryAgent.logEvent("view_merchandise");
    }

    /**
     * Unlike the other methods, the event name itself comes from the caller; distance is the only
     * nullable argument.
     */
    public final void trackNamedEvent(String name, String type, String cinemaName, long duration, String distance) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(cinemaName, "cinemaName");
        Map map = new LinkedHashMap();
        map.put("type", type);
        // The duration is stringified with no unit conversion, so 1500 is sent as "1500".
        map.put("duration", String.valueOf(duration));
        map.put("cinema", cinemaName);
        // When distance is null, the "distance" key is left out entirely rather than sent as an
        // empty value, so the map holds either three or four entries.
        if (distance != null) {
            map.put("distance", distance);
        }
        FlurryAgent.logEvent(name, map);
    }

    public final void trackViewReceipt() {
        FlurryAgent.logEvent("view_receipt");
    }

    /**
     * refund_complete and refund_failed below carry the same single "booking_id" parameter.
     */
    public final void trackRefundComplete(String bookingId) {
        Intrinsics.checkNotNullParameter(bookingId, "bookingId");
        Map map = new LinkedHashMap();
        map.put("booking_id", bookingId);
        FlurryAgent.logEvent("refund_complete", map);
    }

    public final void trackViewSearch() {
        FlurryAgent.logEvent("view_search");
    }

    public final void trackRefundFailed(String bookingId) {
        Intrinsics.checkNotNullParameter(bookingId, "bookingId");
        Map map = new LinkedHashMap();
        map.put("booking_id", bookingId);
        FlurryAgent.logEvent("refund_failed", map);
    }

    public final void trackViewSeatSelection() {
        FlurryAgent.logEvent("view_seat_selection");
    }

    public final void trackRequestBluetoothPermission() {
        FlurryAgent.logEvent("request_bluetooth_permission");
    }

    public final void trackViewSettings() {
        FlurryAgent.logEvent("view_settings");
    }

    public final void trackRequestLocationPermission() {
        FlurryAgent.logEvent("request_location_permission");
    }

    public final void trackViewShowDetail() {
        FlurryAgent.logEvent("view_show_detail");
    }

    public final void trackSpActivated() {
        FlurryAgent.logEvent("sp_activated");
    }

    public final void trackViewSignIn() {
        FlurryAgent.logEvent("view_sign_in");
    }

    /**
     * This is the only view_* event here that carries a parameter.
     */
    public final void trackViewSpActivation(String bookingId) {
        Intrinsics.checkNotNullParameter(bookingId, "bookingId");
        Map map = new LinkedHashMap();
        map.put("booking_id", bookingId);
        FlurryAgent.logEvent("view_sp_activation", map);
    }

    public final void trackViewTermsAndConditions() {
        FlurryAgent.logEvent("view_terms_and_conditions");
    }

    public final void trackViewSpCheckout() {
        FlurryAgent.logEvent("view_sp_checkout");
    }

    public final void trackViewTicket() {
        FlurryAgent.logEvent("view_ticket");
    }

    public final void trackSpDeactivated() {
        FlurryAgent.logEvent("sp_deactivated");
    }

    public final void trackViewTicketConfirmation() {
        FlurryAgent.logEvent("view_ticket_confirmation");
    }

    public final void trackSpJoinedWaitlist() {
        FlurryAgent.logEvent("sp_joined_waitlist");
    }

    public final void trackViewTicketType() {
        FlurryAgent.logEvent("view_ticket_type");
    }

    /**
     * sp_loc_at_cinema, sp_loc_not_cinema and sp_loc_unknown all send the identical cinema and
     * booking_id pair; only the event name separates them.
     */
    public final void trackSpLocAtCinema(String cinemaSlug, String bookingId) {
        Intrinsics.checkNotNullParameter(cinemaSlug, "cinemaSlug");
        Intrinsics.checkNotNullParameter(bookingId, "bookingId");
        Map map = new LinkedHashMap();
        map.put("cinema", cinemaSlug);
        map.put("booking_id", bookingId);
        FlurryAgent.logEvent("sp_loc_at_cinema", map);
    }

    public final void trackViewVictoryRewards() {
        FlurryAgent.logEvent("view_victory_rewards");
    }

    public final void trackSpLocNotCinema(String cinemaSlug, String bookingId) {
        Intrinsics.checkNotNullParameter(cinemaSlug, "cinemaSlug");
        Intrinsics.checkNotNullParameter(bookingId, "bookingId");
        Map map = new LinkedHashMap();
        map.put("cinema", cinemaSlug);
        map.put("booking_id", bookingId);
        FlurryAgent.logEvent("sp_loc_not_cinema", map);
    }

    public final void trackSpLocUnknown(String cinemaSlug, String bookingId) {
        Intrinsics.checkNotNullParameter(cinemaSlug, "cinemaSlug");
        Intrinsics.checkNotNullParameter(bookingId, "bookingId");
        Map map = new LinkedHashMap();
        map.put("cinema", cinemaSlug);
        map.put("booking_id", bookingId);
        FlurryAgent.logEvent("sp_loc_unknown", map);
    }

    /**
     * Successful pickup uses the same keys as trackSpPickupFail, so the two events can be compared
     * by cinema and booking.
     */
    public final void trackSpPickup(String cinemaSlug, String bookingId) {
        Intrinsics.checkNotNullParameter(cinemaSlug, "cinemaSlug");
        Intrinsics.checkNotNullParameter(bookingId, "bookingId");
        Map map = new LinkedHashMap();
        map.put("cinema", cinemaSlug);
        map.put("booking_id", bookingId);
        FlurryAgent.logEvent("sp_pickup", map);
    }
}
