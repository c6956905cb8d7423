/*
 * Turns repository streams into drivers for the home screen's views, and starts the refreshes the
 * screen asks for. Each driver is built once, on first use, by a factory Function in the companion
 * that takes the view model and maps or merges repository observables into a visibility, a list or
 * a value. The init block wires the filter pipeline: each of the three selection LiveData takes
 * the picked entry from its list of choices, and their latest values filter all filterable
 * presentations into filteredPresentations, which the list, empty-list and state drivers read. A
 * suppressAutoFetch flag is set by a completed fetch and cleared by a market name change or a
 * manual refresh, and it decides whether refreshIfAllowed fetches again.
 */
package app.ui.home

import androidx.lifecycle.MutableLiveData
import app.res.StringIds2
import app.ui.LifecycleViewModel
import com.selsabex.utils.binding.binder.bindTo
import com.selsabex.utils.binding.binder.toDistinct
import com.selsabex.utils.binding.binder.Driver
import com.selsabex.utils.binding.binder.drive
import app.ui.extensions.observeEmissions
import app.ui.extensions.observeWithLifecycle
import com.selsabex.utils.binding.livedata.asObservable
import com.selsabex.utils.binding.type.Optional
import com.selsabex.data.interactions.RefreshMarketScheduleInteraction
import com.selsabex.data.model.ClosedModalInfo
import com.selsabex.data.model.FilterSelection
import com.selsabex.data.model.FilterablePresentation
import com.selsabex.data.model.MarketInfo
import com.selsabex.data.model.MarketScheduleInfo
import com.selsabex.data.model.sealedclasses.AlamoEnvironment
import com.selsabex.data.repository.MarketScheduleRepository
import com.selsabex.data.repository.Repository
import com.selsabex.utils.binding.type.Visibility
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Predicate
import java.util.Locale
import javax.inject.Inject
import io.reactivex.rxjava3.core.Observable

/**
 * The three injected repositories and the interaction are read by the instance methods and also by
 * the companion factories, through the viewModel argument each factory receives.
 */
@HiltViewModel
class HomeViewModel @Inject constructor(
    private val repository: Repository,
    private val marketScheduleRepository: MarketScheduleRepository,
    private val refreshMarketScheduleInteraction: RefreshMarketScheduleInteraction
) : LifecycleViewModel() {

    /**
     * Holds stateless mappers and factories that build drivers for one view model. A factory
     * lambda reads other companion values only when it is applied, which happens after the
     * companion has finished initializing, so it may use values declared further down, such as
     * ScheduleErrorGone or FilteredFetchingFilter.
     */
    companion object {

        /**
         * Passes only true, so a fetch ending (false) emits nothing and the empty-list driver
         * keeps whatever the filtered list or an error last set.
         */
        private val EmptyListFetchingFilter = Predicate<Boolean> { it }
        
        /**
         * Used by the empty-list driver, so a market info error hides the empty-list message as
         * well as the list.
         */
        private val HeaderErrorGone = Function<Throwable, Visibility> { Visibility.GONE }
        
        /**
         * The inverse of NonEmptyListVisibility: an empty filtered list gives VISIBLE and a list
         * with one presentation gives GONE.
         */
        private val EmptyListVisibility = Function<List<*>, Visibility> { filteredPresentations ->
            if (filteredPresentations.isNotEmpty()) Visibility.GONE else Visibility.VISIBLE
        }

        private val ScheduleInfoVisible = Function<MarketScheduleInfo, Visibility> { Visibility.VISIBLE }
        
        private val MarketInfoErrorGone = Function<Throwable, Visibility> { Visibility.GONE }
        
        private val ScheduleFetchingFilter = Predicate<Boolean> { it }
        
        private val ScheduleFetchingGone = Function<Boolean, Visibility> { Visibility.GONE }

        /**
         * Three merged sources, and the latest emission wins: a fetch starting hides the schedule,
         * arriving schedule info shows it, and an error hides it. Because the fetch-end value is
         * filtered out, the schedule stays hidden from the start of a fetch until info or an error
         * arrives.
         */
        private val createMarketScheduleVisibility = Function<HomeViewModel, Driver<Visibility>> { viewModel ->
            val fetchingInfo = viewModel.marketScheduleRepository.isFetchingMarketInfoObservable
                    .filter(ScheduleFetchingFilter)
                    .map(ScheduleFetchingGone)

            val scheduleInfo = viewModel.marketScheduleRepository.marketInfoObservable
                    .map(ScheduleInfoVisible)

            val infoError = viewModel.marketScheduleRepository.marketInfoErrorObservable
                    .map(MarketInfoErrorGone)

            val observable = Observable
                    .merge(fetchingInfo, scheduleInfo, infoError)
            observable.drive(Visibility.GONE)
        }
        
        private val HeaderFetchingFilter = Predicate<Boolean> { it }
        
        private val HeaderFetchingVisible = Function<Boolean, Visibility> { Visibility.VISIBLE }
        
        private val ScheduleInfoGone = Function<MarketScheduleInfo, Visibility> { Visibility.GONE }

        /**
         * Works in the opposite way to the schedule driver: the header shows while a fetch is
         * running and hides once schedule info or an error arrives.
         */
        private val createHeaderVisibility = Function<HomeViewModel, Driver<Visibility>> { viewModel ->
            val fetchingInfo = viewModel.marketScheduleRepository.isFetchingMarketInfoObservable
                    .filter(HeaderFetchingFilter)
                    .map(HeaderFetchingVisible)

            val scheduleInfo = viewModel.marketScheduleRepository.marketInfoObservable
                    .map(ScheduleInfoGone)

            val infoError = viewModel.marketScheduleRepository.marketInfoErrorObservable
                    .map(ScheduleErrorGone)

            val observable = Observable
                    .merge(fetchingInfo, scheduleInfo, infoError)
            observable.drive(Visibility.GONE)
        }

        // Each selection starts at the entry marked selected: a new list marks its first, and a home opened
        // again is handed the lists with the picks of the home before.
        private fun picked(selections: List<*>) =
            Optional(selections.firstOrNull { (it as FilterSelection<*>).isSelected } ?: selections.firstOrNull())

        /**
         * All three selection mappers delegate to picked. Every element must be a FilterSelection,
         * or the cast there throws. For example, entries [A, B(selected)] give B, [A, B] with
         * nothing selected give A, and an empty list gives an Optional holding null.
         */
        private val PresentationSelectionMapper = Function { attributes: List<*> ->
            picked(attributes)
        }

        private val TheaterSelectionMapper = Function { selections: List<*> ->
            picked(selections)
        }

        private val DateSelectionMapper = Function { selections: List<*> ->
            picked(selections)
        }

        /**
         * Shows the list only when the latest filter result has entries; a fetch starting or an
         * error hides it. The filter result comes from filteredPresentations, which is filled only
         * by the wiring bindFilterSelections sets up in init.
         */
        private val createListVisibility = Function<HomeViewModel, Driver<Visibility>> { viewModel ->
            val fetchingFiltered = viewModel.marketScheduleRepository.isFetchingMarketInfoObservable
                    .filter(FilteredFetchingFilter)
                    .map(FilteredFetchingGone)

            // Each new filter result decides list visibility again at once.
            val filteredChanged = viewModel.filteredPresentations.asObservable()
                    .map(NonEmptyListVisibility)

            val filterError = viewModel.marketScheduleRepository.marketInfoErrorObservable
                    .map(FilterErrorGone)

            val observable = Observable
                    .merge(fetchingFiltered, filteredChanged, filterError)
            observable.drive(Visibility.GONE)
        }

        /**
         * Receives combineLatest's values in source order: index 0 is the tickets list and index 1
         * is the logged-in flag. For example, two tickets while logged in gives VISIBLE; no
         * tickets, or logged out, gives GONE.
         */
        private val TicketsLoggedInVisibility = Function<Array<Any>, Visibility> { values ->
            val tickets = values[0] as List<*>
            val loggedIn = values[1] as Boolean
            if (tickets.isNotEmpty() && loggedIn) Visibility.VISIBLE else Visibility.GONE
        }
        
        /**
         * Overlay mappers: a fetch starting, a market name change or an environment change map to
         * INVISIBLE, while a closed-modal event maps to VISIBLE.
         */
        private val OverlayFetchingFilter = Predicate<Boolean> { it }
        private val OverlayFetchingHidden = Function<Boolean, Visibility> { Visibility.INVISIBLE }
        private val ClosedModalVisible = Function<ClosedModalInfo, Visibility> { Visibility.VISIBLE }
        private val MarketNameChangedHidden = Function<Unit, Visibility> { Visibility.INVISIBLE }

        private val EnvironmentHidden = Function<AlamoEnvironment, Visibility> { Visibility.INVISIBLE }

        /**
         * Sets only the closed modal's image: GONE when the modal info has imageEnabled set to
         * false.
         */
        private val ClosedModalImageVisibility = Function<ClosedModalInfo, Visibility> {
            if (it.imageEnabled) Visibility.VISIBLE else Visibility.GONE
        }

        private val ClosedModalMessageMapper = Function<ClosedModalInfo, String> { it.message }

        private val FilteredFetchingFilter = Predicate<Boolean> { it }
        
        private val FilteredFetchingGone = Function<Boolean, Visibility> { Visibility.GONE }
        
        /**
         * Used by the list driver: any entry shows the list, and an empty result hides it.
         */
        private val NonEmptyListVisibility = Function<List<*>, Visibility> { filteredPresentations ->
            if (filteredPresentations.isNotEmpty()) Visibility.VISIBLE else Visibility.GONE
        }
        
        private val FilterErrorGone = Function<Throwable, Visibility> { Visibility.GONE }

        /**
         * Mappers for the market info error view: only an error shows it; a fetch starting or
         * arriving info hides it.
         */
        private val MarketInfoFetchingFilter = Predicate<Boolean> { it }
        
        private val MarketInfoFetchingGone = Function<Boolean, Visibility> { Visibility.GONE }
        
        private val MarketInfoGone = Function<MarketScheduleInfo, Visibility> { Visibility.GONE }
        
        private val MarketInfoErrorVisible = Function<Throwable, Visibility> { Visibility.VISIBLE }
        /**
         * Mappers for the closed-modal hidden flag: a closed-modal event maps to true, and a
         * market name change or an environment change maps it back to false.
         */
        private val ClosedModalToTrue = Function<ClosedModalInfo, Boolean> { true }
        private val MarketNameChangedToFalse = Function<Unit, Boolean> { false }
        private val EnvironmentToFalse = Function<AlamoEnvironment, Boolean> { false }

        private val MarketNameMapper = Function<MarketInfo, Optional<String>> { Optional(it.marketName) }

        private val PresentationAttributeMapper = Function<MarketScheduleInfo, List<*>> {
            it.presentationAttributeFilterSelections
        }

        private val TheaterFilterMapper = Function<MarketScheduleInfo, List<*>> {
            it.theaterFilterSelections
        }

        /**
         * Hides the theater selector when there is exactly one choice. For example, size 0 gives
         * VISIBLE, 1 gives GONE and 3 gives VISIBLE.
         */
        private val TheaterSelectorVisibility = Function<List<*>, Visibility> { selections ->
            if (selections.size == 1) Visibility.GONE else Visibility.VISIBLE
        }

        private val DateFilterMapper = Function<MarketScheduleInfo, List<*>> {
            it.dateFilterSelections
        }

        /**
         * Keeps only the first banner; an empty list yields an Optional holding null.
         */
        private val TicketBannerMapper = Function<List<*>, Optional<Any>> { banners ->
            Optional<Any>().apply {
                value = banners.firstOrNull()
            }
        }

        /**
         * Lets notExecuting run opposite to executingVisibility, both reading the same interaction
         * stream.
         */
        private val ExecutingNegation = Function<Boolean, Boolean> { executing -> !executing }

        private val createNearestMarketName = Function<HomeViewModel, Driver<Optional<String>>> { viewModel ->
            viewModel.repository.getNearestMarketObservable()
                    .map(MarketNameMapper)
                    .toDistinct()
                    .drive()
        }

        private val createFilteredPresentationsState = Function<HomeViewModel, Driver<List<FilterablePresentation>>> { viewModel ->
            viewModel.filteredPresentations.asObservable().drive(emptyList())
        }

        /**
         * Each of the three selection drivers maps every new market info to one list of choices,
         * and bindFilterSelections turns each list into a pick.
         */
        private val createPresentationAttributeSelections = Function<HomeViewModel, Driver<List<*>>> { viewModel ->
            viewModel.marketScheduleRepository.marketInfoObservable
                    .map(PresentationAttributeMapper)
                    .drive(emptyList<Any>())
        }

        private val createTheaterFilterSelections = Function<HomeViewModel, Driver<List<*>>> { viewModel ->
            viewModel.marketScheduleRepository.marketInfoObservable
                    .map(TheaterFilterMapper)
                    .drive(emptyList<Any>())
        }

        /**
         * Built on the theater selections driver rather than on the repository, so the first call
         * here also creates theaterFilterSelections.
         */
        private val createTheaterSelectorVisibility = Function<HomeViewModel, Driver<Visibility>> { viewModel ->
            viewModel.getTheaterFilterSelections().toObservable()
                    .map(TheaterSelectorVisibility)
                    .drive(Visibility.VISIBLE)
        }

        private val createDateFilterSelections = Function<HomeViewModel, Driver<List<*>>> { viewModel ->
            viewModel.marketScheduleRepository.marketInfoObservable
                    .map(DateFilterMapper)
                    .drive(emptyList<Any>())
        }

        private val createTicketBanners = Function<HomeViewModel, Driver<Optional<Any>>> { viewModel ->
            viewModel.repository.getTicketsObservable()
                    .map(TicketBannerMapper)
                    .drive(Optional<Any>())
        }

        private val createExecutingVisibility = Function<HomeViewModel, Driver<Boolean>> { viewModel ->
            viewModel.refreshMarketScheduleInteraction.executing
                    .drive(false)
        }

        /**
         * The negation of the executing stream; true is handed to drive, the complement of the
         * false that executingVisibility hands to drive.
         */
        private val createNotExecuting = Function<HomeViewModel, Driver<Boolean>> { viewModel ->
            viewModel.refreshMarketScheduleInteraction.executing
                    .map(ExecutingNegation)
                    .drive(true)
        }

        /**
         * The latest of four events decides. For example, a closed-modal event after a fetch start
         * shows the overlay until a name change, an environment change or the next fetch start
         * hides it.
         */
        private val createOverlayVisibility = Function<HomeViewModel, Driver<Visibility>> { viewModel ->
            val fetchingInfo = viewModel.marketScheduleRepository.isFetchingMarketInfoObservable
                    .filter(OverlayFetchingFilter)
                    .map(OverlayFetchingHidden)

            val showClosedModal = viewModel.marketScheduleRepository.showClosedModalObservable
                    .map(ClosedModalVisible)

            val nameChanged = viewModel.repository.getMarketNameChangedObservable()
                    .map(MarketNameChangedHidden)

            val environmentChanged = viewModel.repository.getEnvironmentObservable()
                    .map(EnvironmentHidden)

            val observable = Observable
                    .merge(fetchingInfo, showClosedModal, nameChanged, environmentChanged)
            observable.drive(Visibility.INVISIBLE)
        }

        /**
         * Unlike the overlay, this driver depends only on closed-modal events, and each event sets
         * the image's visibility.
         */
        private val createClosedModalVisibility = Function<HomeViewModel, Driver<Visibility>> { viewModel ->
            viewModel.marketScheduleRepository.showClosedModalObservable
                    .map(ClosedModalImageVisibility)
                    .drive(Visibility.VISIBLE)
        }

        /**
         * Maps each closed-modal event to its message text; unlike the visibility drivers, drive
         * is given no value here.
         */
        private val createClosedModalMessage = Function<HomeViewModel, Driver<String>> { viewModel ->
            viewModel.marketScheduleRepository.showClosedModalObservable
                    .map(ClosedModalMessageMapper)
                    .drive()
        }

        /**
         * combineLatest emits only after both the tickets and the login state have emitted, and
         * then again on each later change of either one.
         */
        private val createTicketsVisibility = Function<HomeViewModel, Driver<Visibility>> { viewModel ->
            Observable
                    .combineLatest(
                            listOf(
                                    viewModel.repository.getTicketsObservable(),
                                    viewModel.repository.isUserLoggedInObservable()
                            ),
                            TicketsLoggedInVisibility
                    )
                    .drive(Visibility.INVISIBLE)
        }

        private val createClosedModalHidden = Function<HomeViewModel, Driver<Boolean>> { viewModel ->
            val showClosedModal = viewModel.marketScheduleRepository.showClosedModalObservable
                    .map(ClosedModalToTrue)

            val nameChanged = viewModel.repository.getMarketNameChangedObservable()
                    .map(MarketNameChangedToFalse)

            val environmentChanged = viewModel.repository.getEnvironmentObservable()
                    .map(EnvironmentToFalse)

            Observable
                    .merge(showClosedModal, nameChanged, environmentChanged)
                    .drive(false)
        }

        /**
         * The error view becomes visible only after an error, and hides again as soon as a new
         * fetch starts or info arrives.
         */
        private val createMarketInfoVisibility = Function<HomeViewModel, Driver<Visibility>> { viewModel ->
            val fetchingInfo = viewModel.marketScheduleRepository.isFetchingMarketInfoObservable
                    .filter(MarketInfoFetchingFilter)
                    .map(MarketInfoFetchingGone)

            val marketInfo = viewModel.marketScheduleRepository.marketInfoObservable
                    .map(MarketInfoGone)

            val infoError = viewModel.marketScheduleRepository.marketInfoErrorObservable
                    .map(MarketInfoErrorVisible)

            val observable = Observable
                    .merge(fetchingInfo, marketInfo, infoError)
            observable.drive(Visibility.GONE)
        }

        private val ScheduleErrorGone = Function<Throwable, Visibility> { Visibility.GONE }

        private val EmptyListFetchedFetching = Function<Boolean, Visibility> { Visibility.GONE }

        /**
         * Shows the empty-state message when the filtered list is empty, and hides it when a fetch
         * starts or an error arrives.
         */
        private val createEmptyListVisibility = Function<HomeViewModel, Driver<Visibility>> { viewModel ->
            val fetchingInfo = viewModel.marketScheduleRepository.isFetchingMarketInfoObservable
                    .filter(EmptyListFetchingFilter)
                    .map(EmptyListFetchedFetching)

            val filteredPresentations = viewModel.filteredPresentations.asObservable()
                    .map(EmptyListVisibility)

            val infoError = viewModel.marketScheduleRepository.marketInfoErrorObservable
                    .map(HeaderErrorGone)

            val observable = Observable
                    .merge(fetchingInfo, filteredPresentations, infoError)
            observable.drive(Visibility.GONE)
        }

        /**
         * Builds a predicate that reads suppressAutoFetch on every emission rather than once, so
         * any change to the flag applies to the fetch completions that follow.
         */
        private val AutoFetchAllowedFilter = Function<HomeViewModel, Predicate<Unit>> { viewModel ->
            Predicate { !viewModel.suppressAutoFetch }
        }

        /**
         * Emits only for completions that arrive while auto fetch is allowed.
         * FetchCompletedHandler then sets suppressAutoFetch, so later completions pass only after
         * MarketNameChange or startRefreshInteraction clears it.
         */
        private val createFetchCompleted = Function<HomeViewModel, Driver<Unit>> { viewModel ->
            viewModel.marketScheduleRepository.marketScheduleFetchCompleted
                    .filter(AutoFetchAllowedFilter.apply(viewModel))
                    .drive(Unit)
        }

        /**
         * Registered only when repository.isDebug() is true (see bindObservables); each
         * environment emission refreshes home data.
         */
        private val EnvironmentChange = Function<HomeViewModel, (AlamoEnvironment) -> Unit> {
            viewModel -> { viewModel.refreshHomeData() }
        }

        /**
         * A market name change turns auto fetching back on.
         */
        private val MarketNameChange = Function<HomeViewModel, (Unit) -> Unit> {
            viewModel -> { viewModel.suppressAutoFetch = false }
        }

        /**
         * Each completion that passes the filter turns auto fetching off, so refreshIfAllowed
         * stops fetching again.
         */
        private val FetchCompletedHandler = Function<HomeViewModel, (Unit) -> Unit> {
            viewModel -> { viewModel.suppressAutoFetch = true }
        }

        /**
         * Handed to the refresh interaction as its start input.
         */
        private val StartTrigger = Unit
    }

    /**
     * Set to true by refreshDataIfNeeded when it starts a refresh; the view reaches it through
     * getRefreshing.
     */
    private val refreshing = MutableLiveData<Boolean>()
    /**
     * The selection LiveData hold an Optional so that an empty list of choices can still be
     * represented. bindFilterSelections feeds each one, and its getter exposes it as mutable, so
     * the view can also write a pick into it.
     */
    private val presentationSelection = MutableLiveData<Optional<Any?>>()
    private val theaterSelection = MutableLiveData<Optional<Any?>>()
    private val dateSelection = MutableLiveData<Optional<Any?>>()
    /**
     * Each driver below is built on first access by applying its companion factory to this
     * instance; Kotlin's lazy then returns the same driver on every later getter call.
     */
    private val nearestMarketName: Lazy<Driver<Optional<String>>> = lazy { createNearestMarketName.apply(this) }

    private val overlayVisibility: Lazy<Driver<Visibility>> = lazy { createOverlayVisibility.apply(this) }

    private val closedModalVisibility: Lazy<Driver<Visibility>> = lazy { createClosedModalVisibility.apply(this) }

    private val closedModalMessage: Lazy<Driver<String>> = lazy { createClosedModalMessage.apply(this) }

    private val notExecuting: Lazy<Driver<Boolean>> = lazy { createNotExecuting.apply(this) }

    private val closedModalHidden: Lazy<Driver<Boolean>> = lazy { createClosedModalHidden.apply(this) }

    private val fetchCompleted: Lazy<Driver<Unit>> = lazy { createFetchCompleted.apply(this) }

    private val emptyListVisibility: Lazy<Driver<Visibility>> = lazy { createEmptyListVisibility.apply(this) }

    private val theaterSelectorVisibility: Lazy<Driver<Visibility>> = lazy { createTheaterSelectorVisibility.apply(this) }

    private val listVisibility: Lazy<Driver<Visibility>> = lazy { createListVisibility.apply(this) }

    private val filteredPresentationsState: Lazy<Driver<List<FilterablePresentation>>> = lazy { createFilteredPresentationsState.apply(this) }

    private val presentationAttributeSelections: Lazy<Driver<List<*>>> = lazy { createPresentationAttributeSelections.apply(this) }

    private val theaterFilterSelections: Lazy<Driver<List<*>>> = lazy { createTheaterFilterSelections.apply(this) }

    private val dateFilterSelections: Lazy<Driver<List<*>>> = lazy { createDateFilterSelections.apply(this) }

    private val executingVisibility: Lazy<Driver<Boolean>> = lazy { createExecutingVisibility.apply(this) }

    private val marketInfoVisibility: Lazy<Driver<Visibility>> = lazy { createMarketInfoVisibility.apply(this) }

    private val ticketsVisibility: Lazy<Driver<Visibility>> = lazy { createTicketsVisibility.apply(this) }

    private val ticketBanners: Lazy<Driver<Optional<Any>>> = lazy { createTicketBanners.apply(this) }

    private val marketScheduleVisibility: Lazy<Driver<Visibility>> = lazy { createMarketScheduleVisibility.apply(this) }

    private val headerVisibility: Lazy<Driver<Visibility>> = lazy { createHeaderVisibility.apply(this) }

    /**
     * Holds the latest filter result; only the combined selection stream in bindFilterSelections
     * writes to it.
     */
    private val filteredPresentations = MutableLiveData<List<FilterablePresentation>>()

    /**
     * Becomes true after a completed fetch. While it is set, refreshIfAllowed does nothing and the
     * fetch-completed driver emits nothing.
     */
    private var suppressAutoFetch: Boolean = false

    /**
     * Mirrors isFetchingMarketInfoObservable so that refreshHomeData can read the current state
     * synchronously.
     */
    private val fetchingMarketInfo = MutableLiveData<Boolean>()

    /**
     * Must stay after all the property initializers: bindObservables reads the selection LiveData,
     * filteredPresentations and fetchingMarketInfo, which would still be null if init ran before
     * their declarations.
     */
    init {
        bindObservables()
    }

    /**
     * Each getter returns a lazily built driver, so the first call creates it.
     */
    fun getDateFilterSelections(): Driver<List<*>> = dateFilterSelections.value

    fun getClosedModalHidden(): Driver<Boolean> = closedModalHidden.value

    fun getMarketInfoVisibility(): Driver<Visibility> = marketInfoVisibility.value

    fun getFilteredPresentationsState(): Driver<List<FilterablePresentation>> = filteredPresentationsState.value

    fun getMarketScheduleVisibility(): Driver<Visibility> = marketScheduleVisibility.value

    fun getEmptyListVisibility(): Driver<Visibility> = emptyListVisibility.value

    fun getFetchCompleted(): Driver<Unit> = fetchCompleted.value

    fun getPresentationAttributeSelections(): Driver<List<*>> = presentationAttributeSelections.value

    fun getNotExecuting(): Driver<Boolean> = notExecuting.value

    fun getListVisibility(): Driver<Visibility> = listVisibility.value

    fun getHeaderVisibility(): Driver<Visibility> = headerVisibility.value

    fun getTicketsVisibility(): Driver<Visibility> = ticketsVisibility.value

    /**
     * Fills the format specifier of the localized title with the market name, upper-cased in the
     * device's default locale.
     */
    fun buildNearestMarketTitle(): CharSequence {
        return repository.getString(StringIds2.nearestMarketTitle)
                .format(repository.getNearestMarketName().uppercase(Locale.getDefault()))
    }

    /**
     * A path into refreshHomeData that respects suppressAutoFetch; after a completed fetch it does
     * nothing until the flag is cleared.
     */
    fun refreshIfAllowed() {
        if (!suppressAutoFetch) {
            refreshHomeData()
        }
    }

    fun getExecutingVisibility(): Driver<Boolean> = executingVisibility.value

    fun refreshUserAuthState() {
        repository.updateUserAuthState()
    }

    fun hasAllDevicesBeldaVex(): Boolean {
        return repository.allDevicesLaunchBeldaVex()
    }

    /**
     * When the repository asks for a refresh, this reloads data, records the refresh time and sets
     * refreshing; otherwise it only reorders the existing tickets.
     */
    fun refreshDataIfNeeded() {
        if (repository.needDataRefresh()) {
            refreshHomeData()
            repository.setLastTimeDataRefreshed(System.currentTimeMillis())
            refreshing.value = true
        } else {
            repository.resortTickets()
        }
    }

    fun hasAllTicketsBeldaVex(): Boolean {
        return repository.allTicketsLaunchBeldaVex()
    }

    /**
     * Clears the suppression first so that the fetch completion this refresh causes still passes
     * the filter in createFetchCompleted.
     */
    fun startRefreshInteraction() {
        suppressAutoFetch = false
        refreshMarketScheduleInteraction.startCoroutine(StartTrigger)
    }

    fun fetchMarketScheduleInBackground() {
        marketScheduleRepository.backgroundFetchMarketSchedule()
    }

    fun onTicketBannerTapped() {
        repository.tappedTicketBanner()
    }

    fun refreshInBackground() {
        repository.backgroundRefreshUpcomingTickets()
        repository.backgroundFetchMarketMetaData()
    }

    fun onHomeViewed() {
        repository.viewedHome()
    }

    /**
     * Combines the latest value of each selection. combineLatest emits only after all three have
     * emitted once, and then on every change.
     */
    fun bindFilterSelections() {
        val filtered = Observable.combineLatest(
            listOf(
                presentationSelection.asObservable().toDistinct(),
                theaterSelection.asObservable().toDistinct(),
                dateSelection.asObservable().toDistinct()
            ),
            Function { selections: Array<Any> ->
                val presentationSelection = (selections[0] as Optional<*>).orNull() as FilterSelection<*>?
                val theaterSelection = (selections[1] as Optional<*>).orNull() as FilterSelection<*>?
                val dateSelection = (selections[2] as Optional<*>).orNull() as FilterSelection<*>?

                val localEventId = dateSelection?.extraData as String?

                // Keeps the presentations having a home page filter that matches all three selections.
                marketScheduleRepository.allFilterablePresentations?.filter {
                    // A presentation is kept if any one of its home page filters matches on all
                    // three fields; an empty selection puts null on its side of the comparison.
                    it.validHomePageFilters.any {
                        it.presentationAttribute.displayString == presentationSelection?.displayString &&
                        it.theater.displayString == theaterSelection?.displayString &&
                        it.date.extraData == localEventId
                    }
                }.orEmpty()
            }
        )
        // Writes each result into filteredPresentations, which the list, empty-list and state
        // drivers read.
        filtered.observeEmissions(this) { 
            filteredPresentations.value = it
        }

        // Each selection follows its list of choices through picked, so a new list of choices
        // replaces the current pick with the list's selected or first entry.
        presentationSelection
            .bindTo(this, getPresentationAttributeSelections().toObservable().map(PresentationSelectionMapper).drive(Optional()))

        theaterSelection
            .bindTo(this, getTheaterFilterSelections().toObservable().map(TheaterSelectionMapper).drive(Optional()))

        dateSelection
            .bindTo(this, getDateFilterSelections().toObservable().map(DateSelectionMapper).drive(Optional()))
        
    }

    fun clearSessionIfActive() {
        if (repository.isSessionActive()) {
            repository.clearSession(true)
        }
    }

    /**
     * Runs from init; the environment listener is added only when repository.isDebug() is true.
     */
    fun bindObservables() {
        bindFilterSelections()
        if (repository.isDebug()) {
            repository.getEnvironmentObservable().observeEmissions(this, EnvironmentChange.apply(this))
        }
        // Creating the fetch-completed driver here makes its filter and handler active from
        // construction, so suppressAutoFetch is set after the first completed fetch.
        getFetchCompleted().observeWithLifecycle(this, FetchCompletedHandler.apply(this))
        repository.getMarketNameChangedObservable().observeEmissions(this, MarketNameChange.apply(this))
        // Keeps fetchingMarketInfo current for the early return in refreshHomeData.
        fetchingMarketInfo
                .bindTo(this, marketScheduleRepository.isFetchingMarketInfoObservable.drive(false))
    }

    /**
     * Records the refresh time before the guard, so the time is recorded even when the call then
     * stops because a fetch is running.
     */
    fun refreshHomeData() {
        repository.setLastTimeDataRefreshed(System.currentTimeMillis())

        // While a market info fetch is running, everything below is skipped, tickets and loyalty
        // included. A null value, meaning no value has arrived yet, does not count as fetching.
        if (fetchingMarketInfo.value == true) return

        fetchMarketScheduleInBackground()

        if (repository.canLoadTicketsOnHome()) {
            repository.backgroundFetchUpcomingTickets()
        }

        if (repository.canLoadLoyaltyMemberOnHome()) {
            repository.backgroundFetchLoyaltyMember()
        }
    }

    fun getTicketBanners(): Driver<Optional<Any>> = ticketBanners.value

    fun getTheaterFilterSelections(): Driver<List<*>> = theaterFilterSelections.value

    fun getTheaterSelectorVisibility(): Driver<Visibility> = theaterSelectorVisibility.value

    fun getOverlayVisibility(): Driver<Visibility> = overlayVisibility.value

    fun getClosedModalVisibility(): Driver<Visibility> = closedModalVisibility.value

    fun getClosedModalMessage(): Driver<String> = closedModalMessage.value

    /**
     * Returns the mutable LiveData itself, so a write from the view replaces the pick that picked
     * supplied.
     */
    fun getTheaterSelection(): MutableLiveData<Optional<Any?>> = theaterSelection

    fun getDateSelection(): MutableLiveData<Optional<Any?>> = dateSelection

    fun getNearestMarketName(): Driver<Optional<String>> = nearestMarketName.value

    fun getPresentationSelection(): MutableLiveData<Optional<Any?>> = presentationSelection

    fun getRefreshing(): MutableLiveData<Boolean> = refreshing
}
