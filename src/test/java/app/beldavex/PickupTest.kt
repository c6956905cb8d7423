/*
 * Runs a pickup end to end over the stub repositories. The passholder signs in and the tickets
 * list view model loads their bookings. The single booking, which must be a season-pass purchase
 * not yet picked up, goes into the pickup view model's action, and the result of that action must
 * come back picked up.
 */
package app.beldavex

import android.app.Application
import app.tickets.viewmodel.TicketListViewModel
import com.selsabex.data.interactions.GetUserTicketsInteraction
import com.selsabex.data.interactions.IsMerchandiseExistsInteraction
import com.selsabex.data.model.BookingSummary
import com.selsabex.data.model.UpcomingBooking
import com.selsabex.testing.StubsRepositories
import com.selsabex.testing.awaitMain
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The passholder picks up their season-pass booking, through the view models of the tickets list and the season-pass confirmation. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PickupTest {
    @get:Rule val stubs = StubsRepositories()

    @Test
    fun thePassholdersBookingIsPickedUp() {
        val repository = stubs.app.repository
        repository.loginEmailPassword("passholder@example.com", "popcorn").blockingGet()
        val list = TicketListViewModel(GetUserTicketsInteraction(repository), repository)
        var tickets: List<Any> = emptyList()
        // The subscription keeps the latest list, and awaitMain waits until the refresh has filled
        // it.
        list.ticketsState.asObservable().subscribe { tickets = it }
        list.refreshTicketsNow()
        awaitMain { tickets.isNotEmpty() }
        // single() fails the test when the account has more or fewer than one booking.
        val summary = BookingSummary(tickets.single() as UpcomingBooking)
        assertTrue(summary.isSubscriptionPurchase && !summary.isPickedUp)

        val pickup = PickupViewModel(repository, IsMerchandiseExistsInteraction(repository)).pickupAction
        pickup.input(summary).start()
        awaitMain { pickup.value != null }
        assertTrue(pickup.value!!.value!!.isPickedUp)
    }
}
