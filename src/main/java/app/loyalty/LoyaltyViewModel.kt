/*
 * Turns repository and interaction streams into bindable state for a loyalty account screen, and
 * passes the screen's actions on to the repository and interactions. Most public properties are
 * lazy: each wraps an Rx Observable with BindingUtils.stateWithDefault or stateOf, so its stream
 * is built only when first read. Several of them apply the same subscription, updating, open
 * market and open access rules through combineLatest. The init block binds the waitlist flag and
 * status into MutableLiveData owned here, and links completion of local login-data clearing to the
 * logout trigger and the Victory logout. Refresh and logout actions start interactions or
 * background fetches, and their results come back through the same repository observables.
 */
package app.loyalty

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selsabex.utils.binding.binder.BindingUtils
import com.selsabex.data.interactions.ClearLocalUserLoginDataInteraction
import com.selsabex.data.interactions.GetCinemasInteraction
import com.selsabex.data.interactions.RefreshSettingsInteraction
import com.selsabex.data.interactions.SignOutInteraction
import com.selsabex.data.model.analytics.AlamoAnalytic
import com.selsabex.data.model.response.LoyaltyMember
import com.selsabex.data.model.sealedclasses.CanSubscribe
import com.selsabex.data.model.sealedclasses.BeldaVexStatus
import com.selsabex.data.model.sealedclasses.Subscriber
import com.selsabex.data.model.sealedclasses.Updating
import com.selsabex.data.model.sealedclasses.WaitList
import com.selsabex.data.repository.Repository
import com.selsabex.utils.VictoryAccountUtils
import com.selsabex.utils.binding.type.Visibility
import dagger.hilt.android.lifecycle.HiltViewModel
import app.ui.extensions.observeEmissions
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction
import javax.inject.Inject
import com.selsabex.utils.binding.livedata.toObservable
import app.res.StringIds
import com.selsabex.utils.binding.binder.StateBinder
import com.selsabex.utils.binding.type.Optional
import app.ui.LifecycleViewModel

/**
 * Loyalty View Model
 *
 */

@HiltViewModel
class LoyaltyViewModel @Inject constructor(private val repository: Repository,
                                           private val refreshSettingsInteraction: RefreshSettingsInteraction,
                                           private val clearLocalUserLoginDataInteraction: ClearLocalUserLoginDataInteraction,
                                           private val signOutInteraction: SignOutInteraction,
                                           val getCinemasInteraction: GetCinemasInteraction) : LifecycleViewModel(), VictoryAccountUtils.VictoryAccountCallback {

    /**
     * Shared key: isBeldaVexEligible reads the persisted flag under it and markBeldaVexDialogSeen
     * writes it, so both must use this exact string.
     */
    private val seenBeldaVexInstallDialogKey = "seen_season_pass_install_dialog"
    /**
     * Written only by setDialogVisibility and read as the second input of joinDialogDismissState.
     */
    private val dialogVisibility = MutableLiveData<Boolean>()
    /**
     * Set to Unit by the init observer when local login data has been cleared;
     * logoutCompletedState exposes it as a binding.
     */
    private val logoutTrigger = MutableLiveData<Unit>()
    /**
     * Filled by the init binding from the repository's waitlist-registered stream, with false
     * until that stream emits.
     */
    private val beldaVexWaitlistRegistered : MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Owned here and exposed read-only as beldaVexWaitlistState; only the init binding writes it.
     */
    private val waitlistStateSubject : MutableLiveData<BeldaVexStatus> = MutableLiveData()


    /**
     * Begins holding a new Throwable with no message, before the interaction reports any real
     * error.
     */
    val cinemasErrorState by lazy { BindingUtils.stateWithDefault(getCinemasInteraction.error, Throwable()) }
    val userLoggedInState by lazy { BindingUtils.stateWithDefault(repository.isUserLoggedInObservable(), false) }
    /**
     * The default and every emission are both Unit, so the value carries nothing; only emissions
     * after clearing login data mark a completed logout.
     */
    val logoutCompletedState by lazy { BindingUtils.stateWithDefault(logoutTrigger.toObservable(), Unit) }
    /**
     * True while the settings refresh interaction is executing, false before it first reports.
     */
    val refreshingState by lazy { BindingUtils.stateWithDefault(refreshSettingsInteraction.executing, false) }
    val joinDialogDismissState by lazy {
        // combineLatest waits for both the member and a dialog visibility value, so nothing fires
        // until setDialogVisibility has been called once. It emits Unit only when the member
        // passes isBeldaVexEligible and the dialog is showing. The filter drops false pairs, and
        // map{} turns true into Unit.
        BindingUtils.stateWithDefault(Observable.combineLatest(
                                                                    repository.getLoyaltyMemberObservable(),
                                                                    dialogVisibility.toObservable(),
                                                                    BiFunction<LoyaltyMember, Boolean, Boolean>(
                                                                        { loyaltyMember, hasShown -> isBeldaVexEligible(loyaltyMember) && hasShown })
                                                        ).filter { it }.map{}, Unit)
    }
    /**
     * Each member is wrapped in Optional so the state can start as an empty Optional before any
     * member arrives.
     */
    val memberSummaryState by lazy { BindingUtils.stateWithDefault(repository.getLoyaltyMemberObservable().map { Optional<LoyaltyMember>(it) }, Optional()) }
    val mobilePhoneVisibility by lazy {
        // A null or empty mobilePhone gives GONE, any other value VISIBLE; it reads VISIBLE before
        // the first member.
        BindingUtils.stateWithDefault(repository.getLoyaltyMemberObservable().map(
                                                            { loyaltyMember ->
                                                                if (loyaltyMember.mobilePhone.isNullOrEmpty())
                                                                    Visibility.GONE else Visibility.VISIBLE
                                                            }), Visibility.VISIBLE)
    }
    /**
     * True while fetching gives INVISIBLE, false gives VISIBLE; loadingHiddenVisibility applies
     * the opposite mapping to the same stream.
     */
    val loadingShownVisibility by lazy { BindingUtils.stateWithDefault(repository.isFetchingLoyaltyMemberObservable().map { if (it) Visibility.INVISIBLE else Visibility.VISIBLE }, Visibility.VISIBLE) }
    /**
     * Gives the same result as loggedInHiddenVisibility: VISIBLE when logged out, GONE when logged
     * in.
     */
    val loggedOutVisibility by lazy { BindingUtils.stateWithDefault(repository.isUserLoggedInObservable().map { if (!it) Visibility.VISIBLE else Visibility.GONE }, Visibility.GONE) }
    val cardBarcodeVisibility by lazy {
        // A null card number becomes "" and empty numbers are filtered out, so nothing emits until
        // a member has a card number; after that, login state alone picks VISIBLE or GONE. A later
        // member with no card number keeps the last value.
        BindingUtils.stateWithDefault(Observable.combineLatest(
                                                            repository.getLoyaltyMemberObservable().map { (it.cardNumber ?: "") }
                                                                .filter { it.length > 0 },
                                                            repository.isUserLoggedInObservable(),
                                                            BiFunction<String, Boolean, Visibility> { _, isUserLoggedIn ->
                                                            if (isUserLoggedIn) { Visibility.VISIBLE } else { Visibility.GONE }
                                                            }
                                                        ), Visibility.GONE)
    }
    val loggedInHiddenVisibility by lazy { BindingUtils.stateWithDefault(repository.isUserLoggedInObservable().map { if (it) Visibility.GONE else Visibility.VISIBLE }, Visibility.GONE) }
    val passwordStoredVisibility by lazy { BindingUtils.stateWithDefault(repository.isPasswordStoredObservable().map { if (it) Visibility.VISIBLE else Visibility.GONE }, Visibility.GONE) }
    /**
     * Driven by loyaltyStatus, declared further down; starts VISIBLE.
     */
    val loyaltyStatusVisibility by lazy { BindingUtils.stateWithDefault(loyaltyStatus, Visibility.VISIBLE) }
    val loyaltyUpdateVisibility by lazy {
        // The last stream to emit wins. Fetch start gives GONE, a fetch error gives VISIBLE, and a
        // member arriving gives GONE. False fetching values are filtered out, so a fetch ending
        // without a member or an error leaves the value unchanged.
        BindingUtils.stateWithDefault(Observable.merge(
            repository.isFetchingLoyaltyMemberObservable().filter { it }.map { Visibility.GONE },
            repository.getLoyaltyMemberErrorObservable().map { Visibility.VISIBLE },
            repository.getLoyaltyMemberObservable().map { Visibility.GONE }), Visibility.GONE)
    }
    /**
     * VISIBLE only while the member is being fetched.
     */
    val loadingHiddenVisibility by lazy { BindingUtils.stateWithDefault(repository.isFetchingLoyaltyMemberObservable().map { if (it) Visibility.VISIBLE else Visibility.GONE }, Visibility.GONE) }
    val ticketsSectionVisibility by lazy {
        // Shows the section only when the list has items and is not refreshing: 3 tickets while
        // refreshing gives GONE, 0 tickets gives GONE, and 3 tickets when idle gives VISIBLE. It
        // reads INVISIBLE until both sources have emitted.
        BindingUtils.stateWithDefault(Observable.combineLatest(
                                                                repository.getTicketsObservable(),
                                                                repository.isRefreshingTicketsObservable(),
                                                                BiFunction<List<*>, Boolean, Visibility> { tickets, isRefreshing ->
                                                                    if (!tickets.isEmpty() && !isRefreshing) {
                                                                        Visibility.VISIBLE
                                                                    } else {
                                                                        Visibility.GONE
                                                                    }
                                                                }
                                                            ), Visibility.INVISIBLE)
    }
    val rewardsSectionVisibility by lazy {
        // Same rule as the tickets section, applied to rewards.
        BindingUtils.stateWithDefault(Observable.combineLatest(
                                                                repository.getRewardsObservable(),
                                                                repository.isRefreshingRewardsObservable(),
                                                                BiFunction<List<*>, Boolean, Visibility> { rewards, isRefreshing ->
                                                                    if (!rewards.isEmpty() && !isRefreshing) {
                                                                        Visibility.VISIBLE
                                                                    } else {
                                                                        Visibility.GONE
                                                                    }
                                                                }
                                                           ), Visibility.INVISIBLE)
    }
    val joinWaitlistButtonVisibility by lazy {
        // The list form of combineLatest waits for all five sources. Index 0, the nearest market,
        // is never read, but it still delays the first emission.
        BindingUtils.stateWithDefault(Observable.combineLatest(listOf(repository.getNearestMarketObservable(),
                                                                            repository.getLoyaltyMemberObservable(),
                                                                            repository.isUserLoggedInObservable(),
                                                                            repository.isInOpenMarketObservable(),
                                                                            repository.isOpenAccessEnabledObservable()),
            {
                val loyaltyMember = it[1] as LoyaltyMember
                val isUserLoggedIn = it[2] as Boolean
                val isInOpenMarket = it[3] as Boolean
                val isOpenAccess = it[4] as Boolean

                // A null subscription flag counts as no subscription.
                val hasSubscription = loyaltyMember.hasActiveSubscription ?: false
                // Hidden when logged out. It is also hidden when showJoinWaitlist is false, there
                // is no subscription, and open market and open access are not both true. Example:
                // logged in, showJoinWaitlist false, no subscription, both flags true gives
                // VISIBLE. showJoinWaitlist is a plain call, so a change to it shows only when one
                // of the five streams emits again.
                if ((repository.showJoinWaitlist() == false &&
                        hasSubscription == false &&
                        (isInOpenMarket == false || isOpenAccess == false)) ||
                    isUserLoggedIn == false) {

                    Visibility.GONE
                } else {
                    Visibility.VISIBLE
                } }), Visibility.GONE)
    }
    /**
     * A null market name shows as an empty string.
     */
    val nearestMarketName by lazy { BindingUtils.stateOf(repository.getNearestMarketObservable().map { (it.marketName ?: "") }) }
    /**
     * Counts become text, e.g. two tickets give "2".
     */
    val ticketCount by lazy { BindingUtils.stateOf(repository.getTicketsObservable().map { it.size.toString() }) }
    val rewardCount by lazy { BindingUtils.stateOf(repository.getRewardsObservable().map { it.size.toString() }) }
    val beldaVexButtonText by lazy {
        // Indices 0 to 4 below follow the order of this list; reordering it breaks the casts.
        BindingUtils.stateOf(Observable.combineLatest(listOf(repository.getHasRegisteredForBeldaVexWaitlistObservable(),
            repository.getLoyaltyMemberObservable(),
            repository.isInOpenMarketObservable(),
            repository.isInUpdatingBeldaVexStateObservable(),
            repository.isOpenAccessEnabledObservable()),
            {
                val hasRegistered = it[0] as Boolean
                val loyaltyMember = it[1] as LoyaltyMember
                val isInOpenMarket = it[2] as Boolean
                val isInUpdatingState = it[3] as Boolean
                val isOpenAccess = it[4] as Boolean


                val hasSubscription = loyaltyMember.hasActiveSubscription ?: false
                val hasActiveDevice = loyaltyMember.isCurrentDeviceActive ?: false

                // Order of checks: subscribed and not updating picks the device button; updating
                // picks the updating text; open market with open access, then registered, then the
                // join text. Example: a subscriber whose device is inactive and who is not
                // updating gets beldaVexInactiveDeviceButton.
                if (hasSubscription && !isInUpdatingState) {
                    repository.getString(if (hasActiveDevice) StringIds.beldaVexActiveDeviceButton else StringIds.beldaVexInactiveDeviceButton)
                }
                else if (isInUpdatingState) {
                    repository.getString(StringIds.beldaVexUpdatingButton)
                } else if (isInOpenMarket && isOpenAccess) {
                    repository.getString(StringIds.beldaVexOpenMarketButton)
                } else if (hasRegistered) {
                    repository.getString(StringIds.beldaVexRegisteredButton)
                } else {
                    repository.getString(StringIds.beldaVexJoinWaitlist)
                } }
            ))
    }
    val beldaVexBannerMessage by lazy {
        // Same five sources, in the same order, as beldaVexButtonText, so the indices below match.
        BindingUtils.stateWithDefault(Observable.combineLatest(listOf(repository.getHasRegisteredForBeldaVexWaitlistObservable(),
            repository.getLoyaltyMemberObservable(),
            repository.isInOpenMarketObservable(),
            repository.isInUpdatingBeldaVexStateObservable(),
            repository.isOpenAccessEnabledObservable()),
            {
                val hasRegistered = it[0] as Boolean
                val loyaltyMember = it[1] as LoyaltyMember
                val isInOpenMarket = it[2] as Boolean
                val isInUpdatingState = it[3] as Boolean
                val isOpenAccess = it[4] as Boolean

                val hasSubscription = loyaltyMember.hasActiveSubscription ?: false
                val hasActiveDevice = loyaltyMember.isCurrentDeviceActive ?: false
                var messageStringId = -1

                // This uses the same precedence as beldaVexButtonText. The updating and
                // registered states yield an empty Optional, meaning no message.
                if (hasSubscription && !isInUpdatingState) {
                    messageStringId = if (hasActiveDevice) StringIds.beldaVexActiveDeviceMessage else StringIds.beldaVexInactiveDeviceMessage
                    Optional(repository.getString(messageStringId))
                } else if (isInUpdatingState) {
                    Optional<String>()
                } else {
                    if (isInOpenMarket && isOpenAccess) {
                        messageStringId = StringIds.beldaVexOpenMarketMessage
                        Optional(repository.getString(messageStringId))
                    } else if (hasRegistered) {
                        Optional<String>()
                    } else {
                        messageStringId = StringIds.beldaVexJoinWaitlist
                        Optional(repository.getString(messageStringId))
                    }

                } }

        ), Optional<String>())
    }
    /** True for a season pass holder, whose settings screen takes the VIP style; false again once signed out. */
    val isVipEvent by lazy { BindingUtils.stateWithDefault(Observable.merge(repository.getLoyaltyMemberObservable().map { it.hasActiveSubscription == true },
        repository.isUserLoggedInObservable().filter { !it }), false) }
    /**
     * VISIBLE when logged in, GONE otherwise, including before the first emission.
     */
    val loggedInVisibility by lazy { BindingUtils.stateWithDefault(repository.isUserLoggedInObservable().map { if (it) Visibility.VISIBLE else Visibility.GONE }, Visibility.GONE) }
    /**
     * Hands out the same MutableLiveData typed as LiveData, so callers can observe it but not set
     * it.
     */
    val beldaVexWaitlistState: LiveData<BeldaVexStatus> by lazy { waitlistStateSubject }
    private val loyaltyStatus by lazy {
        // The last stream to emit wins. An error gives INVISIBLE, a member gives VISIBLE, and a
        // login change gives VISIBLE or GONE. A logout after an error therefore ends at GONE.
        Observable.merge(
                repository.getLoyaltyMemberErrorObservable().map { Visibility.INVISIBLE },
                repository.getLoyaltyMemberObservable().map { Visibility.VISIBLE },
                repository.isUserLoggedInObservable().map { if (it) Visibility.VISIBLE else Visibility.GONE }
        )
    }
    private val beldaVexEligibility by lazy {
        // Inputs are read by index in this list order. A subscription takes precedence even while
        // updating.
        Observable.combineLatest(listOf(repository.getLoyaltyMemberObservable(),
            repository.isInOpenMarketObservable(),
            repository.isInUpdatingBeldaVexStateObservable(),
            repository.isOpenAccessEnabledObservable()),
        {
            val loyaltyMember = it[0] as LoyaltyMember
            val isInOpenMarket = it[1] as Boolean
            val isInUpdatingState = it[2] as Boolean
            val isOpenAccess = it[3] as Boolean

            val hasSubscription = loyaltyMember.hasActiveSubscription ?: false

            // Example: no subscription, open market and open access, not updating gives
            // CanSubscribe; the same inputs while updating give Updating; no subscription outside
            // open access gives WaitList.
            if (hasSubscription) {
                Subscriber
            } else if (isInOpenMarket && isOpenAccess && !isInUpdatingState) {
                CanSubscribe
            } else if (isInUpdatingState) {
                if (!hasSubscription) {
                    Updating
                } else {
                    WaitList
                }
            } else {
                WaitList
            }
        })
    }

    // Methods
    init {
        // Default false until the repository reports whether the user registered for the waitlist.
        StateBinder.bind(beldaVexWaitlistRegistered, this, BindingUtils.stateWithDefault(repository.getHasRegisteredForBeldaVexWaitlistObservable(), false))
        // The waitlist state reads WaitList until beldaVexEligibility first emits, which needs
        // all four sources.
        StateBinder.bind(waitlistStateSubject, this, BindingUtils.stateWithDefault(beldaVexEligibility, WaitList))
        // Runs on each completion of clearing local login data, which logOut starts. It fires the
        // logout trigger first, then the Victory logout.
        clearLocalUserLoginDataInteraction.completed.observeEmissions(this, {
            logoutTrigger.value = Unit
            performVictoryLogout()
        } )
    }

    /**
     * Same work as onRegistered: refresh rewards and fetch tickets without checking whether data
     * is stale.
     */
    override fun onLoggedIn(user: LoyaltyMember) {
        refreshRewards()
        refreshTicketsIfNeeded(true)
    }

    /**
     * Passing true skips the needDataRefresh check. The timestamp is saved only when a fetch is
     * started, and that saved time is what needDataRefresh's later results depend on.
     */
    fun refreshTicketsIfNeeded(dataRefreshCheckNotNeeded : Boolean) {
        if (repository.needDataRefresh() || dataRefreshCheckNotNeeded) {
            repository.backgroundFetchUpcomingTickets()
            repository.setLastTimeDataRefreshed(System.currentTimeMillis())
        }
    }

    fun refreshRewards() {
        repository.backgroundFetchRewards()
    }

    /**
     * Eligible only with an active subscription, no active current device, a null or empty device
     * list, the dialog flag not set, and a member that is not updating. Example: a subscriber with
     * an empty device list who has not seen the dialog qualifies, but one more device makes them
     * ineligible.
     */
    private fun isBeldaVexEligible(loyaltyMember: LoyaltyMember): Boolean {
        val canSubscribe = loyaltyMember.hasActiveSubscription ?: false
        val hasActiveDevice = loyaltyMember.isCurrentDeviceActive ?: false
        val hasDevices = (loyaltyMember.activeSubscriptionDevices ?: emptyList()).isNotEmpty()
        // The persisted flag is read on every emission, so after markBeldaVexDialogSeen later
        // members stop qualifying.
        val hasSeenDialog = repository.getPersistedBoolean(seenBeldaVexInstallDialogKey)
        val isUpdating = loyaltyMember.isUpdating()

        return canSubscribe && !hasActiveDevice && !hasDevices && !hasSeenDialog && !isUpdating
    }

    /**
     * Starts a background fetch; the result arrives through the member, fetching and error streams
     * used above.
     */
    fun refreshLoyaltyMember() {
        repository.backgroundFetchLoyaltyMember()
    }

    /**
     * Starts the cinemas interaction; its failures reach cinemasErrorState.
     */
    fun loadCinemas() {
        getCinemasInteraction.input(Unit).start()
    }

    /**
     * Starts clearing local data and signing out, then cancels pending user requests. The logout
     * trigger and Victory logout come later, from the init observer.
     */
    fun logOut() {
        clearLocalUserLoginDataInteraction.input(Unit).start()
        signOutInteraction.input(Unit).start()
        repository.cancelUserRequests()
    }

    /**
     * Same work as onLoggedIn.
     */
    override fun onRegistered(user: LoyaltyMember) {
        refreshRewards()
        refreshTicketsIfNeeded(true)
    }

    /**
     * Hands the number and image to the repository; getMemberBarcode looks an image up by number.
     */
    fun saveMemberBarcode(barcodeNumber: String, barcodeImage: Bitmap) {
        repository.updateMemberBarcode(barcodeNumber, barcodeImage)
    }

    /**
     * The stored value is what isUrbanAirshipNotificationPermitted returns.
     */
    fun setUrbanAirshipNotificationPermission(isPermitted: Boolean) {
        repository.setUrbanAirshipNotificationPermission(isPermitted)
    }

    /**
     * Writes true under the shared key; no method here sets it back to false.
     */
    fun markBeldaVexDialogSeen() {
        repository.persistBoolean(true, seenBeldaVexInstallDialogKey)
    }

    /**
     * Feeds joinDialogDismissState; each call emits again, even when the value repeats.
     */
    fun setDialogVisibility(isVisible: Boolean) {
        dialogVisibility.value = isVisible
    }

    /**
     * Returns null when the repository has no image for the number.
     */
    fun getMemberBarcode(barCodeNumber: String): Bitmap? {
        return repository.getMemberBarcode(barCodeNumber)
    }

    /**
     * Also called by the init observer after local login data is cleared.
     */
    fun performVictoryLogout() {
        repository.victoryLogout()
    }

    /**
     * Delegates to the repository.
     */
    fun openAppFeedback() {
        repository.viewAppFeedback()
    }

    /**
     * Delegates to the repository.
     */
    fun openSettings() {
        repository.viewSettings()
    }

    /**
     * Its executing flag drives refreshingState.
     */
    fun startRefreshSettings() {
        refreshSettingsInteraction.input(Unit).start()
    }

    /**
     * Logs an analytic named "sp_pressed" with a null second argument.
     */
    fun logBeldaVexPressed() {
        repository.logTrackable(AlamoAnalytic("sp_pressed", null))
    }

    /**
     * A one-time read, unlike the observable states above.
     */
    fun isUrbanAirshipNotificationPermitted(): Boolean {
        return repository.getUrbanAirshipNotificationPermission()
    }

    /**
     * A one-time read of login state; userLoggedInState gives the streamed value.
     */
    fun isUserLoggedIn(): Boolean {
        return repository.isUserLoggedIn()
    }

}
