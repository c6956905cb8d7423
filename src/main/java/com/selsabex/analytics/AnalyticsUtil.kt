/*
 * Contract for sending analytics events, covering screen views, taps, purchases, ticket presence
 * and account actions. In the shown code only AlamoApplication calls it. It reports appLaunched
 * from onCreate and reports sessionStarted and sessionEnded from its foreground-change check.
 * Results are passed as a success flag with an error string and, for registration and login, a
 * source string.
 */
package com.selsabex.analytics

import android.os.Bundle
import app.checkout.CheckoutEventDetail
import com.selsabex.utils.interfaces.AnalyticsTrackable

interface AnalyticsUtil {
    fun loginPromptShown()
    fun marketSelection(slug: String)
    fun marketSelectionByCurrentLocation()
    fun victoryRegistration(success: Boolean, error: String, source: String)
    fun victoryLogin(success: Boolean, error: String, source: String)
    fun victoryLogout()
    fun profileUpdated()
    /**
     * AlamoApplication calls this once per onCreate, after Hilt has injected the field.
     */
    fun appLaunched()
    /**
     * Called only when the foreground flag changes from false to true, not on every ON_START, so
     * the first start of the process sends no call.
     */
    fun sessionStarted()
    /**
     * Called only when the foreground flag changes from true to false.
     */
    fun sessionEnded()
    fun pageViewed()
    fun requestLocationPermission()
    fun startLocationDetection()
    fun beldaVexPickup(cinemaSlug: String, bookingId: String)
    fun beldaVexPickupFail(cinemaSlug: String, bookingId: String)
    fun searchStarted()
    fun viewSearch()
    fun viewShowDetails()
    /**
     * The details arrive as a Bundle, so this interface fixes no keys.
     */
    fun viewMovieDetails(details: Bundle)
    /**
     * Duration is a Long while distance is passed as a String.
     */
    fun presenceUpdate(name: String, type: String, cinemaName: String, duration: Long, distance: String)
    fun presenceFailed(type: String, reason: String, message: String)
    fun startBluetoothScanning()
    fun presenceAttempt(permission: String)
    fun beldaVexTicketType(applied: Boolean)
    fun viewCardWallet()
    fun tappedGiftCard()
    fun tappedChangeCardWallet()
    fun viewAddCard()
    fun tappedUnlockCardWallet()
    fun cardSaved()
    fun creditCardAdded()
    fun creditCardValidated(success: Boolean, error: String, expired: Boolean)
    fun creditCardInvalid()
    fun scanStarted()
    fun creditCardScanned()
    fun scanCancelled()
    fun viewMerchandise()
    fun viewCheckout()
    fun viewTicketTypes()
    fun viewSeatSelection()
    fun tappedSeatEvent()
    fun bookingStarted(bookingId: String)
    fun tappedEditOrder()
    fun tappedTicketBanner()
    fun viewTicketConfirmation()
    fun tappedPayNow()
    fun purchaseCompleted(success: Boolean, error: String)
    fun operationCompleted(success: Boolean, error: String)
    fun beldaVexLocationAtCinema(cinemaSlug: String, bookingId: String)
    fun beldaVexLocationNotAtCinema(cinemaSlug: String, bookingId: String)
    fun beldaVexLocationUnknown(cinemaSlug: String, bookingId: String)
    fun beldaVexRevealTicket(bookingId: String)
    fun viewTicket()
    fun beldaVexActivation(bookingId: String)
    fun beldaVexCheckoutConfirmation()
    fun cancellationRequested()
    fun cancellationConfirmed()
    fun beldaVexRequestRefund()
    fun refundFailed(bookingId: String)
    fun viewLoginOnboarding()
    fun skippedOnBoarding()
    fun viewSignIn()
    fun viewAppFeedback()
    fun contactSupportTapped()
    fun viewVictoryRewards()
    fun viewSettings()
    fun viewForgotPassword()
    fun viewTermsAndCondition()
    fun viewContactUs()
    fun notificationsOpened()
    fun beldaVexJoinedWaitlist()
    fun beldaVexWaitlistWeb()
    fun viewBeldaVexSettings()
    fun beldaVexActivated()
    fun beldaVexDeactivated()
    fun viewMarketSelection()
    fun viewLocationSelection()
    fun viewReceipt()
    /**
     * Unlike purchaseCompleted, this also carries a CheckoutEventDetail.
     */
    fun checkoutComplete(success: Boolean, error: String, checkoutEventDetail: CheckoutEventDetail)
    /**
     * Takes any AnalyticsTrackable rather than one named event.
     */
    fun logTrackable(trackable: AnalyticsTrackable)
    fun errorOccurred(type: String, error: String)
    fun requestBluetoothPermission()
    fun viewedTrailer(filmName: String)
}
