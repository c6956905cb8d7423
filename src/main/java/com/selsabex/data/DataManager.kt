/*
 * Wraps the remote API behind one injected singleton that turns app calls into service requests.
 * Most methods read the current identifiers (stored queue id, stored user session id, the valid
 * session id, the user session id and sometimes the auth header) at the moment they are called.
 * They pass these to the service, and many then map the response envelope down to its data field.
 * The ids are read when a method or getter is called, not when the returned Single is subscribed.
 * A failing read therefore throws to the caller, except in the refundable tickets getter, which
 * turns it into an error emission. Login and market loading are delegated to the session and
 * market helpers instead of the service.
 */
package com.selsabex.data

import io.reactivex.rxjava3.core.Single
import timber.log.Timber
import com.selsabex.data.model.AllLocationResponse
import com.selsabex.data.model.Booking
import com.selsabex.data.model.BookingSummary
import com.selsabex.data.model.CheckoutResponse
import com.selsabex.data.model.CompleteOrderResponse
import com.selsabex.data.model.ConfirmationResponse
import com.selsabex.data.model.CustomerPortalUrlResponse
import com.selsabex.data.model.DataObject
import com.selsabex.data.model.DeviceActivationResponse
import com.selsabex.data.model.DeviceDeactivationResponse
import com.selsabex.data.model.FeaturedPresentationsResponse
import com.selsabex.data.model.LoginResponse
import com.selsabex.data.model.LogoutResponse
import com.selsabex.data.model.MerchandiseExistsResponse
import com.selsabex.data.model.MerchandiseInfoResponse
import com.selsabex.data.model.Movie
import com.selsabex.data.model.NearestTheaterResponse
import com.selsabex.data.model.PickupBookingResponse
import com.selsabex.data.model.Purchase
import com.selsabex.data.model.PurchaseHistoryResponse
import com.selsabex.data.model.RefundResponse
import com.selsabex.data.model.RefundResult
import com.selsabex.data.model.RefundableTicketResponse
import com.selsabex.data.model.SeatingData
import com.selsabex.data.model.SelectMerchandiseResponse
import com.selsabex.data.model.ServerInfo
import com.selsabex.data.model.ServerInfoResponse
import com.selsabex.data.model.ShowtimeResponse
import com.selsabex.data.model.SpecialTicketResponse
import com.selsabex.data.model.TheaterResponse
import com.selsabex.data.model.TrendingMovieResponse
import com.selsabex.data.model.UpcomingBooking
import com.selsabex.data.model.body.CheckoutPayload
import com.selsabex.data.model.body.DeleteAccountPayload
import com.selsabex.data.model.body.DeviceActivationPayload
import com.selsabex.data.model.body.DeviceDeactivationPayload
import com.selsabex.data.model.body.LogoutBody
import com.selsabex.data.model.body.PostMerchandiseRequestBody
import com.selsabex.data.model.body.RefundPayload
import com.selsabex.data.model.body.TicketSelectReservedPayload
import com.selsabex.data.model.body.TicketSelectionReserved
import com.selsabex.data.model.request.GratuityPayload
import com.selsabex.data.model.response.DeleteAccountData
import com.selsabex.data.model.response.DeleteAccountResponse
import com.selsabex.data.model.response.GratuityData
import com.selsabex.data.model.response.unified.Presentation
import com.selsabex.data.model.responses.beldaVex.ActivationResult
import com.selsabex.data.model.responses.beldaVex.CustomerPortalInfo
import com.selsabex.data.model.responses.beldaVex.DeactivationResult
import com.selsabex.data.services.AlamoApiService
import com.selsabex.utils.SessionUtils
import javax.inject.Inject
import javax.inject.Singleton
import app.util.MarketRepository
import app.util.ObserveOnMainTransformer
import app.util.SessionManager

/**
 * The identifier helpers are public, so callers can read the same session state that this class
 * sends with its requests.
 */
@Singleton
class DataManager @Inject constructor(
    private val alamoApiService: AlamoApiService,
    val filmUtils: MarketRepository,
    val userUtils: SessionManager,
    val sessionUtils: SessionUtils
) {
    /**
     * The caller supplies the cinema and session ids, which go into the first two service
     * arguments in that order. The user session id, auth header and valid session id are filled in
     * here.
     */
    fun getCheckoutDetails(sessionId: String, cinemaId: String): Single<CheckoutResponse> {
        val userSessionId = userUtils.readUserSessionId()
        return alamoApiService.getCheckoutDetails(
            cinemaId,
            sessionId,
            userSessionId,
            userUtils.authHeader,
            sessionUtils.validSessionId
        )
    }

    /**
     * Takes no arguments and fills the first two service slots from stored state instead: the
     * stored user session id first, then the stored queue id. The checkout must already have
     * stored these, or the request carries whatever the stored values currently are.
     */
    fun getCheckoutDetails(): Single<CheckoutResponse> {
        val queueId: String = sessionUtils.getStoredQueueId()
        val movieSessionId: String = sessionUtils.getStoredUserSessionId()
        val userSessionId = userUtils.readUserSessionId()
        return alamoApiService.getCheckoutDetails(
            movieSessionId,
            queueId,
            userSessionId,
            userUtils.authHeader,
            sessionUtils.validSessionId
        )
    }

    /**
     * Returns only the data field of the activation response, so the caller never sees the
     * envelope.
     */
    fun activateBeldaVexDevice(payload: DeviceActivationPayload): Single<ActivationResult> {
        return alamoApiService.activateBeldaVexDevice(payload)
            .map { beldaVexActivationResponse: DeviceActivationResponse -> beldaVexActivationResponse.data }
    }

    /**
     * Sends the auth header but does not read the user session id, unlike the checkout detail
     * calls. The caller's payload is passed through unchanged.
     */
    fun completeOrder(checkoutPayload: CheckoutPayload): Single<CompleteOrderResponse> {
        val queueId: String = sessionUtils.getStoredQueueId()
        val movieSessionId: String = sessionUtils.getStoredUserSessionId()
        return alamoApiService.completeOrder(
            movieSessionId,
            queueId,
            userUtils.authHeader,
            checkoutPayload,
            sessionUtils.validSessionId
        )
    }

    /**
     * Returns only the data field of the deactivation response.
     */
    fun deactivateBeldaVexDevice(payload: DeviceDeactivationPayload): Single<DeactivationResult> {
        return alamoApiService.deactivateBeldaVexDevice(payload)
            .map { beldaVexDeactivationResponse: DeviceDeactivationResponse -> beldaVexDeactivationResponse.data }
    }

    fun getAllLocation(): Single<AllLocationResponse> {
        return alamoApiService.getAllLocation()
    }

    /**
     * Unwraps two levels, data then presentations, so the subscriber gets the list directly.
     */
    fun getFeaturedPresentationFromMarketIdOrSlug(marketIdOrSlug: String): Single<List<Presentation>> {
        return alamoApiService.getFeaturedPresentations(marketIdOrSlug)
            .map { featuredPresentationsResponse: FeaturedPresentationsResponse -> featuredPresentationsResponse.data.presentations }
    }

    /**
     * The argument order here is stored user session id, stored queue id, then user session id. No
     * valid session id is sent, unlike the merchandise and reward calls.
     */
    fun getGratuityContent(): Single<GratuityData> {
        return alamoApiService.getGratuityContent(
            sessionUtils.getStoredUserSessionId(),
            sessionUtils.getStoredQueueId(),
            userUtils.readUserSessionId()
        ).map { callback: DataObject<GratuityData> -> callback.data }
    }

    /**
     * This is a computed property with no backing field. Every access reads the ids again and
     * builds a new request Single, so two reads of it create two requests.
     */
    val merchandiseInfo: Single<MerchandiseInfoResponse>
        get() {
            val queueId: String = sessionUtils.getStoredQueueId()
            val movieSessionId: String = sessionUtils.getStoredUserSessionId()
            val userSessionId = userUtils.readUserSessionId()
            return alamoApiService.getMerchandiseInfo(
                movieSessionId,
                queueId,
                userSessionId,
                sessionUtils.validSessionId
            )
        }

    fun getNearestTheater(latitude: Double, longitude: Double): Single<NearestTheaterResponse> {
        return alamoApiService.getNearestTheater(latitude, longitude)
    }

    /**
     * The start of the range and the final count argument are fixed constants here; only the end
     * of the range comes from the caller. For example, an empty end date becomes null and a
     * non-empty one is passed as given. The result is unwrapped through data and the purchase
     * history down to the purchase list.
     */
    fun getPurchasedHistory(endDate: String): Single<List<Purchase>> {
        // an empty end date is sent as no end date
        return alamoApiService.getPurchaseHistory(
            userUtils.readUserSessionId(), "1980-01-01",
            if (endDate.isEmpty()) null else endDate,
            30
        )
            .map { purchaseHistoryResponse: PurchaseHistoryResponse ->
                purchaseHistoryResponse.data.purchasesHistory.purchases
            }
    }

    /**
     * The caller's ids are passed in order (cinema, booking, film id or slug), followed by the
     * user session id. The confirmation envelope is then reduced to its data.
     */
    fun getReceiptData(cinemaId: String, bookingId: String, filmIdOrSlug: String): Single<UpcomingBooking> {
        return alamoApiService.getReceiptData(
            cinemaId,
            bookingId,
            filmIdOrSlug,
            userUtils.readUserSessionId()
        )
            .map { receiptResponse: ConfirmationResponse -> receiptResponse.data }
    }

    /**
     * A new Single is built on each access. Here the transformer is composed before the map, so
     * the unwrapping to ticket information runs downstream of it.
     */
    val refundableTickets: Single<List<UpcomingBooking>>
        get() {
            // Reading the user session id can throw here. The exception is passed to Timber.e and
            // then returned as an error emission with a generic message, so subscribers get
            // onError instead of the getter throwing.
            val userSessionId: String = try {
                // This is the only read in the class wrapped in a try, so this getter returns an
                // error Single where the other methods would throw.
                userUtils.readUserSessionId()
            } catch (e: Exception) {
                Timber.e(e)
                return Single.error(Throwable("Something went wrong"))
            }
            return alamoApiService.getRefundableTicketsFromServer(userSessionId)
                .compose(ObserveOnMainTransformer())
                .map { response: RefundableTicketResponse -> response.data.ticketInformation }
        }

    /**
     * Sends the same four identifiers as the merchandise calls, with no auth header. The response
     * envelope is returned as is.
     */
    fun getRewardTickets(): Single<SpecialTicketResponse> {
        return alamoApiService.getSpecialTickets(
            sessionUtils.getStoredUserSessionId(),
            sessionUtils.getStoredQueueId(),
            userUtils.readUserSessionId(),
            sessionUtils.validSessionId
        )
    }

    /**
     * The map comes before the transformer here, the reverse of the seats preview order.
     */
    fun getBeldaVexCustomerPortalInfo(): Single<CustomerPortalInfo> {
        return alamoApiService.getBeldaVexSubscriptionPortalUrl(userUtils.readUserSessionId())
            .map { portalInfoResponse: CustomerPortalUrlResponse -> portalInfoResponse.data }
            .compose(ObserveOnMainTransformer())
    }

    /**
     * The transformer is applied first, then the map reduces the response to its seating data.
     */
    fun getSeatsPreview(cinemaId: String, sessionId: String): Single<SeatingData> {
        return alamoApiService.getSeatsPreview(cinemaId, sessionId)
            .compose(ObserveOnMainTransformer())
            .map { callback -> callback.data.seatingData }
    }

    /**
     * A computed property, so each read issues a new server info request reduced to data then
     * server info.
     */
    val serverInfo: Single<ServerInfo>
        get() {
            return alamoApiService.getServerInfo().map { serverInfoResponse: ServerInfoResponse -> serverInfoResponse.data.serverInfo }
        }

    fun getShowtimeFromLocation(locationName: String, includeHidden: Boolean): Single<ShowtimeResponse> {
        return alamoApiService.getShowtimeFromLocation(locationName, includeHidden)
    }

    /**
     * Forwards to the market helper and casts its result. The cast only checks the Single type at
     * runtime; the Boolean element type is not checked.
     */
    fun getTheatersAndShowtime(locationName: String): Single<Boolean> {
        return filmUtils.loadMarketData(locationName) as Single<Boolean>
    }

    fun getTheatersFromLocation(locationName: String): Single<TheaterResponse> {
        return alamoApiService.getMarketInfo(locationName)
    }

    /**
     * Unwraps data then films so the caller receives only the movie list.
     */
    fun getTrendingMoviesFromMarketIdOrSlug(marketIdOrSlug: String): Single<List<Movie>> {
        return alamoApiService.getTrendingMovies(marketIdOrSlug)
            .map { trendingMoviesResponse: TrendingMovieResponse -> trendingMoviesResponse.data.films }
    }

    /**
     * Uses the same identifier set and order as the merchandise info getter. It is re-evaluated on
     * every access because it has no backing field.
     */
    val isMerchandiseExist: Single<MerchandiseExistsResponse>
        get() {
            val queueId: String = sessionUtils.getStoredQueueId()
            val movieSessionId: String = sessionUtils.getStoredUserSessionId()
            val userSessionId = userUtils.readUserSessionId()
            return alamoApiService.isMerchandiseExist(
                movieSessionId,
                queueId,
                userSessionId,
                sessionUtils.validSessionId
            )
        }

    /**
     * Login is handled by the session helper, not the API service.
     */
    fun loginEmailPassword(email: String, password: String): Single<LoginResponse> {
        return userUtils.loginWithEmail(email, password)
    }

    fun logout(logoutBody: LogoutBody): Single<LogoutResponse> {
        val logoutResponse = alamoApiService.logout(logoutBody)
        return logoutResponse
    }

    /**
     * Only the cinema and booking ids are taken from the summary; everything else in it is
     * ignored. The map runs before the transformer.
     */
    fun pickupBooking(bookingSummary: BookingSummary): Single<Booking> {
        // missing ids are sent as empty strings
        return alamoApiService
            .pickupBooking(
                bookingSummary.cinemaId ?: "",
                bookingSummary.bookingId ?: "",
                userUtils.readUserSessionId()
            )
            .map { cmd: PickupBookingResponse -> cmd.data }
            .compose(ObserveOnMainTransformer())
    }

    /**
     * Both gratuity values are nullable and are passed into the payload as given, after the user
     * session id. Nothing here checks that exactly one of them is set.
     */
    fun postGratuityInfo(gratuityPercentInHundredths: Int?, gratuityAmountInCents: Int?): Single<GratuityData> {
        return alamoApiService.postGratuityInfo(
            sessionUtils.getStoredUserSessionId(),
            sessionUtils.getStoredQueueId(),
            GratuityPayload(
                userUtils.readUserSessionId(),
                gratuityPercentInHundredths, gratuityAmountInCents
            )
        ).map { gratuityDataResponse: DataObject<GratuityData> -> gratuityDataResponse.data }
    }

    /**
     * The request body starts with an empty selection list and the caller's root booking id, which
     * may be null. The true flag is fixed for this call, as in selectMerchandise.
     */
    fun postMerchandiseInfo(rootBookingId: String?): Single<MerchandiseInfoResponse> {
        val queueId: String = sessionUtils.getStoredQueueId()
        val movieSessionId: String = sessionUtils.getStoredUserSessionId()
        val userSessionId = userUtils.readUserSessionId()
        val body = PostMerchandiseRequestBody(userSessionId, ArrayList(), rootBookingId)
        return alamoApiService.postMerchandise(
            movieSessionId,
            queueId,
            userSessionId,
            true,
            body,
            sessionUtils.validSessionId
        )
    }

    /**
     * The transformer is composed before the map that reduces the response to its data.
     */
    fun requestAccountDeletion(deleteAccountPayload: DeleteAccountPayload): Single<DeleteAccountData> {
        return alamoApiService.requestAccountDeletion(deleteAccountPayload)
            .compose(ObserveOnMainTransformer())
            .map { response: DeleteAccountResponse ->
                response.data
            }
    }

    /**
     * Two maps unwrap the refund envelope, first to the refund result and then to its booking. The
     * transformer runs last.
     */
    fun requestRefundFor(refundPayload: RefundPayload): Single<Booking> {
        return alamoApiService.requestRefundFor(refundPayload)
            .map { callback: RefundResponse -> callback.data }
            .map { refundResult: RefundResult -> refundResult.booking }
            .compose(ObserveOnMainTransformer())
    }

    /**
     * The caller builds the body, while the identifiers and the true flag are supplied here. It
     * mirrors postMerchandiseInfo except that the selection list is not forced empty.
     */
    fun selectMerchandise(postMerchandiseRequestBody: PostMerchandiseRequestBody): Single<SelectMerchandiseResponse> {
        val queueId: String = sessionUtils.getStoredQueueId()
        val movieSessionId: String = sessionUtils.getStoredUserSessionId()
        val userSessionId = userUtils.readUserSessionId()
        return alamoApiService.selectMerchandise(
            movieSessionId,
            queueId,
            userSessionId,
            true,
            postMerchandiseRequestBody,
            sessionUtils.validSessionId
        )
    }

    /**
     * The user session id goes inside the payload together with the ticket list, not as a separate
     * argument. The stored ids and the valid session id are sent alongside it.
     */
    fun selectRewardTickets(ticketList: List<TicketSelectionReserved>): Single<SpecialTicketResponse> {
        val payload = TicketSelectReservedPayload(userUtils.readUserSessionId(), ticketList)
        return alamoApiService.selectRewardTickets(
            sessionUtils.getStoredUserSessionId(),
            sessionUtils.getStoredQueueId(),
            payload,
            sessionUtils.validSessionId
        )
    }
}
