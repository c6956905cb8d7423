/*
 * Declares the app-wide data contract that screens and view models call for account, market,
 * showtime, seat, ticket, checkout, loyalty and reward data. Members come in four shapes. Plain
 * getters and setters read or write current state at the moment of the call. RxJava 3 Single calls
 * deliver one result or one error to a subscriber. Observable streams carry values that change
 * over time. Unit-returning members, such as the view, tapped and background ones, give the caller
 * neither a result nor an error. Many pieces of state are offered twice, once as a snapshot getter
 * and once as an Observable, so callers choose between reading once and reacting to changes.
 */
package com.selsabex.data.repository

import app.checkout.CheckoutEventDetail
import com.selsabex.ui.view.seatlayout.AdaSeat
import com.selsabex.utils.binding.type.Optional
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import android.graphics.Bitmap
import android.os.Bundle
import com.selsabex.data.UserData
import com.selsabex.data.model.AllLocationResponse
import com.selsabex.data.model.Booking
import com.selsabex.data.model.BookingSummary
import com.selsabex.data.model.Card
import com.selsabex.data.model.CardWalletResponse
import com.selsabex.data.model.CheckoutResponse
import com.selsabex.data.model.ClosedModalInfo
import com.selsabex.data.model.CompleteOrderResponse
import com.selsabex.data.model.CreditCard
import com.selsabex.data.model.DataObject
import com.selsabex.data.model.DeepLink
import com.selsabex.data.model.FancyAlertInfo
import com.selsabex.data.model.Film
import com.selsabex.data.model.FilmInfo
import com.selsabex.data.model.GiftCard
import com.selsabex.data.model.Location
import com.selsabex.data.model.LoginResponse
import com.selsabex.data.model.LoyalityMemberResponse
import com.selsabex.data.model.MarketInfo
import com.selsabex.data.model.MerchandiseExistsResponse
import com.selsabex.data.model.MerchandiseInfoResponse
import com.selsabex.data.model.Movie
import com.selsabex.data.model.NearestTheaterResponse
import com.selsabex.data.model.OrderResponse
import com.selsabex.data.model.Purchase
import com.selsabex.data.model.RegisterResponse
import com.selsabex.data.model.RewardTicket
import com.selsabex.data.model.SearchResult
import com.selsabex.data.model.SeatLayoutResponse
import com.selsabex.data.model.SeatingData
import com.selsabex.data.model.SelectSeatResponse
import com.selsabex.data.model.ServerInfo
import com.selsabex.data.model.Session
import com.selsabex.data.model.SpecialTicketResponse
import com.selsabex.data.model.SubscriptionPlansResponse
import com.selsabex.data.model.TicketSelect
import com.selsabex.data.model.TicketSelectResponse
import com.selsabex.data.model.TicketSelectedResponse
import com.selsabex.data.model.TicketType
import com.selsabex.data.model.UpcomingBooking
import com.selsabex.data.model.UserLocation
import com.selsabex.data.model.Warning
import com.selsabex.data.model.WhatsNewItem
import com.selsabex.data.model.body.CheckoutPayload
import com.selsabex.data.model.body.DeleteAccountPayload
import com.selsabex.data.model.body.DeviceActivationPayload
import com.selsabex.data.model.body.DeviceDeactivationPayload
import com.selsabex.data.model.body.PostMerchandiseRequestBody
import com.selsabex.data.model.body.RefundPayload
import com.selsabex.data.model.body.SeatSelection
import com.selsabex.data.model.body.SeatSelectionPayload
import com.selsabex.data.model.body.TicketClassSelection
import com.selsabex.data.model.body.TicketSelectReservedPayload
import com.selsabex.data.model.body.TicketSelectionReserved
import com.selsabex.data.model.config.CoronaExperienceConfig
import com.selsabex.data.model.config.CovidTicketConfirmConfig
import com.selsabex.data.model.config.DinnerAndMovieConfig
import com.selsabex.data.model.config.FoodPreorderConfig
import com.selsabex.data.model.config.GiftCardPromoIntervalConfig
import com.selsabex.data.model.config.ServiceFeeTicketConfirmConfig
import com.selsabex.data.model.config.ShowNativeScreensConfig
import com.selsabex.data.model.config.TicketExperienceConfig
import com.selsabex.data.model.enums.Feature
import com.selsabex.data.model.enums.GiftCardDialogVersion
import com.selsabex.data.model.enums.NetworkType
import com.selsabex.data.model.request.LoyaltyMemberUpdateRequest
import com.selsabex.data.model.request.MasqueradeBody
import com.selsabex.data.model.request.RemoveLineItemRequest
import com.selsabex.data.model.request.SwapVoucherRequest
import com.selsabex.data.model.request.UpdatePaymentsRequest
import com.selsabex.data.model.response.DeleteAccountData
import com.selsabex.data.model.response.GratuityData
import com.selsabex.data.model.response.LoyaltyMember
import com.selsabex.data.model.response.MarketString
import com.selsabex.data.model.response.MasqueradeResponse
import com.selsabex.data.model.response.ProfileInfo
import com.selsabex.data.model.response.unified.Presentation
import com.selsabex.data.model.response.unified.UnifiedSession
import com.selsabex.data.model.responses.beldaVex.ActivationResult
import com.selsabex.data.model.responses.beldaVex.DeactivationResult
import com.selsabex.data.model.sealedclasses.AlamoEnvironment
import com.selsabex.data.model.sealedclasses.EmergencyLog
import com.selsabex.data.model.sealedclasses.FilterOption
import com.selsabex.data.model.sealedclasses.SessionBadge
import com.selsabex.data.model.sealedclasses.SessionStatus
import com.selsabex.utils.binding.binder.interfaces.Bindable
import com.selsabex.utils.interfaces.AnalyticsTrackable
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

/**
 * Implementations must supply every member. The default argument values written here (in
 * getAtCinemaDistance, postGratuityInfo and setNearestMarket) are the ones callers get through
 * this type, because a Kotlin override cannot restate defaults.
 */
interface Repository {
    /**
     * Snapshot form of the force-upgrade flag; getForceUpgradeRequiredObservable is the stream
     * form of the same question for callers that must react when it changes.
     */
    fun shouldForceUpgrade(): Boolean
    fun isDinnerMovieSession(sessionId: String): Boolean
    fun isAFASession(sessionId: String): Boolean
    /**
     * The environment can be null in getCurrentEnvironment; this observable emits only once one is
     * set, and again on each change.
     */
    fun getEnvironmentObservable(): Observable<AlamoEnvironment>
    fun getForceUpgradeRequiredObservable(): Observable<Boolean>
    /**
     * Nullable, unlike the observable above. switchEnvironment accepts only a non-null
     * AlamoEnvironment, so this interface offers no way to set the environment back to null.
     */
    fun getCurrentEnvironment(): AlamoEnvironment?
    fun switchEnvironment(environment: AlamoEnvironment)
    fun getShowHouseRules(): Boolean
    fun isValidEmail(email: String): Boolean
    fun setLocationPermissionRequested(isRequested: Boolean)
    fun getLocationPermissionRequested(): Boolean
    fun getUrbanAirshipNotificationPermission(): Boolean
    fun setUrbanAirshipNotificationPermission(checked: Boolean)
    fun marketSelectionByCurrentLocation()
    fun marketSelection(slug: String)
    fun onlyDetectBeacons(): Boolean
    fun getNewCard(): CreditCard?
    fun getNewCardObservable(): Observable<Optional<CreditCard>>
    fun setNewCard(creditCard: CreditCard?)
    fun requestBluetoothPermission()
    fun requestLocationPermission()
    fun getMarketNameChangedObservable(): Observable<Unit>
    /**
     * Gives one stream per Feature argument; checkFeatureStatus(feature) is the matching one-time
     * read.
     */
    fun getFeatureStatusChangedObservable(feature: Feature): Observable<Boolean>
    fun noLocationRequired(): Boolean
    fun startBluetoothScanning()
    fun isUserLoggedIn(): Boolean
    fun isUserLoggedInObservable(): Observable<Boolean>
    fun startSession()
    fun getEmailAndPassword(): Single<UserData>
    /**
     * This session id is a separate member from getUserSessionId and getCurrentMovieSessionId.
     * Each has its own setter, and only setNewUserSessionId returns a Single.
     */
    fun getSessionId(): String
    fun setSessionId(sessionId: String)
    fun isSofaSeatSelected(): Boolean
    fun isChildTicketingExperience(sessionId: String): Boolean
    /**
     * Returns null when no config is available for the given experience, so callers must handle
     * the absent case.
     */
    fun getChildTicketingExperienceInfo(ticketingExperience: UnifiedSession.TicketingExperience): TicketExperienceConfig?
    fun updateSessionStartTime(startTime: Long)
    fun getCardWallet(): Single<DataObject<CardWalletResponse>>
    /**
     * Returns the same DataObject<CardWalletResponse> type as getCardWallet, so a caller can use
     * the delete result in place of a separate wallet fetch.
     */
    fun deleteCard(accessToken: String): Single<DataObject<CardWalletResponse>>
    fun viewMenuPdf()
    fun isInMasqueradeMode(): Boolean
    fun getImminentBooking(): UpcomingBooking?
    fun setSofaSeatSelected(boolean: Boolean)
    fun getIfRewardsAvailable(filmSlug: String): Single<Boolean>
    fun getCovidTicketConfirmConfig(): CovidTicketConfirmConfig?
    fun getServiceFeeTicketConfirmConfig(marketSlug: String?, cinemaId: String?): ServiceFeeTicketConfirmConfig?
    fun getDinnerAndMovieConfig(): DinnerAndMovieConfig?
    fun getOrderTimeBeforeShowConfig(): Long
    fun getFoodPreorderConfig(): FoodPreorderConfig?
    fun getCoronaExperienceConfig(): CoronaExperienceConfig?
    fun viewTicketTypes()
    /**
     * persistLong and persistBoolean take the value first and the key second. saveLong and
     * saveBoolean take the key first, so check the order when switching between the two families.
     */
    fun getPersistedLong(key: String): Long
    fun getPersistedBoolean(key: String): Boolean
    fun persistLong(value: Long, key: String)
    fun persistBoolean(value: Boolean, key: String)
    fun checkFeatureStatus(feature: Feature): Boolean
    fun getShowBeldaVexPromoAlertInfo(): FancyAlertInfo<Boolean>
    fun getShowSubscribeBeldaVexAlertInfo(): FancyAlertInfo<Boolean>
    fun getGiftCardPromoConfig(): GiftCardPromoIntervalConfig?
    fun isFoodPreorderRequired(): Boolean
    fun isFoodPreorderRequiredObservable(): Observable<Boolean>
    fun hasSeenSubscribeDialog(): Boolean
    fun setHasSeenSubscribeDialog(hasSeen: Boolean)
    fun getShowSubscribeBeldaVexModalObservable(): Observable<FancyAlertInfo<Boolean>>
    fun getShowHasBeldaVexModalObservable(): Observable<FancyAlertInfo<Boolean>>
    fun getShowSubscribeBeldaVexPromoModalObservable(): Observable<FancyAlertInfo<Boolean>>
    fun getShowGiftCardDialogObservable(): Observable<FancyAlertInfo<GiftCardDialogVersion>>
    fun getShowGiftCardModalObservable(): Observable<FancyAlertInfo<Boolean>>
    fun setTimeSeenGiftCardPromo(time: Long)
    fun setTimeSeenBeldaVexPromo(time: Long)
    fun getGiftCardPromoMessage(): String?
    fun isAddOnFoodEnabled(theaterSlug: String?, cinemaId: String?): Boolean
    fun tappedChangeCardWallet()
    fun getAnimationsAreDisabled(): Boolean
    fun getEnterAnimationHasStarted(): Boolean
    fun setEnterAnimationHasStarted(hasStarted: Boolean)
    fun getEnterAnimationHasStartedObservable(): Observable<Boolean>
    fun getExitAnimationHasStarted(): Boolean
    fun setExitAnimationHasStarted(hasStarted: Boolean)
    fun getExitAnimationHasStartedObservable(): Observable<Boolean>
    fun viewSearch()
    fun viewMovieDetails(details: Bundle)
    fun tappedMenuEvent()
    fun viewLoginOnboarding()
    fun updateUserAuthState()
    fun viewForgotPassword()
    fun setIsInOpenMarket(isInOpenMarket: Boolean)
    fun isInOpenMarket(): Boolean
    fun isInOpenMarketObservable(): Observable<Boolean>
    /**
     * Key-first setter. The matching readers are getBoolean and getLong, a separate set of members
     * from getPersistedBoolean and getPersistedLong.
     */
    fun saveBoolean(key: String, bool: Boolean)
    fun getBoolean(key: String): Boolean
    fun getLong(key: String): Long
    fun getSelectedCreditCardId(): String?
    fun setSelectedCreditCardAccessToken(accessToken: String?)
    fun setSelectedCreditCardId(id: String?)
    fun getUserSessionId(): String
    /**
     * Returns Single<Unit>, so the caller learns of completion or failure only by subscribing.
     */
    fun setNewUserSessionId(userSessionId: String): Single<Unit>
    fun skippedOnBoarding()
    /**
     * Both methods return a Single of the same list type they receive, so they can be chained, for
     * example cacheRewards(list).flatMap { notifyRewardsChanged(it) }.
     */
    fun notifyRewardsChanged(rewards: List<RewardTicket>): Single<List<RewardTicket>>
    fun cacheRewards(rewards: List<RewardTicket>): Single<List<RewardTicket>>
    fun getFeaturedPresentations(): Single<List<Presentation>>
    fun startLocationDetection()
    fun viewShowDetails()
    fun viewMerchandise()
    fun viewTicketConfirmation()
    fun backgroundFetchUpcomingTickets()
    fun getPurchasedHistory(endDate: String): Single<List<Purchase>>
    fun backgroundFetchMarketData(clearCache: Boolean)
    /**
     * Optional lets the stream stand for "no location data" without emitting null, which RxJava 3
     * does not allow.
     */
    fun getMarketDataObservable(): Observable<Optional<Location>>
    fun getNearestMarketObservable(): Observable<MarketInfo>
    fun getHasActiveSubscribeDeepLinkObservable(): Observable<DeepLink>
    fun setActiveDeepLink(deepLink: DeepLink?)

    //merchandise
    fun getMerchandiseInfo(): Single<MerchandiseInfoResponse>
    fun postMerchandiseInfo(rootBookingId: String?): Single<MerchandiseInfoResponse>
    fun viewReceipt()

    fun getMarketInfo(): Single<Location>
    fun getAllLocations(): Single<AllLocationResponse>
    fun getSeatingLayout(): Single<SeatLayoutResponse>
    fun getServerInfoErrorObservable(): Observable<Throwable>
    fun getFreshRewards(): Single<List<RewardTicket>>
    /**
     * The element type is Optional<Throwable?>, so even after unwrapping the Optional a consumer
     * can still receive null and must check for it.
     */
    fun getRewardsRefreshError(): Observable<Optional<Throwable?>>
    fun getShowWhatsNewModal(): Observable<Boolean>
    fun isDebug(): Boolean
    fun getSession(sessionId: String): Session?
    fun getEncryption(): UserData
    fun presenceAttempt(permission: String)
    fun presenceUpdate(name: String, type: String, cinemaName: String, duration: Long, distance: String?)
    fun presenceFailed(type: String, reason: String, message: String)
    fun victoryRegistration(success: Boolean, error: String, source: String)
    fun victoryLogin(success: Boolean, error: String, source: String)
    fun victoryLogout()
    fun getLastTimeDataRefreshed(): Long
    fun setLastTimeDataRefreshed(refreshTime: Long)

    /**
     * Both arguments default to null, so getAtCinemaDistance() passes null for market and cinema
     * alike. The result is a Float, not a nullable value.
     */
    fun getAtCinemaDistance(market: String? = null, cinema: String? = null): Float
    fun setNewAuthToken(authToken: String): Single<Unit>
    fun getServerInfo(): Single<ServerInfo>
    fun clearRewardTicketsData()
    fun setUserSessionIdNeedsRefresh(refreshStatus: Boolean)
    fun getTheaters(): Map<String, String>
    fun getTheaterId(selectedTheater: String): String
    /**
     * Declared to return a concrete HashMap keyed by String, with a List<String> for each key. The
     * filterOption and film arguments choose which map is built.
     */
    fun getDateTheaterShowtimeMapFor(filterOption: FilterOption, film: String): HashMap<String, List<String>>
    fun setSelectedTheater(selectedTheater: String)
    fun getSelectedTheater(): String
    fun getShowSessionDebugTimer(): Boolean
    fun extendSession()
    /**
     * cancelCurrentSession reports its outcome through a Single, but cancelUserRequests below
     * returns Unit and reports nothing to the caller.
     */
    fun cancelCurrentSession(): Single<Unit>
    fun cancelUserRequests()
    /**
     * Both login calls produce a LoginResponse through a Single. loginUpdateAuthToken takes no
     * credentials, so its inputs come from state the implementation already holds.
     */
    fun loginEmailPassword(email: String, password: String) : Single<LoginResponse>
    fun loginUpdateAuthToken(): Single<LoginResponse>
    fun registerUserWithAlamo(
        email: String,
        password: String,
        firstName: String,
        lastName: String
    ): Single<RegisterResponse>

    fun selectMerchandise(postMerchandiseRequestBody: PostMerchandiseRequestBody) : Single<Unit>

    fun getDimenPixelSize(dimenId: Int): Int
    fun getString(stringId: Int): String
    fun getQuantityString(stringId: Int, quantity: Int): String
    fun getColor(colorId: Int): Int
    /**
     * Barcodes are stored and read by cardNumber. getMemberBarcode returns a nullable Bitmap, so a
     * card number with nothing stored yields null.
     */
    fun updateMemberBarcode(cardNumber: String, bitmap: Bitmap)
    fun getMemberBarcode(cardNumber: String) : Bitmap?

    fun setUserCredentialAsync(email: String, password: String): Single<Unit>

    fun isMerchandiseExist(): Single<MerchandiseExistsResponse>

    /**
     * Takes no argument. seatsNeedRefresh() is the matching reader of this flag.
     */
    fun setSeatsNeedRefresh()
    fun getSelectSeatPayload() : SeatSelectionPayload
    fun getRefundableTickets() : Single<List<UpcomingBooking>>
    fun requestRefund(refundPayload: RefundPayload) : Single<Booking>
    fun updateCachedTicket(ticket: UpcomingBooking)
    fun removeCachedTicket(removedTicket: UpcomingBooking)
    fun setRootUpcomingBookingId(id: String)
    fun getRootUpcomingBookingId(): String
    fun getUpcomingBookingId(bookingId: String): Single<String>
    /**
     * This overload takes no seat lists, so its request content does not come from arguments. The
     * interface's only seat payload holder is setSelectSeatPayload and getSelectSeatPayload; the
     * two-list overload below takes its selections directly.
     */
    fun selectSeat() : Single<SelectSeatResponse>
    fun getSeatingLayoutForSpecifiedSession(): Single<SeatLayoutResponse>
    fun setSelectSeatPayload(seatSelectionPayload: SeatSelectionPayload)
    fun selectSeat(seatSelections: List<SeatSelection>, ticketClassSelections: List<TicketClassSelection>): Single<SelectSeatResponse>
    fun getSelectedTicketsInfo(): Single<TicketSelectResponse>
    /**
     * Returns Unit and updates from an already obtained TicketSelect, whereas
     * setSelectedTicketsInfo sends a payload and returns a Single<TicketSelectResponse>.
     */
    fun updateFromTicketSelect(ticketSelect: TicketSelect)
    fun setSelectedTicketsInfo(ticketSelectReservedPayload: TicketSelectReservedPayload): Single<TicketSelectResponse>
    /**
     * No-argument overload. The two-argument form further down takes sessionId and cinemaId
     * explicitly; both return Single<CheckoutResponse>.
     */
    fun getCheckoutDetails(): Single<CheckoutResponse>
    /**
     * This is the only loyalty member getter that can return null. getFreshLoyaltyMember and
     * getLoyaltyMemberAsync return Single<LoyaltyMember>.
     */
    fun getLoyaltyMember(): LoyaltyMember?
    fun getFreshLoyaltyMember(): Single<LoyaltyMember>
    fun getLoyaltyMemberAsync(): Single<LoyaltyMember>
    /**
     * Both background loyalty members return Unit. The caching one takes the member to store, and
     * the fetching one takes nothing. Results or failures are visible only through the loyalty
     * observables below.
     */
    fun backgroundCacheLoyaltyMember(loyaltyMember: LoyaltyMember)
    fun backgroundFetchLoyaltyMember()
    /**
     * Loyalty state is split across three streams: member values here, a fetching flag from
     * isFetchingLoyaltyMemberObservable, and errors from getLoyaltyMemberErrorObservable.
     */
    fun getLoyaltyMemberObservable(): Observable<LoyaltyMember>
    fun canLoadLoyaltyMemberOnHome(): Boolean
    fun isFetchingLoyaltyMemberObservable(): Observable<Boolean>
    fun canLoadRewardsOnSeatSelection(): Boolean
    fun canLoadTicketsOnHome(): Boolean
    /**
     * Both cache methods return Single<LoyaltyMember> rather than Unit, so the in-memory step and the
     * database step can be chained.
     */
    fun cacheLoyaltyMemberInMemory(loyaltyMember: LoyaltyMember): Single<LoyaltyMember>
    fun cacheLoyaltyMemberInDatabase(loyaltyMember: LoyaltyMember): Single<LoyaltyMember>

    /**
     * The parameter is named sessionObject but its type is String; getCurrentMovieSessionId
     * returns that String.
     */
    fun setCurrentMovieSessionId(sessionObject: String)
    fun getCurrentMovieSessionId(): String
    fun getNearestMarketName(): String
    fun getNearestMarketSlug(): String
    fun getSelectedMarketSlug(): String?
    fun cacheTicket(cachedTicket: UpcomingBooking)
    /**
     * Nullable in both directions: getLastPurchasedTicket can return null, and
     * setLastPurchasedTicket(null) is accepted.
     */
    fun getLastPurchasedTicket(): UpcomingBooking?
    fun setLastPurchasedTicket(ticket: UpcomingBooking?)
    fun getMarketPlanPriceString(): String?
    fun getLoyaltyMemberErrorObservable(): Observable<Throwable>
    fun getRewardTickets(): Single<SpecialTicketResponse>
    /**
     * Returns a MutableList while setRewardTicketList takes a read-only List. getBeldaVexWarnings
     * and getRemovedAdaSeats return MutableList the same way.
     */
    fun getRewardTicketList(): MutableList<TicketType>
    fun setRewardTicketList(ticketTypes: List<TicketType>)
    /**
     * Ticket refresh state comes in four parts: this error stream, the
     * isRefreshingTicketsObservable flag, the isRefreshingTickets snapshot, and
     * getTicketRefreshError for a one-time read.
     */
    fun getTicketRefreshErrorObservable(): Observable<Optional<Throwable?>>
    fun isRefreshingTicketsObservable(): Observable<Boolean>
    fun logTrackable(analyticsTrackable: AnalyticsTrackable)
    fun isRefreshingTickets(): Boolean
    fun requestAccountDeletion(deleteAccountPayload: DeleteAccountPayload) : Single<DeleteAccountData>
    fun errorMenuPdf()
    fun setUserCredential(email: String, password: String)

    fun logTrackableAsync(analyticsTrackable: AnalyticsTrackable): Single<Unit>

    /**
     * Kotlin has no checked exceptions, so this annotation only makes Java callers catch or
     * declare the 11 listed types. They cover I/O, keystore, key, certificate, algorithm, provider
     * and cipher padding or block-size failures. Kotlin callers should still catch them.
     */
    @Throws(
        IOException::class,
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class,
        UnrecoverableKeyException::class,
        CertificateException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    /**
     * Takes and returns the same UserData type. The declared exceptions above are the failures a
     * caller has to expect from it.
     */
    fun getUserCredential(encryptedData: UserData) : UserData
    /**
     * The overload without an argument signs out without the caller naming a user session id; the
     * second takes that id explicitly. Both return Single<Unit>.
     */
    fun signOutUser(): Single<Unit>
    fun signOutUser(userSessionId: String): Single<Unit>
    fun getMarketDataErrorObservable(): Observable<Throwable>

    fun saveLong(key: String, value: Long)
    fun showJoinWaitlist(): Boolean
    fun setRegisteredForBeldaVexWaitlist()
    fun backgroundFetchServerInfo()
    fun getGratuityContent(): Single<GratuityData>
    /**
     * Both values default to null, so a caller can name just one, for example
     * postGratuityInfo(gratuityAmountInCents = 500). The signature allows both or neither to be
     * passed.
     */
    fun postGratuityInfo(gratuityPercentInHundredths: Int? = null, gratuityAmountInCents: Int? = null): Single<GratuityData>
    /**
     * All three order edits return the same DataObject<OrderResponse> type, so one handler can
     * process the result of removing a line item, swapping a voucher or updating payments.
     */
    fun removeLineItem(removeLineItemRequest: RemoveLineItemRequest): Single<DataObject<OrderResponse>>
    fun swapVoucher(swapVoucherRequest: SwapVoucherRequest): Single<DataObject<OrderResponse>>
    fun updatePayments(updatePaymentsRequest: UpdatePaymentsRequest): Single<DataObject<OrderResponse>>
    /**
     * Plain Int getter and setter with no Rx form, so changes are not pushed to observers through
     * this interface.
     */
    fun getGeneralSeatSelectionCount(): Int
    fun setGeneralSeatSelectionCount(count: Int)
    fun getFilm(filmSlug: String): Film?
    fun setNearestMarket(marketInfo: MarketInfo, notify: Boolean = false, marketMetaData: Location.MetaData)
    fun isRetrievingServerInfoObservable(): Observable<Boolean>
    fun backgroundFetchMarketMetaData()
    fun completeOrder(checkoutPayload: CheckoutPayload): Single<CompleteOrderResponse>
    /**
     * All three identifiers are required Strings. filmIdOrSlug accepts either form, as its name
     * states.
     */
    fun getReceiptData(cinemaId: String, bookingId: String, filmIdOrSlug: String): Single<UpcomingBooking>

    /**
     * Returns Unit. The search members that carry data back are getSearchObservable for results
     * and getSearchErrorObservable for failures.
     */
    fun performSearchKotlin(query: String)
    fun getSearchObservable(): Observable<SearchResult>
    fun getSearchErrorObservable(): Observable<Throwable>
    fun backgroundFetchRewards()
    fun backgroundFetchMarketSubscriptionPlanPriceString()

    fun getSubscriptionPlansInfo(): Single<DataObject<SubscriptionPlansResponse>>
    fun showAdaSeatRemoval(): Boolean
    fun showNativeScreens(): ShowNativeScreensConfig?
    fun simulateCountdown(): Boolean
    fun simulatePickup(): Boolean
    fun getRemovedAdaSeats() : MutableList<AdaSeat>
    fun filmInMarket(filmSlug: String) : Boolean
    fun refundFailed(bookingId: String)
    fun refundCompleted(bookingId: String)
    fun tappedGiftCard()
    fun creditCardScanned()
    fun creditCardAdded()
    fun creditCardInvalid()
    fun getUserAccessToken(): String?
    fun getTicketsObservable(): Observable<List<UpcomingBooking>>
    fun getTickets(): List<UpcomingBooking>
    fun getTicketRefreshError(): Optional<Throwable?>

    /**
     * The user cards are exposed both as a Bindable from getRxUserCards and as a plain list from
     * getUserCards, with setUserCards as the writer.
     */
    fun getRxUserCards(): Bindable<List<Card>>
    fun getUserCards(): List<Card>
    fun isNewCardSelected(): Boolean
    fun setNewCardSelected(isSelected:Boolean)
    fun setUserCards(cards: List<Card>)
    fun getRxSelectedCardAccessToken(): Bindable<String>
    fun getCheckoutDetails(sessionId: String, cinemaId: String): Single<CheckoutResponse>
    /**
     * Nullable pair. setSelectedCardAccessToken(null) is accepted, and getSelectedCardAccessToken
     * can return null.
     */
    fun getSelectedCardAccessToken(): String?
    fun setSelectedCardAccessToken(cardAccessToken: String?)
    fun getDeviceID(): String?
    fun notifyShowMasqueradeDialog(showDialog: Boolean)
    fun getShowIsInMasqueradeModeDialogObservable(): Observable<Boolean>
    fun checkToShowGiftCardDialog()
    fun isOpenAccessEnabled(): Boolean
    fun isOpenAccessEnabledObservable(): Observable<Boolean>
    fun getUserGiftCards(): List<GiftCard>
    fun setUserGiftCards(value: List<GiftCard>)
    fun getUserLocationObservable(): Observable<UserLocation>
    /**
     * Accepts null, but getUserLocationObservable emits non-null UserLocation values, and RxJava 3
     * cannot emit null, so a null location cannot appear on that stream as a value.
     */
    fun setUserLocation(userLocation: UserLocation?)
    /**
     * updateSessionStatus takes a SessionStatus, and getSessionStatusUpdated is the Observable of
     * SessionStatus values paired with it.
     */
    fun updateSessionStatus(sessionStatus: SessionStatus)
    fun getSessionStatusUpdated(): Observable<SessionStatus>
    fun setChosenShowtimeDateString(chosenShowtimeDateString: String?)
    fun getChosenShowtimeDateString(): String?
    fun getBeldaVexModalPriceDescription(): String
    fun allTicketsLaunchBeldaVex() : Boolean
    fun allDevicesLaunchBeldaVex()  : Boolean
    fun getUserAgent(): String

    /**
     * Emits only once the conditions are known: an unknown state is not sent as "conditions not
     * met".
     */
    fun getAreAllConditionsMetBeldaVexPromoObservable(): Observable<Boolean>
    fun getSeatsPreview(): Single<SeatingData>
    fun setCurrentCinemaId(cinemaId: String)
    fun getCurrentCinemaId(): String
    fun setCurrentSelectedCinemaName(cinemaName: String)
    fun getCurrentSelectedCinemaName(): String
    fun getBeldaVexRewardTicketList(): List<TicketType>
    fun getBeldaVexWarnings(): MutableList<Warning>

    /**
     * This overload takes no value and returns Single<Unit>. The Boolean overload below sets the
     * state directly and returns nothing.
     */
    fun setInMasqueradeMode(): Single<Unit>
    fun setInMasqueradeMode(inMasqueradeMode: Boolean)
    fun masquerade(body: MasqueradeBody): Single<MasqueradeResponse>
    fun tappedUnlockCardWallet()
    fun tappedSeatEvent()
    fun setBeldaVexRewardTicketList(ticketTypes: List<TicketType>)
    fun setBeldaVexWarnings(warnings: List<Warning>)
    fun isRefreshingRewardsObservable(): Observable<Boolean>
    fun activateBeldaVexDevice(payload: DeviceActivationPayload): Single<ActivationResult>
    fun deactivateBeldaVexDevice(payload: DeviceDeactivationPayload): Single<DeactivationResult>
    fun getBeldaVexInfoDescription() : String
    fun getBeldaVexPromoEndDate(): String
    /**
     * Plain Int counter with a getter and setter, like the general seat count above.
     */
    fun getSeatsAvailableForSpecialOffersCount(): Int
    fun setSeatsAvailableForSpecialOffersCount(count: Int)
    fun isRefreshingMarketDataObservable(): Observable<Boolean>
    fun getRewardTicketRefreshRequired(): Boolean
    fun setRewardTicketRefreshRequired(refreshRequired: Boolean)
    fun getMarketStrings() : List<MarketString>

    fun getCurrentSelectedDate(): String
    fun setCurrentSelectedDate(newValue: String)

    /**
     * Nullable in both directions, so a caller must handle "no current presentation session".
     */
    fun getCurrentPresentationSession(): UnifiedSession?
    fun setCurrentPresentationSession(session: UnifiedSession?)

    fun seatsNeedRefresh(): Boolean

    fun authUserFromIonicApp(authToken: String)
    fun backgroundRefreshUpcomingTickets()
    fun backgroundUpdateFraudPreventionDate()
    fun checkoutComplete(success: Boolean, error: String, checkoutEventDetail: CheckoutEventDetail)
    /**
     * The two clearLocal calls return Single<Unit>, while the clearSession variants below return
     * Unit and take makeCancelSessionApiCall to choose whether a cancel API call is made.
     */
    fun clearLocalSessionData(): Single<Unit>
    fun clearLocalUserData(): Single<Unit>
    fun clearSession(makeCancelSessionApiCall: Boolean)
    fun clearSessionOrderSuccess(makeCancelSessionApiCall: Boolean)
    fun clearSessionTicketConfirmation(makeCancelSessionApiCall: Boolean)
    fun generateNewSessionId(): Single<Unit>
    /**
     * Takes the same two list types as the two-list selectSeat overload, so the lists built for
     * seat selection can be passed here first.
     */
    fun generateNewSessionIdIfNeeded(
        seatSelectionList: List<SeatSelection>,
        ticketClassSelections: List<TicketClassSelection>
    ): Single<Unit>
    /**
     * Sync counterpart of generateNewSessionId. It returns Unit, so failures do not reach the
     * caller as a Single error.
     */
    fun generateNewSessionIdSync()
    fun getAndCacheServerInfo(): Single<ServerInfo>
    fun getFilmInfo(filmSlug: String): FilmInfo?
    fun getFirstSessionById(sessionId: String): Session?
    fun getHasRegisteredForBeldaVexWaitlistObservable(): Observable<Boolean>
    fun getNearestTheater(latitude: Double, longitude: Double): Single<NearestTheaterResponse>
    fun getNetworkType(): Single<NetworkType>
    fun getProfileInfo(): Single<DataObject<ProfileInfo>>
    fun getRewards(): Single<List<RewardTicket>>
    fun getRewardsObservable(): Observable<List<RewardTicket>>
    fun getSessionBadges(sessionId: String): List<SessionBadge>
    fun getShowClosedModalObservable(): Observable<ClosedModalInfo>
    fun getShowWhatsNewObservable(): Observable<List<WhatsNewItem>>
    fun getSubscriptionPlanPriceStringObservable(): Observable<String>
    fun getTrendingMovies(): Single<List<Movie>>
    fun getUserSessionIdNeedsRefresh(): Boolean
    fun getUserUpcomingTickets(): Single<List<UpcomingBooking>>
    /**
     * One-time Single check; isPasswordStoredObservable is the stream form for callers that must
     * follow changes.
     */
    fun isEmailPasswordStored(): Single<Boolean>
    fun isInEmergencyMode(): Boolean
    fun isInUpdatingBeldaVexStateObservable(): Observable<Boolean>
    fun isMaxSafetyOperation(): Boolean
    fun isOrderEdited(): Boolean
    fun setOrderEdited(isEdited: Boolean)
    fun isPasswordStoredObservable(): Observable<Boolean>
    fun isSessionActive(): Boolean
    fun isSessionIsOfReservedType(sessionId: String): Boolean
    fun isShowsAvailableForDate(date: String, theater: String?): Boolean
    fun isShowsAvailableForTheater(theaterName: String, date: String): Boolean
    fun isTicketBannerRefreshRequired(): Boolean
    fun needDataRefresh(): Boolean
    /**
     * Takes a BookingSummary and returns the resulting Booking through a Single.
     * setBookingIsPickedUp(bookingId) is a separate Unit-returning member.
     */
    fun pickupBooking(bookingSummary: BookingSummary): Single<Booking>
    fun refreshMarketData(): Single<Unit>
    fun reportEmergencyLog(log: EmergencyLog): Single<Unit>
    fun resortTickets()
    fun beldaVexActivation(bookingId: String)
    fun beldaVexCheckoutConfirmation()
    fun beldaVexJoinedWaitlist()
    fun beldaVexLocationAtCinema(slug: String, bookingId: String)
    fun beldaVexLocationNotAtCinema(slug: String, bookingId: String)
    fun beldaVexLocationUnknown(slug: String, bookingId: String)
    fun beldaVexPickup(slug: String, bookingId: String)
    fun beldaVexPickupFail(slug: String, bookingId: String)
    fun beldaVexRequestRefund()
    fun beldaVexRevealTicket(bookingId: String)
    fun beldaVexTicketType(applied: Boolean)
    fun beldaVexWaitlistWeb()
    /**
     * Reward ticket selection returns SpecialTicketResponse, the same type as getRewardTickets, so
     * both results can be handled the same way.
     */
    fun selectRewardTickets(ticketList: List<TicketSelectionReserved>): Single<SpecialTicketResponse>
    fun setBookingIsPickedUp(bookingId: String)
    fun setHasSeenWhatsNewDialog(hasSeen: Boolean)
    fun setIsInBeldaVexUpdatingState(isInUpdatingState: Boolean)
    /**
     * Takes only a ticket count, with no seat lists, and returns TicketSelectedResponse, a
     * different type from the TicketSelectResponse that setSelectedTicketsInfo returns.
     */
    fun setSelectedGeneralTicketsInfo(ticketCount: Int): Single<TicketSelectedResponse>
    fun showSeatReveal(): Boolean
    fun tappedEditOrder()
    fun tappedPayNow()
    fun tappedTicketBanner()
    fun updateLoyaltyMember(loyaltyMemberUpdateRequest: LoyaltyMemberUpdateRequest): Single<LoyalityMemberResponse>
    fun updateViewedWhatsNewItems(items: List<WhatsNewItem>)
    fun viewAddCard()
    fun viewAppFeedback()
    fun viewCardWallet()
    fun viewContactUs()
    fun viewMarketSelection()
    fun viewSeatSelection()
    fun viewSettings()
    fun viewSignIn()
    fun viewTermsAndCondition()
    fun viewTicket()
    fun viewVictoryRewards()
    fun viewBeldaVexSettings()
    fun viewedHome()
    /**
     * filmName is nullable, so this can be called when no film name is known.
     */
    fun viewedTrailer(filmName: String?)
}
