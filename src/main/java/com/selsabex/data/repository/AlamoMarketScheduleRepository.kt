/*
 * Loads a market's schedule from the persisted cache and the API service, turns it into
 * per-presentation filter data and showtime maps, and publishes the results through LiveData shown
 * to callers as Observables. backgroundFetchMarketSchedule and refreshMarketSchedule both go
 * through getMarketSchedule, which fills marketScheduleLiveData and then calls
 * createFilterablePresentations. That method rebuilds the mutable lookup fields (sessions by id
 * and presentation, formats, attributes, event types, date/theater showtimes, film info) before it
 * posts the MarketScheduleInfo. The query methods read those fields without recomputing them.
 * userRewards feeds reward tickets back in, which rebuilds the reward map and the showtime maps.
 */
package com.selsabex.data.repository

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.selsabex.utils.binding.binder.actions.ActionBindable
import com.selsabex.utils.binding.binder.interfaces.Bindable
import com.selsabex.utils.binding.binder.asDriver
import com.selsabex.data.model.ClosedModalInfo
import com.selsabex.data.model.EventInfo
import com.selsabex.data.model.FilmInfo
import com.selsabex.data.model.FilterSelection
import com.selsabex.data.model.FilterablePresentation
import com.selsabex.data.model.HomePageFiltersSelection
import com.selsabex.data.model.MarketScheduleInfo
import com.selsabex.data.model.QueueInfo
import com.selsabex.data.model.RewardTicket
import com.selsabex.data.model.enums.Feature
import com.selsabex.data.model.persistance.Persistance
import com.selsabex.data.model.response.unified.Cinema
import com.selsabex.data.model.response.unified.Format
import com.selsabex.data.model.response.unified.MarketSchedule
import com.selsabex.data.model.response.unified.Presentation
import com.selsabex.data.model.response.unified.PresentationAttribute
import com.selsabex.data.model.response.unified.UnifiedMarketString
import com.selsabex.data.model.response.unified.UnifiedSession
import com.selsabex.data.model.response.unified.UnifiedSessionAttribute
import com.selsabex.data.model.sealedclasses.All
import com.selsabex.data.model.sealedclasses.EventTypeFilterOption
import com.selsabex.data.model.sealedclasses.FilterOption
import com.selsabex.data.model.sealedclasses.FormatFilterOption
import com.selsabex.data.model.sealedclasses.RewardAvailableBadge
import com.selsabex.data.model.sealedclasses.RewardsAvailable
import com.selsabex.data.model.sealedclasses.SessionAttributeBadgeUnified
import com.selsabex.data.model.sealedclasses.SessionAttributeFilterOption
import com.selsabex.data.model.sealedclasses.SessionBadge
import com.selsabex.data.model.sealedclasses.SessionEventInfoBadge
import com.selsabex.data.model.sealedclasses.SessionFormatBadge
import com.selsabex.data.model.sealedclasses.UnifiedSessionAttributeFilterOption
import com.selsabex.data.services.AlamoApiService
import com.selsabex.utils.interfaces.RemoteConfig
import com.selsabex.utils.interfaces.StringRetriever
import com.google.firebase.perf.metrics.AddTrace
import app.ui.extensions.observeEmissions
import app.ui.extensions.toDayMonthDay
import app.ui.extensions.toIsoDateString
import app.ui.extensions.withDeviceTimeZone
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.selsabex.utils.binding.livedata.asObservable
import app.logging.AppLogger
import com.selsabex.utils.binding.type.Optional
import app.res.StringIds
import com.selsabex.utils.binding.binder.unwrap
import app.fraud.FraudPrevention
import app.util.AppPreferences
import app.util.DateFormatter2
import app.util.DateTimeParsersKt.parseDateTimeLenient
import java.time.ZonedDateTime
import java.time.format.DateTimeParseException
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.SortedMap

/**
 * Its init block registers observers on lifecycleOwner, so data fetching starts from environment
 * or market changes as soon as the repository is built.
 */
class AlamoMarketScheduleRepository(
    internal val apiService: AlamoApiService,
    internal val persistance: Persistance,
    internal val prefsStorage: AppPreferences,
    private val lifecycleOwner: LifecycleOwner,
    private val stringRetriever: StringRetriever,
    private val remoteConfig: RemoteConfig
) : MarketScheduleRepository {

    /**
     * Set true when a background fetch starts and set false only by createFilterablePresentations,
     * once it publishes the new MarketScheduleInfo.
     */
    private val isFetchingMarketScheduleLiveData = MutableLiveData(false)
    /**
     * Holds the schedule most recently published by getMarketSchedule; an empty Optional means
     * neither the network nor a usable cache gave one.
     */
    private val marketScheduleLiveData = MutableLiveData<Optional<MarketSchedule>>()
    /**
     * Reset to an empty Optional at the start of each background fetch, so an old error is not
     * replayed to new subscribers as current.
     */
    private val marketScheduleErrorLiveData = MutableLiveData<Optional<Throwable>>()
    /**
     * Starts as an empty Optional, so allFilterablePresentations and every lookup built on it
     * return null until the first build finishes.
     */
    private val marketScheduleInfoLiveData = MutableLiveData(Optional<MarketScheduleInfo>())
    /**
     * Emits Unit at most once per getMarketSchedule call: after the cache is published, after a
     * failure with nothing published, or at the end.
     */
    private val marketScheduleCompletedLiveData = MutableLiveData<Unit>()
    /**
     * Filled by showClosedModalBindable from the closed-modal driver; only non-null values are
     * stored.
     */
    private val showClosedModalLiveData = MutableLiveData<Optional<ClosedModalInfo>>()

    /**
     * Lazy, so the bindable exists only once bindShowClosedModal binds it; its action writes into
     * showClosedModalLiveData.
     */
    private val showClosedModalBindable by lazy {
        ActionBindable<Optional<ClosedModalInfo>> {
            if (it != null) {
                showClosedModalLiveData.value = it
            }
        }
    }

    /**
     * Presentation slug mapped to a map keyed "businessDateClt|cinemaId", whose values are
     * "showTimeClt|status|sessionId" strings; only clearData empties it.
     */
    private var dateTheaterAndShowtimeGroupedByFilmSlug =
        LinkedHashMap<String, LinkedHashMap<String, List<String>>>()

    /**
     * Keyed by presentation slug; a parent's list also holds the sessions of one of its associated
     * presentations, as built in createFilterablePresentations.
     */
    private var sessionsGroupedByFilm: Map<String, List<UnifiedSession>> = emptyMap()
    /**
     * Keys are nullable because session ids may be null; each session in allSessions gets an
     * entry, possibly an empty list.
     */
    private var rewardsGroupedBySessionId: HashMap<String?, List<RewardTicket>> = HashMap()

    /**
     * Filled by createFilmInfoMap and read by getFilmInfo; entries are added or replaced on each
     * build.
     */
    private val filmInfoGroupedByFilmSlug = LinkedHashMap<String, FilmInfo>()

    /**
     * Per-presentation filter data built by createSessionAttributeMap, createFormatMap and
     * createEventTypeMap; createFilmInfoMap reads all three.
     */
    private var sessionAttributesGroupedByFilm = HashMap<String, List<UnifiedSessionAttribute>>()
    private var formatsGroupedByFilm = HashMap<String, List<Format>>()
    private var eventTypeGroupedByFilm = HashMap<String, List<EventInfo>>()

    /**
     * Full market list used for filter options, while sessionAttributes below serves badge
     * lookups; both are replaced only when the schedule carries a non-null list.
     */
    private var _marketSessionAttributes: List<UnifiedSessionAttribute> = emptyList()

    private var formatsList: List<Format> =
        emptyList() // list of all formats offered in the market
    /**
     * Cinema id to cinema name, in the order of the first market's cinemas; a repeated id keeps
     * the last name.
     */
    private var cinemasList: Map<String, String> = emptyMap()

    /**
     * Built with groupBy, so each list holds at least one session and get(0) or first() finds an
     * element whenever the key exists.
     */
    private var sessionGroupedBySessionId: Map<String, List<UnifiedSession>> = emptyMap()
    /**
     * Replaced on each build and read by updateRewardMap, so rewards that arrive before the first
     * build map to nothing.
     */
    private var allSessions: MutableList<UnifiedSession> = mutableListOf()
    private var allPresentations: MutableList<Presentation> = mutableListOf()
    private val sessionAttributes: ArrayList<UnifiedSessionAttribute> = arrayListOf()
    private val marketStringsList: ArrayList<UnifiedMarketString> = arrayListOf()
    /**
     * Returned as-is by presentationQueues, so callers see and can change this same list.
     */
    private val presentationQueueList: ArrayList<QueueInfo> = arrayListOf()

    /**
     * All three register against lifecycleOwner; the two observers start fetches, and the last
     * binds the closed-modal flow to marketScheduleFetchCompleted.
     */
    init {
        observeEnvironmentChanged()
        observeLocationChange()
        bindShowClosedModal()
    }

    /**
     * Reads the published filterable presentations, so it returns an empty list before the first
     * build or for an unknown slug.
     */
    private fun getAssociatedPresentationsSlugsFor(presentationSlug: String): List<String> {
        return getFilterablePresentationForSlug(presentationSlug)?.presentation?.associatedPresentationSlugs
            ?: listOf()
    }

    /**
     * The REWARD_SMART_LINKS value is read for the nearest market; when remote config gives no
     * value the reward badge stays off.
     */
    override fun getSessionBadges(sessionId: String): List<SessionBadge> {
        val isRewardSmartLinksEnabled = remoteConfig.getMostGranularValue(
            Feature.REWARD_SMART_LINKS.remoteKey,
            prefsStorage.nearestMarketSlug,
            null
        )?.asBoolean() ?: false
        return getSessionBadges(sessionId, isRewardSmartLinksEnabled)
    }

    /**
     * Searches the list being built rather than the published info, so it works while the first
     * build is still running.
     */
    private fun getAssociatedPresentationsSlugsFor(
        presentationSlug: String,
        presentationsForCurrentlyFetchingMarket: List<Presentation>,
    ): List<String> {
        return presentationsForCurrentlyFetchingMarket.firstOrNull { it.slug == presentationSlug }?.associatedPresentationSlugs
            ?: listOf()
    }

    /**
     * Badge order in the result: the reward badge (if any) first, then visible session attributes,
     * at most one format badge, then the event badge.
     */
    private fun getSessionBadges(
        sessionId: String,
        isRewardSmartLinksEnabled: Boolean
    ): List<SessionBadge> {
        // Each lookup below goes through sessionGroupedBySessionId; an unknown sessionId yields an
        // empty list.
        val badgeList = ArrayList<SessionBadge>()

        // show session attribute on card
        sessionGroupedBySessionId[sessionId]?.get(0)?.sessionAttributeSlugs
            ?.mapNotNull { getSessionAttribute(it) }
            ?.filter { it.isUserVisible }
            ?.forEach {
                badgeList.add(SessionAttributeBadgeUnified(it))
            }

        // Show Presentation Format Badge for
        // 1. Multi Format Film
        sessionGroupedBySessionId[sessionId]?.get(0)
            ?.takeIf { isMultiFormatsPresentation(it.presentationSlug, null) }
            ?.let {
                sessionGroupedBySessionId[sessionId]
                    ?.get(0)?.formatSlug?.let { getFormatBySlug(it) }
                    ?.let { format ->
                        badgeList.add(SessionFormatBadge(format))
                    }
            }

        // 2. All Non-2D Film
        sessionGroupedBySessionId[sessionId]?.get(0)
            ?.takeIf { isNon2DPresentation(it.presentationSlug) }
            ?.let {
                sessionGroupedBySessionId[sessionId]
                    ?.get(0)?.formatSlug?.let { getFormatBySlug(it) }
                    ?.let { format ->
                        badgeList.add(SessionFormatBadge(format))
                    }
            }

        // show session event info on card
        sessionGroupedBySessionId[sessionId]?.get(0)?.let {
            // Both values must be non-null for the event badge; the session's presentation is
            // looked up in the published info.
            val event = getFilterablePresentationForSlug(it.presentationSlug)?.presentation?.event
            val eventType =
                getFilterablePresentationForSlug(it.presentationSlug)?.presentation?.eventType
            if (event != null && eventType != null) {
                badgeList.add(SessionEventInfoBadge(EventInfo(event, eventType)))
            }
        }

        // show rewards tag if rewards are available
        val rewards = rewardsGroupedBySessionId[sessionId] ?: emptyList()
        // Inserted at index 0 so the reward badge comes before all others, and only when the
        // remote flag is on.
        if (rewards.isNotEmpty() && isRewardSmartLinksEnabled) {
            badgeList.add(0, RewardAvailableBadge(rewards))
        }

        return badgeList.toList()
    }

    /**
     * Every completion signal is mapped, using the nearest market slug at that moment, to either
     * the modal's settings or an empty Optional when the modal is off.
     */
    private fun bindShowClosedModal() {
        val closedModalDriver = marketScheduleFetchCompleted
            .map {
                val slug = prefsStorage.nearestMarketSlug
                if (remoteConfig.showClosedModal(slug)) {
                    Optional(
                        ClosedModalInfo(
                            remoteConfig.isClosedImageEnabled(slug),
                            remoteConfig.getClosedModalMessage(slug).orEmpty(),
                            remoteConfig.getClosedModalUrl(slug).orEmpty()
                        )
                    )
                } else {
                    Optional<ClosedModalInfo>()
                }
            }
            .asDriver(Optional())
        showClosedModalBindable.bind(lifecycleOwner, closedModalDriver)
    }

    /**
     * Only the showtime map is cleared here; the other grouped maps keep their entries until a new
     * build replaces them.
     */
    private fun clearData() {
        dateTheaterAndShowtimeGroupedByFilmSlug.clear()
    }

    /**
     * Uses only the first market; with no markets the result holds just the "anywhere" entry.
     */
    private fun createCinemaFilterSelections(marketSchedule: MarketSchedule) =
        marketSchedule.let { market ->
            val preReleaseCinemaTheater = market.markets.firstOrNull()?.cinemas?.size == 1
            val prefetchedCinemaTheater = market.markets.firstOrNull()
            val filterSelections = mutableListOf<FilterSelection<Cinema>>()
            prefetchedCinemaTheater?.cinemas?.forEach { theaterCinema ->
                filterSelections.add(
                    FilterSelection(
                        theaterCinema.name,
                        theaterCinema,
                        preReleaseCinemaTheater
                    )
                )
            }
            // With zero or several cinemas, a leading "anywhere" entry with a null value and true
            // as its third argument is added.
            if (!preReleaseCinemaTheater) {
                filterSelections.add(
                    0,
                    FilterSelection(
                        stringRetriever.getString(StringIds.anywhere),
                        null,
                        true
                    )
                )
            }
            filterSelections
        }

    /**
     * Builds one selection per date after a leading "anytime" entry, which alone gets true as its
     * third argument.
     */
    private fun createDateFilterSelections(filteredSessionDates: List<String>): List<FilterSelection<String>> {
        val dateList = filteredSessionDates.toMutableList()
        dateList.add(0, "anytime")
        val filterSelections = mutableListOf<FilterSelection<String>>()
        dateList.map { date ->
            if (date == "anytime") {
                filterSelections.add(
                    FilterSelection(
                        stringRetriever.getString(StringIds.anytime),
                        "anytime",
                        true
                    )
                )
            } else {
                // Today and tomorrow are recomputed for every date, each in the device time zone,
                // so matching strings get the "today" and "tomorrow" labels instead of a formatted
                // day.
                val tomorrow = FraudPrevention.now().plusDays(1)
                val todayString = FraudPrevention.now().withDeviceTimeZone().toIsoDateString()
                val tomorrowString = tomorrow.withDeviceTimeZone().toIsoDateString()
                // Dates come in "yyyy-MM-dd" form, matching both the ISO strings compared here and
                // the pattern handed to toDayMonthDay.
                when (date) {
                    todayString -> {
                        filterSelections.add(
                            FilterSelection(
                                stringRetriever.getString(StringIds.today),
                                date
                            )
                        )
                    }

                    tomorrowString -> {
                        filterSelections.add(
                            FilterSelection(
                                stringRetriever.getString(StringIds.tomorrow),
                                date
                            )
                        )
                    }

                    else -> {
                        filterSelections.add(
                            FilterSelection(
                                date.toDayMonthDay("yyyy-MM-dd"),
                                date
                            )
                        )
                    }
                }
            }
        }
        return filterSelections
    }

    /**
     * For every presentation slug in sessionsGroupedByFilm, collects the EventInfo of the
     * presentation itself and of its associated presentations that have both event and eventType.
     */
    private fun createEventTypeMap(presentations: List<Presentation>) {
        sessionsGroupedByFilm.forEach { entry ->
            val parentPresentationSlug = entry.key
            // The passed list takes precedence; the filterable presentations from the previous
            // published build are the fallback.
            val filterablePresentation = getFilterablePresentationForSlug(parentPresentationSlug)
            val presentation = presentations.firstOrNull { it.slug == parentPresentationSlug }
                ?: filterablePresentation?.presentation
            val combinedEventTypes = mutableListOf<EventInfo>()
            val event = presentation?.event
            val eventType = presentation?.eventType
            val associatedPresentations = presentation?.associatedPresentationSlugs
            // Three cases: own event plus associated ones; own event only; or, when the
            // presentation has no event, only the associated ones. Any other mix stores an empty
            // list.
            if (event != null && eventType != null && !associatedPresentations.isNullOrEmpty()) {
                combinedEventTypes.add(EventInfo(event, eventType))
                associatedPresentations.forEach {
                    val eventInfo = getAssociatedEventInfo(it, presentations)
                    if (eventInfo != null) {
                        combinedEventTypes.add(eventInfo)
                    }
                }
            } else if (event != null && eventType != null) {
                combinedEventTypes.add(EventInfo(event, eventType))
            } else if (event == null && !associatedPresentations.isNullOrEmpty()) {
                associatedPresentations.forEach {
                    val eventInfo = getAssociatedEventInfo(it, presentations)
                    if (eventInfo != null) {
                        combinedEventTypes.add(eventInfo)
                    }
                }
            }
            eventTypeGroupedByFilm[parentPresentationSlug] = combinedEventTypes
        }
    }

    /**
     * Needs createSessionAttributeMap, createFormatMap, createEventTypeMap and the showtime map to
     * have run first; a film missing from any of them gets an empty list or map there.
     */
    private fun createFilmInfoMap() {
        for (entry in sessionsGroupedByFilm) {
            val filmSlug = entry.key

            val sessionAttrFilterOptions =
                sessionAttributesGroupedByFilm[filmSlug]?.map { sessionAttributes ->
                    UnifiedSessionAttributeFilterOption(
                        sessionAttributes
                    )
                } ?: emptyList()
            val formatFilterOptions =
                formatsGroupedByFilm[filmSlug]?.map { format -> FormatFilterOption(format) }
                    ?: emptyList()
            val eventTypeFilterOptions =
                eventTypeGroupedByFilm[filmSlug]?.map { eventType -> EventTypeFilterOption(eventType) }
                    ?: emptyList()
            val showTimesGroupesByDateTheaters = dateTheaterAndShowtimeGroupedByFilmSlug[filmSlug]
                ?: LinkedHashMap(0)

            val filmInfo = FilmInfo(
                sessionAttrFilterOptions,
                showTimesGroupesByDateTheaters,
                formatFilterOptions,
                eventTypeFilterOptions,
            )
            filmInfoGroupedByFilmSlug[filmSlug] = filmInfo // save the filminfo by slug
        }
    }

    /**
     * Work runs on the IO dispatcher; only the two LiveData writes at the end run back on the
     * caller's context, which is the lifecycle scope's main thread.
     */
    private suspend fun createFilterablePresentations() {
        val marketInfo: Optional<MarketScheduleInfo> = withContext(Dispatchers.IO) {
            (marketScheduleLiveData.value?.value ?: return@withContext Optional<MarketScheduleInfo>()).let {
                allPresentations = it.presentations.toMutableList()
                val filterablePresentations = mutableListOf<FilterablePresentation>()
                allSessions = it.sessions.toMutableList()
                val sessionAttrs = it.sessionAttributes
                if (sessionAttrs != null) {
                    _marketSessionAttributes = sessionAttrs
                    sessionAttributes.clear()
                    sessionAttributes.addAll(sessionAttrs)
                }
                presentationQueueList.clear()
                presentationQueueList.addAll(it.queues)
                formatsList = it.formats
                // Business dates that have at least one session not yet started, without repeats;
                // as "yyyy-MM-dd" strings, the sort is chronological.
                val dateStrings = it.sessions
                    .filter { session ->
                        parseDateTimeLenient(session.showTimeUtc).millis >= FraudPrevention.now().millis
                    }.groupBy { session -> session.businessDateClt }
                    .keys.toList().sorted()
                sessionGroupedBySessionId = it.sessions.groupBy { session ->
                    session.sessionId.orEmpty()
                }
                // Made mutable so each parent's list can be replaced below; writing to an existing
                // key during iteration does not change the map's structure.
                val sessionsGroupedByPresentationSlug =
                    it.sessions.groupBy { session -> session.presentationSlug.orEmpty() }
                        .toMutableMap()
                for (entry in sessionsGroupedByPresentationSlug) {
                    val relatedPresentationsSlugs = getAssociatedPresentationsSlugsFor(
                        entry.key,
                        allPresentations,
                    )
                    if (relatedPresentationsSlugs.isNotEmpty()) {
                        // Each pass rebuilds the entry from the parent's own sessions plus the
                        // sessions of that one associated slug, so the stored list reflects the
                        // last slug in the loop.
                        for (slug in relatedPresentationsSlugs) {
                            val sessionsD1 = allSessions
                                .filter { session ->
                                    session.presentationSlug == slug
                                }
                            val updatedList = ArrayList<UnifiedSession>()
                            updatedList.addAll(entry.value)
                            updatedList.addAll(sessionsD1)
                            sessionsGroupedByPresentationSlug[entry.key] =
                                updatedList
                        }
                    }
                }
                // Published before the maps below read it; createSessionAttributeMap,
                // createFormatMap, createEventTypeMap and createFilmInfoMap all iterate this map.
                sessionsGroupedByFilm = sessionsGroupedByPresentationSlug
                val actualPresentationsGroupedByPresentationSlug =
                    sessionsGroupedByPresentationSlug
                // Builds the showtime maps with the current reward map, so hidden sessions that
                // have rewards are kept.
                populatePresentationsGroupedByPresentationSlug(actualPresentationsGroupedByPresentationSlug)

                // Cinemas come from the first market only; the same list feeds cinemasList, the
                // filter criteria and the cinema filter selections.
                val cinemas = it.markets.firstOrNull()?.cinemas ?: emptyList()
                cinemasList = cinemas
                    .associateBy({ cinema -> cinema.id.orEmpty() }, { cinema -> cinema.name.orEmpty() })
                marketStringsList.clear()
                marketStringsList.addAll(it.markets[0].marketStrings)
                // Order matters: createFilmInfoMap reads the three maps built by the calls before
                // it.
                createSessionAttributeMap()
                createFormatMap(it.presentations)
                createEventTypeMap(it.presentations)
                createFilmInfoMap()

                // Hidden presentations get no FilterablePresentation, so every lookup through
                // allFilterablePresentations skips them.
                val presentations = it.presentations.filterNot { it.isHidden }.toList()
                for (presentation in presentations) {
                    // Only sessions whose UTC showtime is now or later count toward a
                    // presentation's filter criteria.
                    val filmSessions = it.sessions
                        .filter { session ->
                            parseDateTimeLenient(session.showTimeUtc).millis >= FraudPrevention.now().millis &&
                                    session.presentationSlug == presentation.slug
                        }
                    val filterBadges =
                        it.presentationAttributes.filter { attribute -> attribute.isUserFilterable }
                            .map { attribute -> attribute.slug }.toMutableList()
                    // The "everything", "anywhere" and "anytime" entries stand for no filter on
                    // that axis and always head their lists.
                    filterBadges.add(0, "everything")
                    val cinemaSlugs = cinemas.map { cinema -> cinema.slug }.toMutableList()
                    cinemaSlugs.add(0, "anywhere")
                    val dateStringCopy = dateStrings.toMutableList()
                    dateStringCopy.add(0, "anytime")
                    val filterCriteria = mutableListOf<HomePageFiltersSelection>()
                    for (filterBadgeSlug in filterBadges) {
                        val presentationAttribute = it.presentationAttributes.firstOrNull { presentationAttribute ->
                            presentationAttribute.slug == filterBadgeSlug
                        }
                        // An attribute counts only if the presentation carries it; "everything"
                        // always counts.
                        if (filterBadgeSlug == "everything" || presentation.presentationAttributeSlugs.contains(filterBadgeSlug)) {
                            for (cinemaSlug in cinemaSlugs) {
                                val cinema = cinemas.firstOrNull { c -> c.slug == cinemaSlug }
                                // A cinema without any of the film's future sessions is skipped
                                // for every date; "anywhere" (null cinema) is never skipped here.
                                if (cinema != null && !presentationHasSessionsInCinema(filmSessions, cinema)) {
                                    continue
                                }
                                for (dateString in dateStringCopy) {
                                    // Example: a film with future sessions only at cinema A on
                                    // date d1, in a market of cinemas A and B and dates d1 and d2,
                                    // gives for each attribute the combinations anywhere/anytime,
                                    // anywhere/d1, A/anytime and A/d1.
                                    if (dateString != "anytime" && cinema != null && !presentationHasSessionsForDateAtCinema(
                                            filmSessions,
                                            cinema.id,
                                            dateString
                                        )
                                    ) {
                                        continue
                                    }
                                    // With "anywhere", a date is kept only if the film has a
                                    // session on it at any cinema.
                                    if (cinema == null && dateString != "anytime" && !presentationHasSessionsForDate(
                                            filmSessions,
                                            dateString
                                        )
                                    ) {
                                        continue
                                    }

                                    // presentationAttribute is null for the "everything" slug,
                                    // unless an attribute carries that same slug.
                                    val filmAttribute = if (presentationAttribute == null) {
                                        FilterSelection(
                                            stringRetriever.getString(StringIds.everything),
                                            "everything"
                                        )
                                    } else {
                                        FilterSelection(
                                            presentationAttribute.name,
                                            filterBadgeSlug
                                        )
                                    }
                                    val cinemaAttribute = if (cinema == null) {
                                        FilterSelection(
                                            stringRetriever.getString(StringIds.anywhere),
                                            "anywhere"
                                        )
                                    } else {
                                        FilterSelection(cinema.name, cinemaSlug)
                                    }
                                    val dateAttribute = if (dateString == "anytime") {
                                        FilterSelection(
                                            stringRetriever.getString(StringIds.anytime),
                                            "anytime"
                                        )
                                    } else {
                                        FilterSelection(
                                            dateString.toDayMonthDay("yyyy-MM-dd"),
                                            dateString
                                        )
                                    }
                                    filterCriteria.add(
                                        HomePageFiltersSelection(
                                            filmAttribute,
                                            cinemaAttribute,
                                            dateAttribute
                                        )
                                    )
                                }
                            }
                        }
                    }
                    filterablePresentations.add(
                        FilterablePresentation(presentation, filmSessions, filterCriteria),
                    )
                }
                // The cinema and date selection lists are built from the whole market, not from
                // any single presentation.
                Optional(
                    MarketScheduleInfo(
                        filterablePresentations,
                        createPresentationAttributeFilterSelections(it),
                        createCinemaFilterSelections(it),
                        createDateFilterSelections(dateStrings),
                    ),
                )
            }
        }
        // Set after the IO work returns, so both LiveData values are written on the caller's
        // thread.
        isFetchingMarketScheduleLiveData.value = false
        marketScheduleInfoLiveData.value = marketInfo
    }

    /**
     * Only multi-format presentations get formats, in the order of formatsList and limited to
     * formats their sessions use; all others store an empty list.
     */
    private fun createFormatMap(presentations: List<Presentation>) {
        for (entry in sessionsGroupedByFilm) {
            val filmSlug = entry.key
            val filmSessions = entry.value
            val formatSlugs = filmSessions.map { session -> session.formatSlug }.toSet()
            val formats: MutableList<Format> = mutableListOf()
            // The list passed in takes precedence over the previously published filterable
            // presentations.
            if (isMultiFormatsPresentation(filmSlug, presentations)) {
                for (format in formatsList) {
                    if (formatSlugs.contains(format.slug)) {
                        formats.add(format)
                    }
                }
            }
            formatsGroupedByFilm[filmSlug] = formats
        }

    }


    /**
     * A synthetic "everything" attribute is prepended; only attributes whose isUserFilterable is
     * true become selections.
     */
    private fun createPresentationAttributeFilterSelections(marketSchedule: MarketSchedule): List<FilterSelection<PresentationAttribute>> {
        val attributes = marketSchedule.presentationAttributes.toMutableList()
        attributes.add(
            0,
            PresentationAttribute(
                "everything",
                stringRetriever.getString(StringIds.everything),
                null,
                false,
                true
            )
        )
        val selections = mutableListOf<FilterSelection<PresentationAttribute>>()
        for (index in attributes.indices) {
            val attribute = attributes[index]
            if (attribute.isUserFilterable) {
                // The third argument is true only at index 0, the synthetic entry, and so only if
                // that entry passes the isUserFilterable check.
                selections.add(
                    FilterSelection(
                        attribute.name,
                        attribute,
                        index == 0 // "everything" is the first item
                    )
                )
            }
        }
        return selections
    }

    // Session Attribute ==================================================
    // =======================================================
    private fun createSessionAttributeMap() {
        // For each presentation, keeps the market's user-filterable session attributes that at
        // least one of its sessions carries, in market order.
        for (entry in sessionsGroupedByFilm) {
            val filmSlug = entry.key
            val filmSessions = entry.value
            // supported sessionAttribtues
            val marketSessionAttributes =
                _marketSessionAttributes.filter { sessionAttribute -> sessionAttribute.isUserFilterable }
            // available sessionAttributes
            val sessionAttributeSlugs = filmSessions.flatMap { session ->
                session.sessionAttributeSlugs ?: emptyList()
            }
            // intersection of both
            val newList = marketSessionAttributes.filter { sessionAttribute ->
                sessionAttributeSlugs.contains(sessionAttribute.slug)
            }
            sessionAttributesGroupedByFilm[filmSlug] = ArrayList(newList)
        }
    }

    /**
     * Returns null when the slug is absent from the list or the presentation lacks event or
     * eventType.
     */
    private fun getAssociatedEventInfo(
        presentationSlug: String,
        presentations: List<Presentation>
    ): EventInfo? {
        val event = getPresentationBySlug(presentations, presentationSlug)?.event
        val eventType = getPresentationBySlug(presentations, presentationSlug)?.eventType
        return if (event != null && eventType != null) {
            EventInfo(event, eventType)
        } else null
    }

    // Format ================================
    // =====================================
    private fun getFormatBySlug(slug: String?): Format? {
        return formatsList.firstOrNull { it.slug == slug }
    }

    /**
     * Publishes the cached schedule first (unless clearCache), then the network result; failures
     * reading the cache are treated as no cache.
     */
    private suspend fun getMarketSchedule(clearCache: Boolean = false) {
        clearData()
        var isMarketDataReleased = false
        val cachedMarketSchedule = try {
            withContext(Dispatchers.IO) {
                persistance.getMarketSchedule()
            }
        } catch (e: Exception) {
            null
        }
        // With clearCache true the cache is read but never published, so a market change or
        // refresh does not show the previous data.
        if (cachedMarketSchedule != null && !clearCache) {
            marketScheduleLiveData.value = Optional(cachedMarketSchedule)
            createFilterablePresentations()
            marketScheduleCompletedLiveData.value = Unit
            isMarketDataReleased = true
        }
        // fetchMarketSchedule gets this repository as its argument; its failure is caught here
        // rather than in backgroundFetchMarketSchedule.
        val dataObject = try {
            withContext(Dispatchers.IO) {
                fetchMarketSchedule(this@AlamoMarketScheduleRepository)
            }
        } catch (e: Exception) {
            // When a cached schedule has been published, a network failure is not reported as an error.
            if (cachedMarketSchedule == null || clearCache) { // only release the error if no cache was published
                // Completion is signalled here only when nothing was published yet, keeping it to
                // one signal per call.
                marketScheduleErrorLiveData.value = Optional(e)
                if (!isMarketDataReleased) {
                    marketScheduleCompletedLiveData.value = Unit
                    isMarketDataReleased = true
                }
            }
            null
        }
        // This runs whether or not the request succeeded: the network result, or after a failure
        // the cached schedule published above (offline, it stays), else none.
        marketScheduleLiveData.value = Optional(dataObject?.data ?: cachedMarketSchedule?.takeIf { !clearCache })
        // Runs a second build even when the cache was just published, so fields reflect whatever
        // schedule is now in marketScheduleLiveData.
        createFilterablePresentations()
        // Each queue of the fetched schedule is recorded in preferences with an empty second
        // argument and missing values replaced by empty ones.
        dataObject?.data?.let { marketSchedule ->
            marketSchedule.queues?.forEach {
                prefsStorage.addQueueMember(
                    it.queueId.orEmpty(),
                    "",
                    it.presentationSlugs.orEmpty()
                )
            }
        }
        // Covers the success path when no cache was published, so every call ends with exactly one
        // completion signal unless an exception escapes.
        if (!isMarketDataReleased) {
            marketScheduleCompletedLiveData.value = Unit
        }
    }

    private fun getPresentationBySlug(
        presentations: List<Presentation>,
        slug: String
    ): Presentation? {
        return presentations.firstOrNull { it.slug == slug }
    }

    private fun getSessionAttribute(slug: String): UnifiedSessionAttribute? {
        return sessionAttributes.firstOrNull { it.slug == slug }
    }

    /**
     * Returns "showTimeClt|status|sessionId" strings for sessions still in the future whose status
     * is not PAST.
     */
    private fun getShowtimeStatus(sessions: List<UnifiedSession>): List<String> {
        // If any showtime fails to parse, the error is logged and the original order is kept
        // instead of sorting.
        val safeSessions = try {
            sessions.sortedBy { session -> session.showTimeUtc?.let { ZonedDateTime.parse(it) } }
        } catch (e: DateTimeParseException) {
            AppLogger.log("parsing exeption: ${e.message}")
            sessions
        }
        return safeSessions
            .filter {
                val isDateInFuture = DateFormatter2.INSTANCE.isInFuture(it.showTimeUtc.orEmpty())
                val isSessionInPast = it.status.name == "PAST"
                isDateInFuture && !isSessionInPast
            }
            .map { "${it.showTimeClt}|${it.status}|${it.sessionId}" }
    }

    /**
     * Filters out sessions that are in the past
     */
    private fun groupSessionsByDateAndTheater(sessions: List<UnifiedSession>): LinkedHashMap<String, List<String>> {
        // Keeps business dates from today onward, sorted ascending, then one entry per cinema that
        // still has showable sessions.
        val currentDate = DateFormatter2.INSTANCE.todayString()
        val groupedByCltDateMap = sessions.groupBy { it.businessDateClt.orEmpty() }
        val filteredByCltDateMap = groupedByCltDateMap
            .filterKeys { dateStringDateLengthIso ->
                val date = DateFormatter2.INSTANCE.parseDate(dateStringDateLengthIso)
                val todayDate = DateFormatter2.INSTANCE.parseDate(currentDate)
                // A date that fails to parse, or a today value that fails, drops that whole date
                // group.
                val isDateTodayOrFuture = date != null && todayDate != null && date >= todayDate
                isDateTodayOrFuture
            }
        val sortedByCltDateMap: SortedMap<String, List<UnifiedSession>> =
            filteredByCltDateMap.toSortedMap()
        val theaterShowtimesMap = LinkedHashMap<String, List<String>>()
        for ((cltDate, groupedByDateSessions) in sortedByCltDateMap) {
            val filteredSessions = groupedByDateSessions
                .filter { session ->
                    val isSessionFiltered = session.isHidden
                    val hasRewards = !rewardsGroupedBySessionId[session.sessionId].isNullOrEmpty()
                    // Keeps a session unless it is hidden and has no rewards; a hidden session
                    // with at least one reward ticket is kept.
                    !(isSessionFiltered && hasRewards.not())
                }
            val sessionsGroupedByTheaterId = filteredSessions.groupBy { it.cinemaId.orEmpty() }

            for ((theaterId, sessionsGroupedBy) in sessionsGroupedByTheaterId) {
                val showtimeStatuses = getShowtimeStatus(sessionsGroupedBy)
                if (showtimeStatuses.isNotEmpty()) {
                    // Keys take the form "businessDateClt|cinemaId"; a cinema whose sessions are
                    // all past or PAST gets no key.
                    theaterShowtimesMap["$cltDate|$theaterId"] = showtimeStatuses
                }
            }
        }
        return theaterShowtimesMap
    }

    /**
     * Looks at the first session with this id; true when any of its session attribute slugs
     * contains "AFA", ignoring case.
     */
    private fun isAfaSession(sessionId: String): Boolean {
        val presentationAttributeSlugs =
            sessionGroupedBySessionId[sessionId]?.get(0)?.sessionAttributeSlugs
        return presentationAttributeSlugs?.any { it?.contains("AFA", ignoreCase = true) == true }
            ?: false
    }

    /**
     * True only when the presentation found has more than one format slug; an unknown slug gives
     * false.
     */
    private fun isMultiFormatsPresentation(
        slug: String,
        presentations: List<Presentation>?
    ): Boolean {
        val filterablePresentation = getFilterablePresentationForSlug(slug)
        var presentation =
            presentations?.firstOrNull { it.slug == slug }
        presentation = presentation ?: filterablePresentation?.presentation
        return presentation != null && presentation.formatSlugs.size > 1 // has multiple formats
    }

    /**
     * True only for exactly one format slug that is not "2d-digital"; a presentation with no
     * formats gives false.
     */
    private fun isNon2DPresentation(slug: String): Boolean {
        val filterablePresentation = getFilterablePresentationForSlug(slug)
        val presentation = filterablePresentation?.presentation
        val formats = presentation?.formatSlugs
        return formats != null && formats.size == 1 && !formats.contains("2d-digital")
    }

    /**
     * Any change of API service starts a refetch through backgroundFetchMarketSchedule without
     * passing clearCache.
     */
    private fun observeEnvironmentChanged() {
        apiService.apiServiceChangedLiveEvent.observe(lifecycleOwner) {
            backgroundFetchMarketSchedule()
        }
    }

    /**
     * A market change refetches with clearCache true, so the old market's cached schedule is not
     * shown.
     */
    private fun observeLocationChange() {
        prefsStorage.marketChangeFlow.observeEmissions(lifecycleOwner) {
            backgroundFetchMarketSchedule(true)
        }
    }

    private fun presentationHasSessionsForDate(
        presentationSessions: List<UnifiedSession>,
        cltDate: String
    ): Boolean {
        return presentationSessions.any { it.businessDateClt == cltDate }
    }

    /**
     * A null cinemaId matches only sessions whose cinemaId is also null.
     */
    private fun presentationHasSessionsForDateAtCinema(
        presentationSessions: List<UnifiedSession>,
        cinemaId: String?,
        cltDate: String
    ): Boolean {
        return presentationSessions.any { session ->
            session.businessDateClt == cltDate && session.cinemaId == cinemaId
        }
    }

    private fun presentationHasSessionsInCinema(
        presentationSessions: List<UnifiedSession>,
        cinema: Cinema
    ): Boolean {
        return presentationSessions.any { session -> session.cinemaId == cinema.id }
    }

    /**
     * Replaces the whole map: for each current session, the tickets whose recognitionId appears in
     * its recognitionIds; sessions sharing an id keep the last one's list.
     */
    private fun updateRewardMap(rewards: List<RewardTicket>) {
        rewardsGroupedBySessionId = hashMapOf()
        allSessions.forEach { session ->
            rewardsGroupedBySessionId[session.sessionId] = rewards.filter { ticket ->
                ticket.recognitionId in session.recognitionIds
            }
        }
    }

    /**
     * Fetch flag and error are reset right away, before the coroutine starts; isFetching goes back
     * to false only when a build publishes.
     */
    override fun backgroundFetchMarketSchedule(clearCache: Boolean) {
        isFetchingMarketScheduleLiveData.value = true
        marketScheduleErrorLiveData.value = Optional<Throwable>(null)
        // The coroutine belongs to lifecycleOwner's scope, so it is cancelled when that lifecycle
        // is destroyed; other exceptions become the error value.
        lifecycleOwner.lifecycleScope.launch {
            try {
                getMarketSchedule(clearCache)
            } catch (e: Exception) {
                marketScheduleErrorLiveData.value = Optional(e)
            }
        }
    }

    /**
     * Suspends until done and skips publishing the cache; unlike backgroundFetchMarketSchedule, it
     * does not set the fetch flag or clear the error first.
     */
    override suspend fun refreshMarketSchedule() = getMarketSchedule(true)

    override fun clearMarketData() {
        persistance.clearMarketData()
    }

    /**
     * Null before the first build finishes or when the last build found no schedule.
     */
    override val allFilterablePresentations: List<FilterablePresentation>?
        get() = marketScheduleInfoLiveData.value?.value?.filterablePresentations

    /**
     * Keeps the filterable presentations whose slug is in the given presentation's associated
     * slugs, in published order.
     */
    override fun getAssociatedPresentationsFor(presentation: Presentation): List<FilterablePresentation> =
        allFilterablePresentations?.filter {
            presentation.associatedPresentationSlugs.contains(it.presentation.slug)
        }.orEmpty()

    /**
     * Reverse lookup by name in cinemasList order; the first id with that name wins, and an
     * unknown name gives an empty string.
     */
    override fun getCinemaId(selectedCinemaName: String): String {
        for ((key, value) in cinemasList) {
            if (value == selectedCinemaName) {
                return key
            }
        }
        return ""
    }

    override val cinemas: Map<String, String> get() = cinemasList

    override fun getDateTheaterShowtimeMapFor(
        filterOption: FilterOption,
        presentationSlug: String
    ): HashMap<String, List<String>> {

        if (presentationSlug == "movie-party-elf") {
            AppLogger.tag("AAAAA").log("AAAAA")
        }

        // All returns the precomputed map; every other option filters sessionsGroupedByFilm (which
        // includes associated sessions) and regroups them on each call.
        val values = when (filterOption) {
            is All -> dateTheaterAndShowtimeGroupedByFilmSlug[presentationSlug] ?: LinkedHashMap(0)
            is SessionAttributeFilterOption -> {
                // This option matches sessions by the attribute's id, while the unified option
                // below matches by slug.
                val sessionAttr = filterOption.sessionAttribute
                val sessions = sessionsGroupedByFilm[presentationSlug] ?: emptyList()
                val filteredSessions =
                    sessions.filter { it.sessionAttributeSlugs?.contains(sessionAttr.id) ?: false }
                groupSessionsByDateAndTheater(filteredSessions)
            }

            is RewardsAvailable -> {
                // keep only sessions that have rewards available
                val filteredSessions =
                    sessionsGroupedByFilm[presentationSlug]?.filter { session ->
                        rewardsGroupedBySessionId[session.sessionId]?.isNotEmpty() == true
                    } ?: emptyList()
                groupSessionsByDateAndTheater(filteredSessions)
            }

            is UnifiedSessionAttributeFilterOption -> {
                val sessionAttr = filterOption.sessionAttribute
                val sessions = sessionsGroupedByFilm[presentationSlug] ?: emptyList()
                val filteredSessions =
                    sessions.filter {
                        it.sessionAttributeSlugs?.contains(sessionAttr.slug) ?: false
                    }
                groupSessionsByDateAndTheater(filteredSessions)
            }

            is FormatFilterOption -> {
                val format = filterOption.format
                val sessions = sessionsGroupedByFilm[presentationSlug] ?: emptyList()
                val filteredSessions = sessions.filter { it.formatSlug == format.slug }
                groupSessionsByDateAndTheater(filteredSessions)
            }

            is EventTypeFilterOption -> {
                // Sessions are taken from the group keyed by the event's slug, not
                // presentationSlug, and limited to sessions of that same slug.
                val event = filterOption.eventInfo.event
                val sessions = sessionsGroupedByFilm[event.slug] ?: emptyList()
                val filteredSessions = sessions.filter { it.presentationSlug == event.slug }
                groupSessionsByDateAndTheater(filteredSessions)

            }
        }
        return values
    }

    override fun getFilmInfo(presentationSlug: String): FilmInfo? =
        filmInfoGroupedByFilmSlug[presentationSlug]

    override fun getFilterablePresentationForEvent(eventSlug: String): FilterablePresentation? =
        allFilterablePresentations?.firstOrNull { it.presentation.event?.slug == eventSlug }

    override fun getFilterablePresentationForShow(showSlug: String): FilterablePresentation? =
        allFilterablePresentations?.firstOrNull { it.presentation.slug == showSlug }

    /**
     * Linear search of the published info; null for hidden presentations or before the first
     * build.
     */
    override fun getFilterablePresentationForSlug(presentationSlug: String) =
        allFilterablePresentations?.firstOrNull { it.presentation.slug == presentationSlug }

    /**
     * Returns the first session grouped under this id; an unknown id gives null.
     */
    override fun getFirstSessionById(sessionId: String): UnifiedSession? =
        sessionGroupedBySessionId[sessionId]?.first()

    /**
     * Formats come in the presentation's formatSlugs order; slugs not in the schedule's format
     * list are dropped.
     */
    fun getFormatsByPresentationSlug(slug: String): List<Format> =
        allFilterablePresentations
            ?.firstOrNull { it.presentation.slug == slug }
            ?.presentation?.formatSlugs?.mapNotNull { formatSlug ->
            marketScheduleLiveData.value?.value?.formats?.find { it.slug == formatSlug }
        }.orEmpty()

    /**
     * Like getFormatsByPresentationSlug but for a given presentation; with no schedule published
     * it returns an empty list.
     */
    override fun getFormatsFor(presentation: Presentation): List<Format> {
        return presentation.formatSlugs.mapNotNull { formatSlug ->
            marketScheduleLiveData.value?.value?.formats?.find { it.slug == formatSlug }
        }
    }

    override val marketInfoErrorObservable: Observable<Throwable>
        get() = marketScheduleErrorLiveData.asObservable().unwrap()

    override val marketInfoObservable: Observable<MarketScheduleInfo>
        get() = marketScheduleInfoLiveData.asObservable().unwrap()

    override val marketScheduleFetchCompleted: Observable<Unit> get() = marketScheduleCompletedLiveData.asObservable()

    override val marketScheduleObservable: Observable<MarketSchedule>
        get() = marketScheduleLiveData.asObservable().unwrap()

    override val marketString: List<UnifiedMarketString> get() = marketStringsList
    override val presentationQueues: MutableList<QueueInfo> get() = presentationQueueList

    override fun getSession(sessionId: String): UnifiedSession? =
        sessionGroupedBySessionId[sessionId]?.firstOrNull()

    override val showClosedModalObservable: Observable<ClosedModalInfo>
        get() = showClosedModalLiveData.asObservable().unwrap()

    /**
     * Each read creates a new bindable; on a non-null ticket list it rebuilds the reward map and
     * then the showtime maps, so hidden sessions with rewards show up.
     */
    override val userRewards: Bindable<List<RewardTicket>>
        get() = ActionBindable<List<RewardTicket>> {
            if (it != null) {
                updateRewardMap(it)
                populatePresentationsGroupedByPresentationSlug(sessionsGroupedByFilm)
            }
        }

    /**
     * A session that carries a ticketing experience decides by it alone; only when it is missing
     * do the session attribute slugs decide.
     */
    override fun isAFASession(sessionId: String): Boolean {
        return getSession(sessionId)?.ticketingExperience?.let {
            it == UnifiedSession.TicketingExperience.ALAMO_FOR_ALL
        } ?: isAfaSession(sessionId)
    }

    /**
     * False for an unknown session or one without a ticketing experience.
     */
    override fun isChildTicketingExperience(sessionId: String): Boolean {
        return getSession(sessionId)?.ticketingExperience?.isChildTicketingExperience() ?: false
    }

    /**
     * Checks the first session with this id; true when any session attribute slug contains
     * "DINNERMOVIE", ignoring case.
     */
    override fun isDinnerMovieSession(sessionId: String): Boolean {
        val presentationAttributeSlugs =
            sessionGroupedBySessionId[sessionId]?.get(0)?.sessionAttributeSlugs
        return presentationAttributeSlugs?.any {
            it?.contains(
                "DINNERMOVIE",
                ignoreCase = true
            ) == true
        } ?: false
    }

    override val isFetchingMarketInfoObservable: Observable<Boolean>
        get() = isFetchingMarketScheduleLiveData.asObservable()

    /**
     * True when any session of this presentation, associated ones included, has at least one
     * reward ticket.
     */
    override fun isRewardsAvailable(presentationSlug: String): Boolean {
        val sessions = sessionsGroupedByFilm[presentationSlug] ?: emptyList()
        return sessions.any { session ->
            rewardsGroupedBySessionId[session.sessionId]?.isNotEmpty() == true
        }
    }

    /**
     * Uses the first session with this id; false when the id is unknown.
     */
    override fun isSessionIsOfReservedType(sessionId: String): Boolean {
        return sessionGroupedBySessionId[sessionId]?.take(1)?.get(0)?.reservedSeating ?: false
    }

    /**
     * Overwrites the showtime map entry for every slug given and leaves other slugs untouched;
     * used by each build and by each rewards update.
     */
    @AddTrace(name = "AlamoMarketScheduleRepository.populateFilmsGroupedByFilmSlug")
    fun populatePresentationsGroupedByPresentationSlug(
        sessionGroupedByPresentationSlug: Map<String, List<UnifiedSession>>
    ) {
        sessionGroupedByPresentationSlug.forEach {
            dateTheaterAndShowtimeGroupedByFilmSlug[it.key] = groupSessionsByDateAndTheater(
                it.value
            )
        }
    }
}
