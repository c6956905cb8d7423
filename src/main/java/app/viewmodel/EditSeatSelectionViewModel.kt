package app.viewmodel

import androidx.lifecycle.ViewModel
import com.selsabex.data.interactions.GetSeatingLayoutInteraction
import com.selsabex.data.interactions.IsMerchandiseExistsInteraction
import com.selsabex.data.interactions.SelectSeatInteraction
import com.selsabex.data.model.Area
import com.selsabex.data.model.body.SeatSelection
import com.selsabex.data.model.sealedclasses.SessionBadge
import com.selsabex.data.repository.MarketScheduleRepository
import com.selsabex.data.repository.Repository
import com.selsabex.ui.view.seatlayout.AdaSeat
import com.selsabex.utils.binding.binder.Driver
import com.selsabex.utils.binding.binder.toDriver
import com.selsabex.utils.binding.livedata.EventLiveData
import com.selsabex.utils.binding.type.Optional
import com.selsabex.utils.binding.type.Visibility
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

/**
 * The seat change of an order being edited: loads the showtime's seat map, holds the seats picked
 * in place of the order's own, then asks whether the show sells merchandise, so that the host goes
 * on to the items or closes.
 */
class EditSeatSelectionViewModel(
    private val repository: Repository,
    private val marketScheduleRepository: MarketScheduleRepository,
    private val selectSeatInteraction: SelectSeatInteraction,
    private val isMerchandiseExistsInteraction: IsMerchandiseExistsInteraction,
    private val getSeatingLayoutInteraction: GetSeatingLayoutInteraction
) : ViewModel() {

    /** The progress bar, shown while the seat map loads, the seats are held or merchandise is looked up. */
    val bindableDriver: Driver<Visibility> = Observable.merge(
        getSeatingLayoutInteraction.executing,
        selectSeatInteraction.executing,
        isMerchandiseExistsInteraction.executing
    ).map { if (it) Visibility.VISIBLE else Visibility.GONE }.toDriver(Visibility.GONE)

    /** A seat map that failed to load; the screen shows its error panel and a retry. */
    val errorDriver: Driver<Optional<Throwable>> =
        getSeatingLayoutInteraction.error.map { Optional(it) }.toDriver(Optional())

    /** Raised when the merchandise look-up after holding the seats fails: the screen offers to hold them again. */
    val retryDialogEvent = EventLiveData<Unit>()

    private val merchandiseErrors: Disposable =
        isMerchandiseExistsInteraction.error.subscribe { retryDialogEvent.postValue(Unit) }

    fun reloadSeatLayout() {
        getSeatingLayoutInteraction.input(Unit).start()
    }

    /** The order keeps its number of seats: as many as the seat map shows chosen by this session. */
    fun maxSelectableSeats(areas: List<Area>): Int =
        areas.sumOf { area -> area.rows.sumOf { row -> row.seats.count { it.seatStatus == "CHOSEN" } } }

    fun getSessionBadges(): List<SessionBadge> =
        marketScheduleRepository.getSessionBadges(repository.getSessionId())

    fun continueWithSeats(seats: List<AdaSeat>) {
        selectSeatInteraction.input(seats.map { SeatSelection(it.areaIndex, it.rowIndex, it.columnIndex, listOf()) }).start()
    }

    fun retrySelectSeats(seats: List<AdaSeat>) = continueWithSeats(seats)

    /** The seats are held: whether the show sells merchandise decides where the order goes next. */
    fun completeSelection() {
        isMerchandiseExistsInteraction.input(Unit).start()
    }

    override fun onCleared() {
        merchandiseErrors.dispose()
    }
}
