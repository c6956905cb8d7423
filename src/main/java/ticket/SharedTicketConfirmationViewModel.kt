package ticket

import androidx.lifecycle.ViewModel
import com.selsabex.data.model.BookingSummary
import com.selsabex.utils.binding.livedata.EventLiveData

/**
 * Activity-scoped events from the ticket confirmation screen (TicketConfirmationFragment) to its
 * host (TicketConfirmationNavController): open the refund info, the booking details, or go back.
 */
class SharedTicketConfirmationViewModel : ViewModel() {
    val refundInfo = EventLiveData<BookingSummary>()
    val bookingDetailsState = EventLiveData<BookingSummary>()
    val backState = EventLiveData<Unit>()
}
