/*
 * Contract for a market schedule store: streams carry market info, its fetching state, errors,
 * closed-modal events and the schedule, while lookups find sessions, presentations, formats,
 * cinemas and badges by id, slug or name. Callers start fetches through
 * backgroundFetchMarketSchedule or the suspending refreshMarketSchedule and wipe data with
 * clearMarketData.
 */
package com.selsabex.data.repository

import io.reactivex.rxjava3.core.Observable

import com.selsabex.data.model.ClosedModalInfo
import com.selsabex.data.model.FilmInfo
import com.selsabex.data.model.FilterablePresentation
import com.selsabex.data.model.MarketScheduleInfo
import com.selsabex.data.model.QueueInfo
import com.selsabex.data.model.RewardTicket
import com.selsabex.data.model.response.unified.Format
import com.selsabex.data.model.response.unified.MarketSchedule
import com.selsabex.data.model.response.unified.Presentation
import com.selsabex.data.model.response.unified.UnifiedMarketString
import com.selsabex.data.model.response.unified.UnifiedSession
import com.selsabex.data.model.sealedclasses.FilterOption
import com.selsabex.data.model.sealedclasses.SessionBadge
import com.selsabex.utils.binding.binder.interfaces.Bindable

import java.util.HashMap

interface MarketScheduleRepository {
    fun isChildTicketingExperience(sessionId :String) : Boolean
    fun isDinnerMovieSession(sessionId: String): Boolean
    fun isSessionIsOfReservedType(sessionId: String): Boolean
    fun isAFASession(sessionId: String): Boolean
    val marketInfoObservable : Observable<MarketScheduleInfo>
    val isFetchingMarketInfoObservable : Observable<Boolean>
    val marketInfoErrorObservable : Observable<Throwable>
    val showClosedModalObservable : Observable<ClosedModalInfo>
    val marketScheduleObservable : Observable<MarketSchedule>
    val marketScheduleFetchCompleted : Observable<Unit>
    /**
     * The list type is nullable, so callers must handle a missing list as well as an empty one.
     */
    val allFilterablePresentations : List<FilterablePresentation>?
    fun getFilterablePresentationForShow(showSlug: String): FilterablePresentation?
    fun getFilterablePresentationForEvent(eventSlug: String): FilterablePresentation?
    fun getFilterablePresentationForSlug(presentationSlug: String): FilterablePresentation?
    fun getFormatsFor(presentation: Presentation): List<Format>
    fun getAssociatedPresentationsFor(presentation: Presentation): List<FilterablePresentation>
    fun getDateTheaterShowtimeMapFor(filterOption: FilterOption,presentationSlug: String): HashMap<String, List<String>>
    /**
     * The result is nullable, so callers must check it before use.
     */
    fun getSession(sessionId: String): UnifiedSession?
    fun getFirstSessionById(sessionId: String): UnifiedSession?
    fun backgroundFetchMarketSchedule(clearCache : Boolean = false)
    /**
     * Suspending, so it must be called from a coroutine or another suspend function.
     */
    suspend fun refreshMarketSchedule()
    fun getFilmInfo(presentationSlug: String): FilmInfo?
    fun isRewardsAvailable(presentationSlug: String): Boolean
    val marketString: List<UnifiedMarketString>
    /**
     * Exposed as a MutableList, so callers can change the shared queue list in place.
     */
    val presentationQueues: MutableList<QueueInfo>
    /**
     * Takes a cinema name, not an id, and returns a non-null String.
     */
    fun getCinemaId(selectedCinemaName: String): String
    val cinemas: Map<String, String>
    fun getSessionBadges(sessionId: String): List<SessionBadge>
    fun clearMarketData()
    val userRewards: Bindable<List<RewardTicket>>
}
