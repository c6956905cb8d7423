package viewmodels

import androidx.lifecycle.ViewModel
import com.selsabex.utils.binding.livedata.EventLiveData

/**
 * Events between the special-offers screen (TicketHelperFragment) and the screen that hosts it.
 */
class SharedTicketHelperViewModel : ViewModel() {
    private val merchandiseAvailable = EventLiveData<Unit>()
    private val merchandiseUnavailable = EventLiveData<Unit>()
    private val rewardsRequested = EventLiveData<Unit>()
    private val beldaVexRequested = EventLiveData<Unit>()
    private val showtimeChangeCancelled = EventLiveData<Unit>()
    private val beldaVexInstall = EventLiveData<Unit>()

    /** The offers are chosen and the order has food or merchandise to offer next. */
    fun merchandiseAvailableEvent() = merchandiseAvailable

    /** The offers are chosen and the order goes straight on to checkout. */
    fun merchandiseUnavailableEvent() = merchandiseUnavailable

    /** The host asks the screen to load the member's rewards again. */
    fun sharedRewardsRequested() = rewardsRequested

    /** The host asks the screen to refresh the season-pass row. */
    fun sharedBeldaVexRequested() = beldaVexRequested

    fun showtimeChangeCancelledEvent() = showtimeChangeCancelled

    /** The season pass must be set up on this device before its ticket can be used. */
    fun beldaVexInstallEvent() = beldaVexInstall
}
