package com.selsabex.ui.seatselection

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selsabex.data.interactions.CheckIfRewardsAvailableInteraction
import com.selsabex.data.interactions.GeneralSelectSeatInteraction
import com.selsabex.data.interactions.GetQueueStatusInteraction
import com.selsabex.data.interactions.GetRewardTicketsInteraction
import com.selsabex.data.interactions.GetSeatPreviewInteraction
import com.selsabex.data.interactions.GetSeatingLayoutInteraction
import com.selsabex.data.interactions.ReservedSelectSeatInteraction
import com.selsabex.data.model.body.SeatSelection
import com.selsabex.data.model.body.TicketClassSelection
import com.selsabex.data.model.enums.QueueViewStatus
import com.selsabex.data.model.response.unified.Format
import com.selsabex.data.model.response.unified.UnifiedSession
import com.selsabex.data.model.sealedclasses.All
import com.selsabex.data.repository.MarketScheduleRepository
import com.selsabex.data.repository.QueueRepository
import com.selsabex.data.repository.Repository
import com.selsabex.ui.view.seatlayout.AdaSeat
import com.selsabex.ui.view.seatlayout.SeatView
import com.selsabex.utils.ShowtimeFilterAdapterCallback
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The seat selection's state: the film's showtimes by date and theater (the filter callback of the
 * showtime adapter), the chosen showtime, and the requests that load its seats and hold the chosen
 * ones.
 */
@HiltViewModel
class SeatSelectionViewModel @Inject constructor(
    val seatPreviewInteraction: GetSeatPreviewInteraction,
    val seatingLayoutInteraction: GetSeatingLayoutInteraction,
    val rewardTicketsInteraction: GetRewardTicketsInteraction,
    val reservedSelectSeatInteraction: ReservedSelectSeatInteraction,
    val generalSelectSeatInteraction: GeneralSelectSeatInteraction,
    val checkRewardsInteraction: CheckIfRewardsAvailableInteraction,
    val queueStatusInteraction: GetQueueStatusInteraction,
    val repository: Repository,
    val queueRepository: QueueRepository,
    val marketScheduleRepository: MarketScheduleRepository
) : ViewModel(), ShowtimeFilterAdapterCallback {

    /** What the screen shows below the filters: the seat map, or the notice of a showtime that cannot be sold. */
    enum class ShowtimeBrowserStatus { SEATING_LAYOUT, SHOWTIME_HELPER }

    /** For texts built outside the screen (SeatSelectionMessageMapper); set by the screen. */
    lateinit var context: Context

    var filmSlug = ""
    var format: Format? = null

    /** "date|cinemaId" -> the showtimes of that day there, each "showTimeClt|status|sessionId". */
    var showtimeMap: Map<String, List<String>> = emptyMap()

    override var selectedDate = ""
    override var selectedTheater = ""
    private var selectedShowTime = ""

    val browserStatus = MutableLiveData(ShowtimeBrowserStatus.SEATING_LAYOUT)
    val showtimes = MutableLiveData<List<String>>(emptyList())

    /** The seats a reserved showtime holds for the order, or the tickets of an open-seating one. */
    var ticketQuantity = 0

    /**
     * Reads the film's showtimes and picks the date, theater and showtime the screen was opened
     * with; a showtime left empty becomes the first one on sale that day.
     */
    fun start(filmSlug: String, date: String, theater: String, showtime: String, format: Format?) {
        this.filmSlug = filmSlug
        this.format = format
        showtimeMap = marketScheduleRepository.getDateTheaterShowtimeMapFor(All, filmSlug)
        selectedDate = date.ifEmpty { dates().firstOrNull() ?: "" }
        selectedTheater = theater.ifEmpty { theatersOn(selectedDate).firstOrNull() ?: "" }
        val list = showtimesFor(selectedDate, selectedTheater)
        showtimes.value = list
        val chosen = list.firstOrNull { showtime.isNotEmpty() && it.startsWith(showtime) }
            ?: list.firstOrNull { status(it) !in NOT_SELLABLE } ?: list.firstOrNull()
        chosen?.let { onShowtimeSelected(it) }
    }

    fun dates(): List<String> = showtimeMap.keys.map { it.substringBefore("|") }.distinct()

    fun theatersOn(date: String): List<String> =
        showtimeMap.keys.filter { it.startsWith("$date|") }.map { cinemaId ->
            marketScheduleRepository.cinemas[cinemaId.substringAfter("|")] ?: cinemaId.substringAfter("|")
        }

    fun showtimesFor(date: String, theaterName: String): List<String> =
        showtimeMap["$date|${marketScheduleRepository.getCinemaId(theaterName)}"] ?: emptyList()

    override fun isDateAvailable(date: String) = showtimeMap.keys.any { it.startsWith("$date|") }

    override fun isTheaterAvailable(theaterName: String) =
        showtimeMap.containsKey("$selectedDate|${marketScheduleRepository.getCinemaId(theaterName)}")

    override fun getSelectedShowTime(): String = selectedShowTime

    /**
     * A showtime on sale becomes the order's session (its cinema, session id and show time go to
     * the repository) and its seats are loaded; one sold out or not on sale shows the notice.
     */
    override fun onShowtimeSelected(showTime: String) {
        selectedShowTime = showTime
        if (status(showTime) in NOT_SELLABLE) {
            browserStatus.value = ShowtimeBrowserStatus.SHOWTIME_HELPER
            return
        }
        val sessionId = showTime.split("|").getOrElse(2) { "" }
        val cinemaId = marketScheduleRepository.getCinemaId(selectedTheater)
        repository.setCurrentCinemaId(cinemaId)
        repository.setCurrentSelectedCinemaName(selectedTheater)
        repository.setSelectedTheater(selectedTheater)
        repository.setSessionId(sessionId)
        repository.setChosenShowtimeDateString(showTime.substringBefore("|"))
        repository.setCurrentPresentationSession(marketScheduleRepository.getSession(sessionId))
        browserStatus.value = ShowtimeBrowserStatus.SEATING_LAYOUT
        loadSeats()
    }

    override fun onFilterApplied() {
        browserStatus.value = ShowtimeBrowserStatus.SHOWTIME_HELPER
    }

    override fun onFilterCleared() {
        browserStatus.value = ShowtimeBrowserStatus.SHOWTIME_HELPER
    }

    override fun onFilterReset() {
        browserStatus.value = ShowtimeBrowserStatus.SEATING_LAYOUT
    }

    fun session(): UnifiedSession? = marketScheduleRepository.getSession(repository.getSessionId())

    fun isReservedSeating(): Boolean = marketScheduleRepository.isSessionIsOfReservedType(repository.getSessionId())

    fun isChildTicketing(): Boolean = marketScheduleRepository.isChildTicketingExperience(repository.getSessionId())

    /**
     * Reserved seating shows the seat map; open seating only asks for a number of tickets. The map
     * waits for the film's queue check: a film sold through a virtual line opens it only once the
     * member is let in (the server refuses the order's seats before then).
     */
    fun loadSeats() {
        if (isReservedSeating() && queueStatusInteraction.value?.value == QueueViewStatus.QUEUE_NOT_PRESENT) seatingLayoutInteraction.input(Unit).start()
    }

    /**
     * Holds the chosen seats for the order; children gives how many of them are child tickets.
     */
    fun holdSeats(seats: List<AdaSeat>, children: Int = 0) {
        ticketQuantity = seats.size
        val classes = if (children > 0) listOf(TicketClassSelection("CHILD", children)) else listOf()
        reservedSelectSeatInteraction.input(
            ReservedSelectSeatInteraction.Data(seats.map { SeatSelection(it.areaIndex, it.rowIndex, it.columnIndex, listOf()) }, classes)
        ).start()
    }

    /** Asks for [quantity] tickets of an open-seating showtime. */
    fun holdTickets(quantity: Int) {
        ticketQuantity = quantity
        generalSelectSeatInteraction.input(GeneralSelectSeatInteraction.Data(listOf(), quantity)).start()
    }

    /** The wheelchair spaces among [seats]: the screen asks whether they are needed before holding them. */
    fun accessibleSeats(seats: List<AdaSeat>) = seats.filter { it.seatStyle == SeatView.SeatStyle.HANDICAP }

    companion object {
        /** Most seats or tickets one order may hold. */
        const val MAX_SEATS = 10
        private val NOT_SELLABLE = listOf("SOLD_OUT", "NOTONSALE")

        fun status(showTime: String) = showTime.split("|").getOrElse(1) { "" }
    }
}
