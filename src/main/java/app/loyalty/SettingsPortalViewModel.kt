/*
 * Builds the settings portal's state from repository streams and handles its user actions.
 * contextState merges six streams into a new InitialContext on every change and stores it in the
 * shared context field. loyaltyMemberState and the environment observer in init then patch that
 * object in place, so their updates only take effect once contextState has produced a context.
 * beldaVexStatusSource ranks the member into one of four statuses, exposed through
 * waitListLiveData. Logout takes two steps: cancelRequests starts the clearing interaction, and
 * that interaction's completion triggers the repository logout.
 */
package app.loyalty

import timber.log.Timber
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.LifecycleViewModel
import app.ui.extensions.observeEmissions
import com.selsabex.data.interactions.ClearLocalUserLoginDataInteraction
import com.selsabex.data.model.Location
import com.selsabex.data.model.MarketInfo
import com.selsabex.data.model.analytics.AlamoAnalytic
import com.selsabex.data.model.portals.Environment
import com.selsabex.data.model.portals.FirebaseFlags
import com.selsabex.data.model.portals.InitialContext
import com.selsabex.data.model.response.LoyaltyMember
import com.selsabex.data.model.sealedclasses.CanSubscribe
import com.selsabex.data.model.sealedclasses.BeldaVexStatus
import com.selsabex.data.model.sealedclasses.Subscriber
import com.selsabex.data.model.sealedclasses.Updating
import com.selsabex.data.model.sealedclasses.WaitList
import com.selsabex.data.repository.Repository
import com.selsabex.utils.extensions.toMap
import dagger.hilt.android.lifecycle.HiltViewModel
import com.selsabex.utils.binding.binder.Driver
import com.selsabex.utils.binding.binder.asDriver
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import com.selsabex.utils.binding.livedata.toObservable
import com.selsabex.utils.binding.type.Optional
import com.selsabex.data.model.portals.NativePages
import com.selsabex.utils.binding.binder.bindState

@HiltViewModel
class SettingsPortalViewModel @Inject constructor(
    private val repository: Repository,
    private val clearLocalUserLoginDataInteraction: ClearLocalUserLoginDataInteraction
) : LifecycleViewModel() {

    /**
     * Null until contextState is first collected and emits. The member map and the environment
     * observer each skip their update while it is null.
     */
    var context: InitialContext? = null

    private val userLoggedInState: Driver<Boolean> by lazy {
        repository.isUserLoggedInObservable().asDriver(false)
    }

    val loyaltyMemberState: Driver<Optional<LoyaltyMember>> by lazy {
        repository.getLoyaltyMemberObservable()
            .map { loyaltyMember: LoyaltyMember ->
                this.context?.let { portalContext ->
                    if (portalContext.loyaltyMember != null) {
                        // The member is only replaced when the context already holds one, and
                        // contextState assigns it only for a logged-in user.
                        portalContext.loyaltyMember = loyaltyMember
                    }
                    // The session id is refreshed on every member emission, whatever the login
                    // state.
                    portalContext.userSessionId = repository.getUserSessionId()
                    Timber.tag("SettingsPortalIonic").d("user session id in updated context ${portalContext.userSessionId}")
                }
                Optional(
                    loyaltyMember
                )
            }
            .asDriver(Optional())
    }
    val contextState: Driver<Optional<InitialContext>> by lazy {
        // combineLatest emits nothing until all six sources have emitted once, then re-runs on any
        // change. The casts below read results by position, so the list order and the indices must
        // change together.
        Observable.combineLatest(
            listOf(
                repository.getNearestMarketObservable(),
                repository.getHasRegisteredForBeldaVexWaitlistObservable(),
                repository.isInOpenMarketObservable(),
                repository.isOpenAccessEnabledObservable(),
                repository.isPasswordStoredObservable(),
                repository.isUserLoggedInObservable()
            )
        ) { results ->
            val marketInfo = results[0] as MarketInfo
            val waitListStatus = results[1] as Boolean
            val isOpenAccessBeldaVexMarket = results[2] as Boolean
            val openAccessEnabled = results[3] as Boolean
            val passwordPersisted = results[4] as Boolean
            val isLoggedIn = results[5] as Boolean
            // Read once here rather than streamed, so a member change alone does not rebuild the
            // context; loyaltyMemberState handles that case.
            val loyaltyMember = repository.getLoyaltyMember()
            val firebaseFlags = FirebaseFlags(
                openAccessEnabled
            )
            // A new object is built on every emission, so anything other observers patched into
            // the previous context is replaced by the repository's current values.
            val portalContext = InitialContext(
                "/settings"
            ).apply {
                environment = Environment(
                    repository.getCurrentEnvironment()?.domain
                )
                marketSlug = marketInfo.marketSlug
                marketName = marketInfo.marketName
                this.isOpenAccessBeldaVexMarket = isOpenAccessBeldaVexMarket
                this.firebaseFlags = firebaseFlags
                version = "6.4.5"
                userSessionId = repository.getUserSessionId()
                deviceId = repository.getDeviceID()
                // User-specific data is only passed to the portal when logged in
                if (isLoggedIn) {
                    isPasswordPersisted = passwordPersisted
                    isRegisteredForBeldaVexWaitlist = waitListStatus
                    authToken = repository.getUserAccessToken()
                    this.loyaltyMember = loyaltyMember
                }
                // Force the native pages that are enabled in the config
                repository.showNativeScreens()?.let { config ->
                    val dataMap = config.toMap()
                    // Keeps only entries whose value is true. For example, page1 to true and page2
                    // to false leaves page1, so only the NativePages entry keyed by page1 is
                    // forced.
                    val activated = dataMap.filterValues { value -> value }
                    val pages = NativePages.pages
                    val nativePages = pages.filterKeys { page -> activated.containsKey(page) }.values
                    // When no enabled key matches, nativePagesToForce keeps its default instead of
                    // being set to an empty list.
                    if (nativePages.isNotEmpty()) {
                        nativePagesToForce = ArrayList(nativePages)
                    }
                }
            }
            // Stored as a side effect of the mapping so the other observers can patch the latest
            // context.
            context = portalContext
            Optional<InitialContext>(portalContext)
        }.asDriver(Optional())
    }
    /**
     * Returns waitListStatus, which init binds to beldaVexStatusSource with WaitList passed to
     * asDriver.
     */
    val waitListLiveData: LiveData<Any> by lazy { waitListStatus }

    private val beldaVexStatusSource: Observable<BeldaVexStatus> by lazy {
        Observable.combineLatest(
            listOf(
                repository.getLoyaltyMemberObservable(),
                repository.isInOpenMarketObservable(),
                repository.isInUpdatingBeldaVexStateObservable(),
                repository.isOpenAccessEnabledObservable()
            )
        ) { results ->
            val loyaltyMember = results[0] as LoyaltyMember
            val hasAnnualPass = results[1] as Boolean
            val isInUpdatingBeldaVexState = results[2] as Boolean
            val openAccessEnabled = results[3] as Boolean
            // Branches are checked in order, so an active subscription wins. Example: no
            // subscription, hasAnnualPass and openAccessEnabled true, not updating gives
            // CanSubscribe. The same inputs while updating give Updating. Not updating with open
            // access disabled gives WaitList.
            if (loyaltyMember.hasActiveSubscription == true) {
                Subscriber
            } else if (hasAnnualPass && openAccessEnabled && !isInUpdatingBeldaVexState) {
                CanSubscribe
            } else if (isInUpdatingBeldaVexState && loyaltyMember.hasActiveSubscription != true) {
                Updating
            } else {
                WaitList
            }
        }
    }

    val beldaVexStatusState: Driver<Unit> by lazy {
        // Only true results pass, mapped to Unit, so observers receive a bare signal whenever an
        // eligible member coincides with a visible dialog.
        Observable.combineLatest(
            repository.getLoyaltyMemberObservable(),
            dialogVisible.toObservable()
        ) { loyaltyMember, show ->
            isEligibleForBeldaVex(loyaltyMember) && show
        }
            .filter { it }
            .map { }
            .asDriver(Unit)
    }

    /**
     * Shared by persistSeenDialog and isEligibleForBeldaVex. Once it is persisted as true, the
     * member stops being eligible on later emissions.
     */
    private val seenBeldaVexDialogKey = "seen_season_pass_install_dialog"

    /**
     * These fields are read inside lazy blocks declared above. This works because lazy bodies only
     * run on first access, and init, which uses them, comes after these initializers.
     */
    private val dialogVisible = MutableLiveData<Boolean>()
    private val hasRegisteredWaitlist = MutableLiveData<Boolean>()
    private val waitListStatus = MutableLiveData<Any>()

    init {
        hasRegisteredWaitlist.bindState(
            this,
            repository.getHasRegisteredForBeldaVexWaitlistObservable().asDriver(false)
        )
        waitListStatus.bindState(
            this,
            beldaVexStatusSource.asDriver(WaitList)
        )
        // Logout runs only after the clearing interaction started by cancelRequests reports
        // completion.
        clearLocalUserLoginDataInteraction.completed.observeEmissions(this) {
            performLogout()
        }
        // While context is null the change is dropped; the next contextState emission reads the
        // environment from the repository instead.
        repository.getEnvironmentObservable().observeEmissions(this) {
            this@SettingsPortalViewModel.context?.environment = Environment(
                domain = it.domain
            )
            Timber.tag("AAAAA").d("env is ${it.domain}")
        }
    }

    fun cacheLoyaltyMember(loyaltyMember: LoyaltyMember) {
        repository.backgroundCacheLoyaltyMember(loyaltyMember)
    }

    fun refreshDataIfNeeded(doNotCheckForLastRefresh: Boolean) {
        // Passing true forces the fetch even when needDataRefresh reports that nothing is due.
        if (repository.needDataRefresh() || doNotCheckForLastRefresh) {
            repository.backgroundFetchUpcomingTickets()
            // The time is recorded right after the background fetch starts, not when it finishes.
            repository.setLastTimeDataRefreshed(System.currentTimeMillis())
        }
    }

    fun fetchRewards() {
        repository.backgroundFetchRewards()
    }

    fun logBeldaVexPressed() {
        val item = AlamoAnalytic("sp_pressed", null)
        repository.logTrackable(item)
    }

    fun cancelRequests() {
        // Starting the interaction leads to performLogout through the completion observer
        // registered in init.
        clearLocalUserLoginDataInteraction.input(Unit).start()
        repository.cancelUserRequests()
    }

    private fun performLogout() {
        repository.victoryLogout()
    }

    fun selectMarket(market: Location) {
        repository.setNearestMarket(
            marketInfo = MarketInfo(
                marketName = market.name,
                marketSlug = market.slug
            ),
            notify = true,
            marketMetaData = Location.MetaData(
                isOpenAccess = market.isOpenAccessBeldaVexMarket,
                isFoodPreorderRequired = market.isFoodPreorderRequired,
                isMaxSafetyOperation = market.isMaxSafetyOperation,
                foodPreorderAvailability = market.foodPreorderAvailability
            )
        )
        // A missing slug is still sent, as an empty string, instead of skipping the call.
        repository.marketSelection(slug = market.slug ?: "")
    }

    fun persistSeenDialog() {
        repository.persistBoolean(value = true, key = seenBeldaVexDialogKey)
    }

    fun setDialogVisible(isVisible: Boolean) {
        // Assigned through value, so this must be called on the main thread. Changes feed
        // beldaVexStatusState.
        dialogVisible.value = isVisible
    }

    fun openAppFeedback() {
        repository.viewAppFeedback()
    }

    fun openSettings() {
        repository.viewSettings()
    }

    // Season pass holder whose current device is not yet signed in and who has not seen the dialog
    private fun isEligibleForBeldaVex(loyaltyMember: LoyaltyMember): Boolean {
        // Missing fields count as false or empty. Example: an active subscription, a null
        // isCurrentDeviceActive, no active devices, an unseen dialog and no update gives true. A
        // single active device makes it false.
        val hasBeldaVex = loyaltyMember.hasActiveSubscription ?: false
        val signedIntoBeldaVex = loyaltyMember.isCurrentDeviceActive ?: false
        val activeBeldaVexDevices = loyaltyMember.activeSubscriptionDevices ?: listOf()
        val persistedSeenDialog = repository.getPersistedBoolean(
            key = seenBeldaVexDialogKey
        )
        val isUpdating = loyaltyMember.isUpdating()
        return hasBeldaVex && !signedIntoBeldaVex && activeBeldaVexDevices.isEmpty() && !persistedSeenDialog && !isUpdating
    }

}
