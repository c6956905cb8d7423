/*
 * Routes every AlamoApiService call to one of two Retrofit-generated proxies of that same
 * interface: one rooted at the base URL plus "v1/", the other at the base URL plus "v2/". Nearly
 * every method hands its proxy call to trackErrorsOnFailure as a lambda, with the analytics
 * instance and an event name. Calls scoped to a cinema, session, booking, market or location also
 * pass a map of those ids, keyed by the companion constants. Both proxies are built from the
 * injected Retrofit's base URL during construction, then rebuilt whenever the environment
 * preference emits; apiServiceChangedLiveEvent fires after each rebuild. Each method reads the
 * proxy field inside its lambda, so the call goes to whichever server the most recent rebuild
 * selected.
 */
package com.selsabex.data.services

import app.ui.extensions.observeWithLifecycle
import app.ui.extensions.trackErrorsOnFailure
import app.util.AppPreferences
import com.selsabex.utils.binding.livedata.EventLiveData
import com.selsabex.utils.binding.binder.withDefault
import androidx.lifecycle.ProcessLifecycleOwner
import com.selsabex.analytics.AnalyticsUtil
import com.selsabex.data.model.body.AuthLoginBody
import com.selsabex.data.model.body.CheckoutPayload
import com.selsabex.data.model.body.DeleteAccountPayload
import com.selsabex.data.model.body.DeviceActivationPayload
import com.selsabex.data.model.body.DeviceDeactivationPayload
import com.selsabex.data.model.body.LoginBody
import com.selsabex.data.model.body.LogoutBody
import com.selsabex.data.model.body.PostMerchandiseRequestBody
import com.selsabex.data.model.body.RefundPayload
import com.selsabex.data.model.body.RegisterBody
import com.selsabex.data.model.body.SeatSelectionPayload
import com.selsabex.data.model.body.SessionRequestBody
import com.selsabex.data.model.body.TicketSelectGeneralPayload
import com.selsabex.data.model.body.TicketSelectReservedPayload
import com.selsabex.data.model.request.GratuityPayload
import com.selsabex.data.model.request.LoyaltyMemberUpdateRequest
import com.selsabex.data.model.request.MasqueradeBody
import com.selsabex.data.model.request.RemoveLineItemRequest
import com.selsabex.data.model.request.SwapVoucherRequest
import com.selsabex.data.model.request.UpdatePaymentsRequest
import com.selsabex.data.model.sealedclasses.AlamoEnvironment
import com.selsabex.data.model.sealedclasses.Prod
import okhttp3.OkHttpClient
import retrofit2.Retrofit

/**
 * Implements the interface by delegating to two instances of that same interface, so every method
 * is a thin pass-through that differs only in the proxy it picks, the event name, and the extra
 * params.
 */
class RetrofitAlamoApiService(private val analytics: AnalyticsUtil,
                              private val prefsStorage: AppPreferences,
                              private val restAdapter: Retrofit,
                              private val httpClient: OkHttpClient) : AlamoApiService {
    /**
     * Fires once per environment rebuild, only after both proxies have been replaced, so observers
     * that re-query at that point reach the new server.
     */
    override val apiServiceChangedLiveEvent = EventLiveData<Unit>()
    /**
     * Serves every call except the featured presentations, rewards and market schedule calls,
     * which use the v2 proxy. As a lateinit field it must be assigned before the first API call,
     * which the init block guarantees.
     */
    private lateinit var alamoApiServiceV1: AlamoApiService
    /**
     * Same interface as the v1 proxy, but rooted one path segment over, at "v2/", so identical
     * method declarations resolve against a different API version.
     */
    private lateinit var alamoApiServiceV2: AlamoApiService

    /**
     * Order matters: setupServices runs first so both lateinit proxies exist before the
     * environment observer is attached and before any method can be called.
     */
    init {
        setupServices(restAdapter.baseUrl().toString())
        observeEnvironmentChanges()
    }

    // Rebuilds the services whenever the selected environment changes, falling back to production.
    private fun observeEnvironmentChanges() {
        // If the preference has no value yet, Prod() is the default, so the proxies are rebuilt
        // against the production server URL. The observation is scoped to ProcessLifecycleOwner,
        // which ties it to the app process rather than to any single screen.
        prefsStorage.environmentFlow.withDefault(Prod())
            .observeWithLifecycle(ProcessLifecycleOwner.get()) { environment ->
                setupServices((environment as AlamoEnvironment).serverUrl)
                // Posted only after setupServices returns, so any listener reacting to the event
                // sees both rebuilt proxies.
                apiServiceChangedLiveEvent.postValue(Unit)
            }
    }

    /**
     * Builds each proxy by string concatenation, so baseUrl must already end in "/". For example,
     * ".../api/" becomes ".../api/v1/" and ".../api/v2/", but ".../api" would become ".../apiv1/".
     * A null baseUrl is interpolated as the text "null", which Retrofit's baseUrl rejects with
     * IllegalArgumentException.
     */
    private fun setupServices(baseUrl: String?) {
        // newBuilder copies the injected Retrofit's client, converters and call adapters, so only
        // the base URL differs from the injected instance. The trailing "/" after "v1" is what
        // Retrofit requires of a base URL.
        alamoApiServiceV1 = restAdapter
            .newBuilder()
            .baseUrl("${baseUrl}v1/")
            .build()
            .create(AlamoApiService::class.java)

        // Built the same way as the v1 proxy. Both fields are replaced one after the other on
        // every call, not atomically, so a call from another thread during a rebuild could briefly
        // see one proxy new and the other old.
        alamoApiServiceV2 = restAdapter
            .newBuilder()
            .baseUrl("${baseUrl}v2/")
            .build()
            .create(AlamoApiService::class.java)
    }

    /**
     * Carries the device activation payload through unchanged to the v1 proxy and passes no params
     * map, so only the event name and analytics go to trackErrorsOnFailure.
     */
    override fun activateBeldaVexDevice(paylod: DeviceActivationPayload) =
        "activate_season_pass_device".trackErrorsOnFailure(analytics) {
            alamoApiServiceV1.activateBeldaVexDevice(paylod)
        }

    override fun cancelSession(
        body: SessionRequestBody,
        queueTokens: String?
    ) = "cancel_session".trackErrorsOnFailure(analytics) {
        alamoApiServiceV1.cancelSession(body, queueTokens)
    }

    /**
     * Passes cinemaId and sessionId to trackErrorsOnFailure as params. authToken, queueTokens and
     * the payload reach only the proxy call, not that map.
     */
    override fun completeOrder(
        cinemaId: String,
        sessionId: String,
        authToken: String,
        checkoutPayload: CheckoutPayload,
        queueTokens: String?
    ) = ("complete_order".trackErrorsOnFailure(analytics, params = mapOf(
        CINEMA_ID_KEY to cinemaId,
        SESSION_ID_KEY to sessionId
    )) {
        alamoApiServiceV1.completeOrder(cinemaId, sessionId, authToken, checkoutPayload, queueTokens)
    })

    override fun deactivateBeldaVexDevice(paylod: DeviceDeactivationPayload) =
        "deactivate_season_pass_device".trackErrorsOnFailure(analytics) {
            alamoApiServiceV1.deactivateBeldaVexDevice(paylod)
        }

    override fun deleteCard(
        accessToken: String,
        userSessionId: String
    ) = "delete_card".trackErrorsOnFailure(analytics) {
        alamoApiServiceV1.deleteCard(accessToken, userSessionId)
    }

    override fun extendSession(
        body: SessionRequestBody,
        queueTokens: String?
    ) = "extend_session".trackErrorsOnFailure(analytics) {
        alamoApiServiceV1.extendSession(body, queueTokens)
    }

    /**
     * Takes no arguments, so the wrapper receives just the event name; the same shape is used by
     * getProfileInfo, getServerInfo and getSubscriptionPlansInfo below.
     */
    override fun getAllLocation() =
        "all_location".trackErrorsOnFailure(analytics) { alamoApiServiceV1.getAllLocation() }

    override fun getCardWallet(userSessionId: String) =
        "card_wallet".trackErrorsOnFailure(analytics) {
            alamoApiServiceV1.getCardWallet(userSessionId)
        }

    override fun getCheckoutDetails(
        cinemaId: String,
        sessionId: String,
        userSessionId: String,
        authToken: String,
        queueTokens: String?
    ) = ("get_checkout_details".trackErrorsOnFailure(analytics, params = mapOf(
        CINEMA_ID_KEY to cinemaId, SESSION_ID_KEY to sessionId
    )) {
        alamoApiServiceV1.getCheckoutDetails(cinemaId, sessionId, userSessionId, authToken, queueTokens)
    })

    /**
     * Goes to the v2 proxy; marketIdOrSlug is both the request argument and the single params
     * entry under MARKET_ID_OR_SLUG_KEY.
     */
    override fun getFeaturedPresentations(marketIdOrSlug: String) =
        ("featured_presentations".trackErrorsOnFailure(analytics, params = mapOf(MARKET_ID_OR_SLUG_KEY to marketIdOrSlug)) {
            alamoApiServiceV2.getFeaturedPresentations(marketIdOrSlug)
        })

    override fun getGratuityContent(
        cinemaId: String,
        sessionId: String,
        userSessionId: String
    ) = "get_gratuity_content".trackErrorsOnFailure(analytics) {
        alamoApiServiceV1.getGratuityContent(cinemaId, sessionId, userSessionId)
    }

    override fun getLoyaltyMember(
        userSessionId: String,
        authToken: String
    ) = "get_loyalty_member".trackErrorsOnFailure(analytics) {
        alamoApiServiceV1.getLoyaltyMember(userSessionId, authToken)
    }

    /**
     * The params map carries marketName under MARKET_NAME_KEY, and the same string is sent to the
     * v1 proxy.
     */
    override fun getMarketInfo(marketName: String) =
        ("get_theaters_from".trackErrorsOnFailure(analytics, params = mapOf(
            MARKET_NAME_KEY to marketName
        )) {
            alamoApiServiceV1.getMarketInfo(marketName)
        })

    /**
     * The only suspend method here and the only one that skips trackErrorsOnFailure: it returns
     * the v2 proxy's result directly, so any exception thrown by that call propagates to the
     * caller without going through the wrapper.
     */
    override suspend fun getMarketSchedule(marketSlug: String, useFullShow: Boolean) =
        alamoApiServiceV2.getMarketSchedule(marketSlug, useFullShow)

    override fun getMerchandiseInfo(
        cinemaId: String,
        sessionId: String,
        userSessionId: String,
        queueTokens: String?
    ) =
        ("merchandise_info".trackErrorsOnFailure(analytics, params = mapOf(
            CINEMA_ID_KEY to cinemaId,
            SESSION_ID_KEY to sessionId
        )) {
            alamoApiServiceV1.getMerchandiseInfo(cinemaId, sessionId, userSessionId, queueTokens)
        })

    override fun getNearestTheater(
        latitude: Double,
        longitude: Double
    ) = "nearest_theater".trackErrorsOnFailure(analytics) {
        alamoApiServiceV1.getNearestTheater(latitude, longitude)
    }

    override fun getProfileInfo() =
        "get_profile".trackErrorsOnFailure(analytics) { alamoApiServiceV1.getProfileInfo() }

    /**
     * endDateTime is nullable and maxItems is an Int; both are forwarded to the proxy as they are.
     * No params map is built.
     */
    override fun getPurchaseHistory(
        userSessionId: String,
        startDateTime: String,
        endDateTime: String?,
        maxItems: Int
    ) = "purchase_history".trackErrorsOnFailure(analytics) {
        alamoApiServiceV1.getPurchaseHistory(userSessionId, startDateTime, endDateTime, maxItems)
    }

    /**
     * Sends three ids as params: cinemaId, bookingId and filmIdOrSlug. userSessionId goes only to
     * the proxy.
     */
    override fun getReceiptData(
        cinemaId: String,
        bookingId: String,
        filmIdOrSlug: String,
        userSessionId: String
    ) = ("receipt_data".trackErrorsOnFailure(analytics, params = mapOf(
        CINEMA_ID_KEY to cinemaId,
        BOOKING_ID_KEY to bookingId,
        FILM_ID_OR_SLUG_KEY to filmIdOrSlug
    )) {
        alamoApiServiceV1.getReceiptData(cinemaId, bookingId, filmIdOrSlug, userSessionId)
    })
    override fun getRefundableTicketsFromServer(
        userSessionId: String
    ) = "refundable_tickets_from_server".trackErrorsOnFailure(analytics) {
        alamoApiServiceV1.getRefundableTicketsFromServer(userSessionId)
    }

    /**
     * Uses the v2 proxy; unlike getFeaturedPresentations, marketIdOrSlug is not added to the
     * params here.
     */
    override fun getRewards(
        userSessionId: String,
        marketIdOrSlug: String
    ) = "get_rewards".trackErrorsOnFailure(analytics) {
        alamoApiServiceV2.getRewards(userSessionId, marketIdOrSlug)
    }

    override fun getBeldaVexSubscriptionPortalUrl(
        userSessionId: String
    ) = "season_pass_subscription_portal_url".trackErrorsOnFailure(analytics) {
        alamoApiServiceV1.getBeldaVexSubscriptionPortalUrl(userSessionId)
    }

    override fun getSeatingLayoutForSession(
        cinemaId: String,
        sessionId: String,
        userSessionId: String,
        queueTokens: String?
    ) =
        ("get_seating_layout".trackErrorsOnFailure(analytics, params = mapOf(
            CINEMA_ID_KEY to cinemaId, SESSION_ID_KEY to sessionId)) {
            alamoApiServiceV1.getSeatingLayoutForSession(cinemaId, sessionId, userSessionId, queueTokens)
        })

    override fun getSeatsPreview(
        cinemaId: String,
        sessionId: String
    ) = ("seats_preview".trackErrorsOnFailure(analytics, params = mapOf(
        CINEMA_ID_KEY to cinemaId,
        SESSION_ID_KEY to sessionId
    )) {
        alamoApiServiceV1.getSeatsPreview(cinemaId, sessionId)
    })
    override fun getServerInfo() =
        "server_info".trackErrorsOnFailure(analytics) { alamoApiServiceV1.getServerInfo() }

    /**
     * includeHidden is forwarded to the proxy but left out of the params map, which carries only
     * locationName.
     */
    override fun getShowtimeFromLocation(
        locationName: String,
        includeHidden: Boolean
    ) = ("get_showtime_from".trackErrorsOnFailure(analytics, params = mapOf(
        LOCATION_NAME_KEY to locationName
    )) {
        alamoApiServiceV1.getShowtimeFromLocation(locationName, includeHidden)
    })

    override fun getSpecialTickets(
        cinemaId: String,
        sessionId: String,
        userSessionId: String,
        queueTokens: String?
    ) =
        ("special_tickets".trackErrorsOnFailure(analytics, params = mapOf(
            CINEMA_ID_KEY to cinemaId, SESSION_ID_KEY to sessionId)) {
            alamoApiServiceV1.getSpecialTickets(cinemaId, sessionId, userSessionId, queueTokens)
        })

    override fun getSubscriptionPlansInfo() =
        "get_subscription_info".trackErrorsOnFailure(analytics) {
            alamoApiServiceV1.getSubscriptionPlansInfo()
        }

    override fun getTrendingMovies(marketIdOrSlug: String) =
        ("trending_movies".trackErrorsOnFailure(analytics, params = mapOf(MARKET_ID_OR_SLUG_KEY to marketIdOrSlug)) {
            alamoApiServiceV1.getTrendingMovies(marketIdOrSlug)
        })
    override fun getUserUpcomingTickets(userSessionId: String) =
        "user_upcoming_tickets".trackErrorsOnFailure(analytics) {
            alamoApiServiceV1.getUserUpcomingTickets(userSessionId)
        }

    override fun isMerchandiseExist(
        cinemaId: String,
        sessionId: String,
        userSessionId: String,
        queueTokens: String?
    ) =
        ("is_merchandise_exist".trackErrorsOnFailure(analytics, params = mapOf(
            CINEMA_ID_KEY to cinemaId,
            SESSION_ID_KEY to sessionId
        )) {
            alamoApiServiceV1.isMerchandiseExist(cinemaId, sessionId, userSessionId, queueTokens)
        })

    override fun loginAuthToken(body: AuthLoginBody) =
        "login_auth".trackErrorsOnFailure(analytics) {
            alamoApiServiceV1.loginAuthToken(body)
        }

    override fun loginEmailPassword(body: LoginBody) =
        "login_email_password".trackErrorsOnFailure(analytics) {
            alamoApiServiceV1.loginEmailPassword(body)
        }

    override fun logout(logoutBody: LogoutBody) =
        "logout".trackErrorsOnFailure(analytics) { alamoApiServiceV1.logout(logoutBody) }

    override fun masquerade(body: MasqueradeBody) =
        "masquerade".trackErrorsOnFailure(analytics) { alamoApiServiceV1.masquerade(body) }

    /**
     * Keys the params by cinemaId and bookingId rather than sessionId, since a booking rather than
     * a session is the target.
     */
    override fun pickupBooking(
        cinemaId: String,
        bookingId: String,
        userSessionId: String
    ) = ("pickup_booking".trackErrorsOnFailure(analytics, params = mapOf(
        CINEMA_ID_KEY to cinemaId,
        BOOKING_ID_KEY to bookingId
    )) {
        alamoApiServiceV1.pickupBooking(cinemaId, bookingId, userSessionId)
    })

    override fun postGratuityInfo(
        cinemaId: String,
        sessionId: String,
        body: GratuityPayload
    ) = "post_gratuity_info".trackErrorsOnFailure(analytics) {
        alamoApiServiceV1.postGratuityInfo(cinemaId, sessionId, body)
    }

    /**
     * performValidityChecks, body and the nullable queueTokens pass through to the v1 proxy in
     * declaration order; only cinemaId and sessionId go into the params.
     */
    override fun postMerchandise(
        cinemaId: String,
        sessionId: String,
        userSessionId: String,
        performValidityChecks: Boolean,
        body: PostMerchandiseRequestBody,
        queueTokens: String?
    ) = ("select_merchandise".trackErrorsOnFailure(analytics, params = mapOf(
        CINEMA_ID_KEY to cinemaId,
        SESSION_ID_KEY to sessionId
    )) {
        alamoApiServiceV1.postMerchandise(cinemaId, sessionId, userSessionId, performValidityChecks, body, queueTokens)
    })

    override fun registerEmailPassword(body: RegisterBody) =
        "register_email_password".trackErrorsOnFailure(analytics) {
            alamoApiServiceV1.registerEmailPassword(body)
        }

    override fun removeLineItem(
        userSessionId: String,
        removeLineItemRequest: RemoveLineItemRequest
    ) = "remove_line_item".trackErrorsOnFailure(analytics) {
        alamoApiServiceV1.removeLineItem(userSessionId, removeLineItemRequest)
    }

    override fun requestAccountDeletion(payload: DeleteAccountPayload) =
        "request_account_deletion".trackErrorsOnFailure(analytics) {
            alamoApiServiceV1.requestAccountDeletion(payload)
        }

    override fun requestRefundFor(payload: RefundPayload) =
        "request_refund".trackErrorsOnFailure(analytics) {
            alamoApiServiceV1.requestRefundFor(payload)
        }

    /**
     * Same arguments and params shape as postMerchandise, but the call goes to the proxy's
     * selectMerchandise method.
     */
    override fun selectMerchandise(
        cinemaId: String,
        sessionId: String,
        userSessionId: String,
        performValidityChecks: Boolean,
        body: PostMerchandiseRequestBody,
        queueTokens: String?
    ) = ("select_merchandise".trackErrorsOnFailure(analytics, params = mapOf(
        CINEMA_ID_KEY to cinemaId,
        SESSION_ID_KEY to sessionId
    )) {
        alamoApiServiceV1.selectMerchandise(cinemaId, sessionId, userSessionId, performValidityChecks, body, queueTokens)
    })
    /**
     * Takes a TicketSelectReservedPayload, the same payload type as ticketSelect and
     * ticketSelectPost, and forwards it unchanged.
     */
    override fun selectRewardTickets(
        cinemaId: String,
        sessionId: String,
        payload: TicketSelectReservedPayload,
        queueTokens: String?
    ) = ("select_reward_tickets".trackErrorsOnFailure(analytics, params = mapOf(
        CINEMA_ID_KEY to cinemaId, SESSION_ID_KEY to sessionId)) {
        alamoApiServiceV1.selectRewardTickets(cinemaId, sessionId, payload, queueTokens)
    })

    override fun selectSeat(
        cinemaId: String,
        sessionId: String,
        seatSelectionPayload: SeatSelectionPayload,
        queueTokens: String?
    ) = ("select_seat".trackErrorsOnFailure(analytics, params = mapOf(
        CINEMA_ID_KEY to cinemaId,
        SESSION_ID_KEY to sessionId
    )) {
        alamoApiServiceV1.selectSeat(cinemaId, sessionId, seatSelectionPayload, queueTokens)
    })

    override fun swapVoucher(userSessionId: String, body: SwapVoucherRequest) =
        "swap_voucher".trackErrorsOnFailure(analytics) {
            alamoApiServiceV1.swapVoucher(userSessionId, body)
        }
    /**
     * ticketSelect, ticketSelectPost, ticketSelectGet and ticketSelectGeneralPost each build the
     * same cinemaId and sessionId params and differ only in payload type, event name and target
     * proxy method.
     */
    override fun ticketSelect(
        cinemaId: String,
        sessionId: String,
        ticketSelectReservedPayload: TicketSelectReservedPayload,
        queueTokens: String?
    ) =
        ("ticket_select".trackErrorsOnFailure(analytics, params = mapOf(
            CINEMA_ID_KEY to cinemaId, SESSION_ID_KEY to sessionId)) {
            alamoApiServiceV1.ticketSelect(cinemaId, sessionId, ticketSelectReservedPayload, queueTokens)
        })

    override fun ticketSelectGeneralPost(
        cinemaId: String,
        sessionId: String,
        ticketSelectGeneralPayload: TicketSelectGeneralPayload,
        queueTokens: String?
    ) =
        ("ticket_select_general_post".trackErrorsOnFailure(analytics, params = mapOf(
            CINEMA_ID_KEY to cinemaId,
            SESSION_ID_KEY to sessionId
        )) {
            alamoApiServiceV1.ticketSelectGeneralPost(
                cinemaId,
                sessionId,
                ticketSelectGeneralPayload,
                queueTokens
            )
        })

    /**
     * The GET variant takes userSessionId instead of a payload; queueTokens may be null and is
     * passed through.
     */
    override fun ticketSelectGet(
        cinemaId: String,
        sessionId: String,
        userSessionId: String,
        queueTokens: String?
    ) =
        ("ticket_select_get".trackErrorsOnFailure(analytics, params = mapOf(
            CINEMA_ID_KEY to cinemaId,
            SESSION_ID_KEY to sessionId
        )) {
            alamoApiServiceV1.ticketSelectGet(cinemaId, sessionId, userSessionId, queueTokens)
        })

    override fun ticketSelectPost(
        cinemaId: String,
        sessionId: String,
        ticketSelectReservedPayload: TicketSelectReservedPayload,
        queueTokens: String?
    ) =
        ("ticket_select_post".trackErrorsOnFailure(analytics, params = mapOf(
            CINEMA_ID_KEY to cinemaId,
            SESSION_ID_KEY to sessionId)) {
            alamoApiServiceV1.ticketSelectPost(cinemaId, sessionId, ticketSelectReservedPayload, queueTokens)
        })

    /**
     * Uses userSessionId and the update request only for the proxy call; no params map is built.
     */
    override fun updateLoyaltyMember(
        userSessionId: String,
        loyaltyMemberUpdateRequest: LoyaltyMemberUpdateRequest
    ) = "update_loyalty_member".trackErrorsOnFailure(analytics) {
        alamoApiServiceV1.updateLoyaltyMember(userSessionId, loyaltyMemberUpdateRequest)
    }

    override fun updatePayments(
        userSessionId: String,
        updatePaymentsRequest: UpdatePaymentsRequest
    ) = "update_payments".trackErrorsOnFailure(analytics) {
        alamoApiServiceV1.updatePayments(userSessionId, updatePaymentsRequest)
    }

    /**
     * The constants below are keys in the params maps built by the methods above. The same ids
     * always appear under the same key names, whichever call sent them.
     */
    companion object {
        private const val MARKET_ID_OR_SLUG_KEY = "marketIdOrSlug"
        private const val MARKET_NAME_KEY = "marketName"
        private const val FILM_ID_OR_SLUG_KEY = "filmIdOrSlug"
        private const val LOCATION_NAME_KEY = "locationName"
        private const val CINEMA_ID_KEY = "cinemaId"
        private const val SESSION_ID_KEY = "sessionId"
        private const val BOOKING_ID_KEY = "bookingId"
    }
}
