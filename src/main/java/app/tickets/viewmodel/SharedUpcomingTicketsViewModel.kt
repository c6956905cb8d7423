package app.tickets.viewmodel

import androidx.lifecycle.ViewModel
import com.selsabex.data.model.BookingSummary
import com.selsabex.utils.binding.livedata.EventLiveData

/**
 * Activity-scoped events from the upcoming tickets list (UpcomingTicketsFragment) to its host
 * (SettingNavController): open a ticket's confirmation, the season pass confirmation, or the home
 * page.
 */
class SharedUpcomingTicketsViewModel : ViewModel() {
    val ticketConfirmationEvent = EventLiveData<BookingSummary>()
    val beldaVexConfirmationEvent = EventLiveData<BookingSummary>()
    val homePageEvent = EventLiveData<Unit>()
}
