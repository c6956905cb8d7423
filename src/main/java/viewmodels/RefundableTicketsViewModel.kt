package viewmodels

import androidx.lifecycle.ViewModel
import com.selsabex.data.Interaction
import com.selsabex.data.model.UpcomingBooking
import com.selsabex.data.repository.Repository
import com.selsabex.utils.binding.binder.Driver
import com.selsabex.utils.binding.binder.toDriver
import com.selsabex.utils.binding.type.Visibility

/**
 * The refundable tickets list (RefundableTicketsListActivity): loads the member's refundable
 * bookings, and tells its failures and whether a load is running.
 */
class RefundableTicketsViewModel(private val repository: Repository) : ViewModel() {

    val bookings = Interaction<Unit, List<UpcomingBooking>> { repository.getRefundableTickets().toObservable() }

    val errors: Driver<Throwable> = bookings.error.toDriver()

    val loading: Driver<Visibility> =
        bookings.executing.map { if (it) Visibility.VISIBLE else Visibility.GONE }.toDriver(Visibility.GONE)
}
