package viewmodel

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.selsabex.data.interactions.GetRewardTicketsInteraction
import com.selsabex.data.model.SpecialTicketResponse
import com.selsabex.data.model.TicketSelect
import com.selsabex.data.repository.Repository
import com.selsabex.utils.binding.binder.Driver
import com.selsabex.utils.binding.binder.asDriver
import com.selsabex.utils.binding.binder.unwrap
import com.selsabex.utils.binding.livedata.toObservable
import io.reactivex.rxjava3.core.Observable

/**
 * The login screens on the way to checkout: once the member is signed in, the reward tickets of
 * the order in progress are fetched, and their ticket selection tells the screen where checkout
 * starts.
 */
class LoginViewModel(
    private val repository: Repository,
    private val getRewardTicketsInteraction: GetRewardTicketsInteraction
) : ViewModel() {

    /** The ticket selection of each reward-ticket fetch. */
    val ticketSelected: Observable<TicketSelect> =
        getRewardTicketsInteraction.toObservable().unwrap().map { (it as SpecialTicketResponse).data }

    /** A failed reward-ticket fetch. */
    val errorEvents: Driver<Throwable> = getRewardTicketsInteraction.error.asDriver()

    /** A member already signed in goes on to checkout without signing in again. */
    val loginObserver = Observer<Boolean> { loggedIn ->
        if (loggedIn == true) getRewardTicketsInteraction.input(Unit).startIfNotInitialized()
    }
}
