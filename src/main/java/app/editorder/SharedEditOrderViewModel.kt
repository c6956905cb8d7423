package app.editorder

import androidx.lifecycle.ViewModel
import com.selsabex.data.model.TicketType
import com.selsabex.utils.binding.livedata.EventLiveData

/**
 * Shared by the edit-order screens and the activity that hosts them. The ticket screen hands on
 * the ticket types picked for a voucher and the outcome of its ticket selection; the host opens the
 * voucher screen, returns the voucher code, and moves on to the items, home or out.
 */
class SharedEditOrderViewModel : ViewModel() {
    val selectedTicketsData = EventLiveData<List<TicketType>>()
    val voucherCode = EventLiveData<String>()
    val orderSucceeded = EventLiveData<Unit>()
    val editItemsRequested = EventLiveData<Unit>()
    val finishRequested = EventLiveData<Unit>()
    val orderHome = EventLiveData<Unit>()
    val paymentRequested = EventLiveData<Unit>()
}
