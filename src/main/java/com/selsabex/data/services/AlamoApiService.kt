/*
 * Declares, as a Retrofit interface, the HTTP calls for cinema markets and showtimes, seat and
 * ticket selection, merchandise, gratuity, checkout, orders, loyalty, subscriptions and accounts.
 * Retrofit builds the implementation. It resolves each relative path against its configured base
 * URL, fills {placeholders} from @Path arguments and appends @Query arguments. Every call except
 * getMarketSchedule returns an RxJava Single, so no request goes out until that Single is
 * subscribed. Most booking calls share the cinemaId and sessionId path pair, and many also take
 * userSessionId and the ADC-QUEUE-TOKENS header, so callers pass the same identifiers from seats
 * and tickets through merchandise to checkout.
 */
package com.selsabex.data.services

import io.reactivex.rxjava3.core.Single

import com.selsabex.data.model.AllLocationResponse
import com.selsabex.data.model.CardWalletResponse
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
import com.selsabex.data.model.LoyalityMemberResponse
import com.selsabex.data.model.MerchandiseExistsResponse
import com.selsabex.data.model.MerchandiseInfoResponse
import com.selsabex.data.model.NearestTheaterResponse
import com.selsabex.data.model.OrderResponse
import com.selsabex.data.model.PickupBookingResponse
import com.selsabex.data.model.PurchaseHistoryResponse
import com.selsabex.data.model.RefundResponse
import com.selsabex.data.model.RefundableTicketResponse
import com.selsabex.data.model.RegisterResponse
import com.selsabex.data.model.SeatLayoutResponse
import com.selsabex.data.model.SelectMerchandiseResponse
import com.selsabex.data.model.SelectSeatResponse
import com.selsabex.data.model.ServerInfoResponse
import com.selsabex.data.model.SessionClearResponse
import com.selsabex.data.model.SessionExtendResponse
import com.selsabex.data.model.ShowtimeResponse
import com.selsabex.data.model.SpecialTicketResponse
import com.selsabex.data.model.SubscriptionPlansResponse
import com.selsabex.data.model.TheaterResponse
import com.selsabex.data.model.TicketSelectResponse
import com.selsabex.data.model.TicketSelectedResponse
import com.selsabex.data.model.TrendingMovieResponse
import com.selsabex.data.model.UpcomingBookingsResponse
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
import com.selsabex.data.model.response.DeleteAccountResponse
import com.selsabex.data.model.response.GratuityData
import com.selsabex.data.model.response.MasqueradeResponse
import com.selsabex.data.model.response.ProfileInfo
import com.selsabex.data.model.response.RewardsResponse
import com.selsabex.data.model.response.unified.MarketSchedule

import com.selsabex.utils.binding.livedata.EventLiveData

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface AlamoApiService {

    @POST("device/activate-for-subscription")
    fun activateBeldaVexDevice(@Body paylod: DeviceActivationPayload): Single<DeviceActivationResponse>

    /**
     * Retrofit leaves out a header whose value is null, so a null queueTokens sends no
     * ADC-QUEUE-TOKENS header at all; the same holds for every nullable queueTokens parameter in
     * this interface.
     */
    @POST("order/cancel")
    fun cancelSession(
        @Body body: SessionRequestBody,
        @Header("ADC-QUEUE-TOKENS") queueTokens: String?
    ): Single<SessionClearResponse>

    /**
     * POSTs to the same path that getCheckoutDetails reads with GET, but sends no userSessionId
     * query. The Authorization value is sent exactly as given, so any scheme prefix must already
     * be part of authToken.
     */
    @POST("app/checkout/{cinemaId}/{sessionId}")
    fun completeOrder(
        @Path("cinemaId") cinemaId: String,
        @Path("sessionId") sessionId: String,
        @Header("Authorization") authToken: String,
        @Body checkoutPayload: CheckoutPayload,
        @Header("ADC-QUEUE-TOKENS") queueTokens: String?
    ): Single<CompleteOrderResponse>

    @POST("device/deactivate-for-subscription")
    fun deactivateBeldaVexDevice(@Body paylod: DeviceDeactivationPayload): Single<DeviceDeactivationResponse>

    @DELETE("card-wallet/{accessToken}")
    fun deleteCard(
        @Path("accessToken") accessToken: String,
        @Query("userSessionId") userSessionId: String,
    ): Single<DataObject<CardWalletResponse>>

    /**
     * Takes the same SessionRequestBody and optional queue header as cancelSession; only the
     * endpoint differs.
     */
    @POST("order/extend")
    fun extendSession(
        @Body body: SessionRequestBody,
        @Header("ADC-QUEUE-TOKENS") queueTokens: String?
    ): Single<SessionExtendResponse>


    @GET("market")
    fun getAllLocation(): Single<AllLocationResponse>

    val apiServiceChangedLiveEvent: EventLiveData<Unit>

    /**
     * Returns the same DataObject<CardWalletResponse> wrapper as deleteCard, so both can update
     * the same wallet state.
     */
    @GET("card-wallet")
    fun getCardWallet(@Query("userSessionId") userSessionId: String): Single<DataObject<CardWalletResponse>>

    /**
     * The GET counterpart of completeOrder; it also needs both the userSessionId query and the
     * Authorization header.
     */
    @GET("app/checkout/{cinemaId}/{sessionId}")
    fun getCheckoutDetails(
        @Path("cinemaId") cinemaId: String,
        @Path("sessionId") sessionId: String,
        @Query("userSessionId") userSessionId: String,
        @Header("Authorization") authToken: String,
        @Header("ADC-QUEUE-TOKENS") queueTokens: String?
    ): Single<CheckoutResponse>

    @GET("schedule/featured/{marketIdOrSlug}")
    fun getFeaturedPresentations(@Path("marketIdOrSlug") marketIdOrSlug: String): Single<FeaturedPresentationsResponse>

    /**
     * Forms a pair with postGratuityInfo on the same path; both decode DataObject<GratuityData>,
     * but only this GET sends userSessionId.
     */
    @GET("app/gratuity/{cinemaId}/{sessionId}")
    fun getGratuityContent(
        @Path("cinemaId") cinemaId: String,
        @Path("sessionId") sessionId: String,
        @Query("userSessionId") userSessionId: String
    ): Single<DataObject<GratuityData>>

    /**
     * Sends userSessionId as a query and authToken as the Authorization header;
     * updateLoyaltyMember returns the same type without the header.
     */
    @GET("loyalty/member")
    fun getLoyaltyMember(
        @Query("userSessionId") userSessionId: String,
        @Header("Authorization") authToken: String
    ): Single<LoyalityMemberResponse>

    @GET("market/{marketName}")
    fun getMarketInfo(@Path("marketName") marketName: String): Single<TheaterResponse>

    /**
     * As a suspend function, it makes Retrofit run the request in the calling coroutine and return
     * the decoded body directly. Failures are thrown as exceptions, not emitted through a Single.
     * For example, useFullShow = true appends "?useFullShow=true".
     */
    @GET("schedule/market/{marketSlug}")
    suspend fun getMarketSchedule(
        @Path("marketSlug") marketSlug: String,
        @Query("useFullShow") useFullShow: Boolean
    ): DataObject<MarketSchedule>

    /**
     * Reads the same resource that isMerchandiseExist checks and that postMerchandise and
     * selectMerchandise write.
     */
    @GET("app/merchandise/{cinemaId}/{sessionId}")
    fun getMerchandiseInfo(
        @Path("cinemaId") cinemaId: String,
        @Path("sessionId") sessionId: String,
        @Query("userSessionId") userSessionId: String,
        @Header("ADC-QUEUE-TOKENS") queueTokens: String?
    ): Single<MerchandiseInfoResponse>

    /**
     * The Double values are written into the path as text. For example, latitude 30.25 and
     * longitude -97.75 give "nearest-cinema/30.25/-97.75".
     */
    @GET("nearest-cinema/{latitude}/{longitude}")
    fun getNearestTheater(
        @Path("latitude") latitude: Double,
        @Path("longitude") longitude: Double
    ): Single<NearestTheaterResponse>

    /**
     * Takes no session or market argument, so anything that tells one user from another must come
     * from outside these parameters.
     */
    @GET("page/loyalty/profile")
    fun getProfileInfo(): Single<DataObject<ProfileInfo>>

    /**
     * Retrofit leaves out a null query value, so a null endDateTime drops that parameter. maxItems
     * is an Int and is always sent, e.g. "maxItems=20".
     */
    @GET("purchase-history")
    fun getPurchaseHistory(
        @Query("userSessionId") userSessionId: String,
        @Query("startDateTime") startDateTime: String,
        @Query("endDateTime") endDateTime: String?,
        @Query("maxItems") maxItems: Int
    ): Single<PurchaseHistoryResponse>

    /**
     * Identifies a receipt by three path segments. The last one takes either a film id or a slug,
     * and all three are URL-encoded.
     */
    @GET("app/confirmation/{cinemaId}/{bookingId}/{filmIdOrSlug}")
    fun getReceiptData(
        @Path("cinemaId") cinemaId: String,
        @Path("bookingId") bookingId: String,
        @Path("filmIdOrSlug") filmIdOrSlug: String,
        @Query("userSessionId") userSessionId: String
    ): Single<ConfirmationResponse>

    @GET("tickets/refundable")
    fun getRefundableTicketsFromServer(@Query("userSessionId") userSessionId: String): Single<RefundableTicketResponse>

    @GET("loyalty/member/rewards")
    fun getRewards(
        @Query("userSessionId") userSessionId: String,
        @Query("marketIdOrSlug") marketIdOrSlug: String
    ): Single<DataObject<RewardsResponse>>

    @GET("subscription/customer-portal-url")
    fun getBeldaVexSubscriptionPortalUrl(@Query("userSessionId") userSessionId: String): Single<CustomerPortalUrlResponse>

    /**
     * Needs userSessionId and the queue header, unlike getSeatsPreview, which reads the same
     * layout type with only cinemaId and sessionId.
     */
    @GET("app/seats/{cinemaId}/{sessionId}")
    fun getSeatingLayoutForSession(
        @Path("cinemaId") cinemaId: String,
        @Path("sessionId") sessionId: String,
        @Query("userSessionId") userSessionId: String,
        @Header("ADC-QUEUE-TOKENS") queueTokens: String?
    ): Single<SeatLayoutResponse>

    @GET("page/seats/preview/{cinemaId}/{sessionId}")
    fun getSeatsPreview(
        @Path("cinemaId") cinemaId: String,
        @Path("sessionId") sessionId: String
    ): Single<SeatLayoutResponse>

    @GET("app/server-info")
    fun getServerInfo(): Single<ServerInfoResponse>

    /**
     * The Kotlin parameter is named locationName but fills the {marketName} placeholder, the same
     * one getMarketInfo uses.
     */
    @GET("market/{marketName}/showtime")
    fun getShowtimeFromLocation(
        @Path("marketName") locationName: String,
        @Query("includeHidden") includeHidden: Boolean ): Single<ShowtimeResponse>

    /**
     * selectRewardTickets writes to this path and also decodes SpecialTicketResponse.
     */
    @GET("app/ticket-special-offers/{cinemaId}/{sessionId}")
    fun getSpecialTickets(
        @Path("cinemaId") cinemaId: String,
        @Path("sessionId") sessionId: String,
        @Query("userSessionId") userSessionId: String,
        @Header("ADC-QUEUE-TOKENS") queueTokens: String?
    ): Single<SpecialTicketResponse>

    @GET("subscription/plan")
    fun getSubscriptionPlansInfo(): Single<DataObject<SubscriptionPlansResponse>>

    @GET("search/on-sale/trending/{marketIdOrSlug}")
    fun getTrendingMovies(@Path("marketIdOrSlug") marketIdOrSlug: String): Single<TrendingMovieResponse>

    @GET("tickets/upcoming")
    fun getUserUpcomingTickets(@Query("userSessionId") userSessionId: String): Single<UpcomingBookingsResponse>

    /**
     * Same path as getMerchandiseInfo with "/exists" added, so it can answer without loading the
     * full merchandise data.
     */
    @GET("app/merchandise/{cinemaId}/{sessionId}/exists")
    fun isMerchandiseExist(
        @Path("cinemaId") cinemaId: String,
        @Path("sessionId") sessionId: String,
        @Query("userSessionId") userSessionId: String,
        @Header("ADC-QUEUE-TOKENS") queueTokens: String?
    ): Single<MerchandiseExistsResponse>

    /**
     * Both login calls decode LoginResponse, so callers can handle an auth-token login and an
     * email-password login the same way.
     */
    @POST("auth/login/auth-token")
    fun loginAuthToken( @Body body: AuthLoginBody): Single<LoginResponse>

    @POST("auth/login/email-password")
    fun loginEmailPassword(@Body body: LoginBody): Single<LoginResponse>

    @POST("auth/logout")
    fun logout(@Body logoutBody: LogoutBody): Single<LogoutResponse>

    @POST("loyalty/member/masquerade" )
    fun masquerade(@Body body: MasqueradeBody): Single<DataObject<MasqueradeResponse>>

    /**
     * The booking is named by path segments, and the user session by the query.
     */
    @POST("booking/pickup/{cinemaId}/{bookingId}")
    fun pickupBooking(
        @Path("cinemaId") cinemaId: String,
        @Path("bookingId") bookingId: String,
        @Query("userSessionId") userSessionId: String
    ): Single<PickupBookingResponse>

    /**
     * Unlike getGratuityContent, it sends no userSessionId query, so only the path and the
     * GratuityPayload reach the server.
     */
    @POST("app/gratuity/{cinemaId}/{sessionId}")
    fun postGratuityInfo(
        @Path("cinemaId") cinemaId: String,
        @Path("sessionId") sessionId: String,
        @Body body: GratuityPayload
    ): Single<DataObject<GratuityData>>

    /**
     * Sends the same request as selectMerchandise (same path, queries, body and header), but
     * decodes the reply as MerchandiseInfoResponse.
     */
    @POST("app/merchandise/{cinemaId}/{sessionId}")
    fun postMerchandise(
        @Path("cinemaId") cinemaId: String,
        @Path("sessionId") sessionId: String,
        @Query("userSessionId") userSessionId: String,
        @Query("performValidityChecks") performValidityChecks: Boolean,
        @Body body: PostMerchandiseRequestBody,
        @Header("ADC-QUEUE-TOKENS") queueTokens: String?
    ): Single<MerchandiseInfoResponse>

    @POST("loyalty/register/email-password")
    fun registerEmailPassword(@Body body: RegisterBody): Single<RegisterResponse>

    /**
     * This and the other order endpoints, swapVoucher and updatePayments, take userSessionId as a
     * query plus a JSON body, and return DataObject<OrderResponse>.
     */
    @POST("order/remove-line-item")
    fun removeLineItem(
        @Query("userSessionId") userSessionId: String,
        @Body removeLineItemRequest: RemoveLineItemRequest
    ): Single<DataObject<OrderResponse>>

    @POST("loyalty/member/unregister")
    fun requestAccountDeletion(@Body payload: DeleteAccountPayload): Single<DeleteAccountResponse>

    @POST("refund/refund-booking")
    fun requestRefundFor( @Body payload: RefundPayload): Single<RefundResponse>

    /**
     * Identical request to postMerchandise; only the decoded type, SelectMerchandiseResponse,
     * differs.
     */
    @POST("app/merchandise/{cinemaId}/{sessionId}")
    fun selectMerchandise(
        @Path("cinemaId") cinemaId: String,
        @Path("sessionId") sessionId: String,
        @Query("userSessionId") userSessionId: String,
        @Query("performValidityChecks") performValidityChecks: Boolean,
        @Body body: PostMerchandiseRequestBody,
        @Header("ADC-QUEUE-TOKENS") queueTokens: String?
    ): Single<SelectMerchandiseResponse>

    /**
     * Reuses TicketSelectReservedPayload, the same body type as the ticket-select POSTs, but posts
     * to the special-offers path.
     */
    @POST("app/ticket-special-offers/{cinemaId}/{sessionId}")
    fun selectRewardTickets(
        @Path("cinemaId") cinemaId: String,
        @Path("sessionId") sessionId: String,
        @Body payload: TicketSelectReservedPayload,
        @Header("ADC-QUEUE-TOKENS") queueTokens: String?
    ): Single<SpecialTicketResponse>

    /**
     * Sends no userSessionId query, so the payload, path and optional queue header carry the
     * selection.
     */
    @POST("app/seats/{cinemaId}/{sessionId}/select")
    fun selectSeat(
        @Path("cinemaId") cinemaId: String,
        @Path("sessionId") sessionId: String,
        @Body seatSelectionPayload: SeatSelectionPayload,
        @Header("ADC-QUEUE-TOKENS") queueTokens: String?
    ): Single<SelectSeatResponse>

    @POST("order/swap-voucher")
    fun swapVoucher(
        @Query("userSessionId") userSessionId: String,
        @Body body: SwapVoucherRequest
    ): Single<DataObject<OrderResponse>>

    /**
     * Sends the same request as ticketSelectPost and decodes it as TicketSelectResponse, the type
     * ticketSelectGet returns, not TicketSelectedResponse.
     */
    @POST("app/ticket-select/{cinemaId}/{sessionId}")
    fun ticketSelect(
        @Path("cinemaId") cinemaId: String,
        @Path("sessionId") sessionId: String,
        @Body ticketSelectReservedPayload: TicketSelectReservedPayload,
        @Header("ADC-QUEUE-TOKENS") queueTokens: String?
    ): Single<TicketSelectResponse>

    /**
     * Same path as the other ticket-select POSTs, but with a TicketSelectGeneralPayload body.
     */
    @POST("app/ticket-select/{cinemaId}/{sessionId}")
    fun ticketSelectGeneralPost(
        @Path("cinemaId") cinemaId: String,
        @Path("sessionId") sessionId: String,
        @Body ticketSelectGeneralPayload: TicketSelectGeneralPayload,
        @Header("ADC-QUEUE-TOKENS") queueTokens: String?
    ): Single<TicketSelectedResponse>

    /**
     * The GET on the ticket-select path is the only ticket-select call that sends userSessionId.
     */
    @GET("app/ticket-select/{cinemaId}/{sessionId}")
    fun ticketSelectGet(
        @Path("cinemaId") cinemaId: String,
        @Path("sessionId") sessionId: String,
        @Query("userSessionId") userSessionId: String,
        @Header("ADC-QUEUE-TOKENS") queueTokens: String?
    ): Single<TicketSelectResponse>

    @POST("app/ticket-select/{cinemaId}/{sessionId}")
    fun ticketSelectPost(
        @Path("cinemaId") cinemaId: String,
        @Path("sessionId") sessionId: String,
        @Body ticketSelectReservedPayload: TicketSelectReservedPayload,
        @Header("ADC-QUEUE-TOKENS") queueTokens: String?
    ): Single<TicketSelectedResponse>

    /**
     * Decodes the same LoyalityMemberResponse as getLoyaltyMember but sends no Authorization
     * header.
     */
    @POST("loyalty/member")
    fun updateLoyaltyMember(
        @Query("userSessionId") userSessionId: String,
        @Body loyaltyMemberUpdateRequest: LoyaltyMemberUpdateRequest
    ): Single<LoyalityMemberResponse>

    @POST("order/payments")
    fun updatePayments(
        @Query("userSessionId") userSessionId: String,
        @Body updatePaymentsRequest: UpdatePaymentsRequest
    ): Single<DataObject<OrderResponse>>
}
