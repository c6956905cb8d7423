package app.tickets.viewmodel

import com.selsabex.data.interactions.GetUserTicketsInteraction
import com.selsabex.data.repository.Repository
import com.selsabex.utils.binding.type.Visibility
import dagger.hilt.android.lifecycle.HiltViewModel
import com.selsabex.utils.binding.binder.Driver
import com.selsabex.utils.binding.binder.toDriver
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import com.selsabex.utils.binding.livedata.toLiveData
import com.selsabex.utils.binding.livedata.toObservable
import com.selsabex.utils.binding.type.Optional
import app.ui.LifecycleViewModel

@HiltViewModel
class TicketListViewModel @Inject constructor(
	private val refreshTicketsAction: GetUserTicketsInteraction,
	private val repository: Repository
) : LifecycleViewModel() {

	/**
	 * These are lazy, so they can refer to each other in any order. Each one is built on first
	 * access.
	 */
	val ticketUpdates by lazy { createTicketUpdates() }
	val executing by lazy { createExecuting() }

	val ticketsState by lazy { createTicketsState() }
	val isEmptyAndRefreshing by lazy { createEmptyAndRefreshing() }
	val isNonEmptyAndRefreshing by lazy { createNonEmptyAndRefreshing() }
	val errorVisibility by lazy { createErrorVisibility() }
	val ticketsVisibility by lazy { createTicketsVisibility() }
	val idleVisibility by lazy { createIdleVisibility() }
	val refreshingVisibility by lazy { createRefreshingVisibility() }
	val emptyStateVisibility by lazy { createEmptyStateVisibility() }
	val errorEmptyVisibility by lazy { createErrorEmptyVisibility() }
	val errors by lazy { createErrorMessages() }

	/**
	* Refreshes the user's upcoming tickets in the background through the repository.
	* */
	fun refreshTickets() {
		repository.backgroundFetchUpcomingTickets()
	}

	/**
	* Convenience method to check if the user has a season pass on all their devices.
	*
	* If only some devices have a season pass, this method will return `false`
	* */
	fun hasAllDevicesWithLaunchBeldaVex() = repository.allDevicesLaunchBeldaVex()

	/**
	* Convenience method to check if all of the user's tickets have a launch season pass.
	* */
	fun hasAllTicketsWithLaunchBeldaVex() = repository.allTicketsLaunchBeldaVex()

	/**
	* Unlike 'refreshTickets' this method refreshes the user's tickets
	* by running the tickets interaction directly.
	* */
	fun refreshTicketsNow() {
		refreshTicketsAction.input(Unit).start()
	}

	fun refreshDataIfNeeded() {
		// The timestamp is reset only when a fetch is actually started.
		if(repository.needDataRefresh()) {
			repository.backgroundFetchUpcomingTickets()
			// If data should be refreshed, refreshing ticket info also
			// resets the last time that data was refreshed.
			repository.setLastTimeDataRefreshed(System.currentTimeMillis())
		}
	}

	/**
	 * Merged sources, so the last event wins. An empty ticket list shows the error view, while a
	 * refresh starting or any non-null error hides it until the next list arrives.
	 */
	private fun createErrorVisibility() = Observable.merge(
		ticketUpdates.map {
			when {
				it.isEmpty() -> Visibility.VISIBLE
				else -> Visibility.INVISIBLE
			}
		},
		repository
			.isRefreshingTicketsObservable()
			.filter { it }
			.map { Visibility.INVISIBLE },
		Observable.merge(
			repository
				.getTicketRefreshErrorObservable()
				.filter { it.value != null }
				.map { it.value!! },
			refreshTicketsAction.error
		).map { Visibility.INVISIBLE }
	).toDriver(Visibility.INVISIBLE)

	/**
	 * Returns VISIBLE only when the list is empty, no refresh is running and the latest error is
	 * null. `isErrorEmptyVisible` tests the same first two conditions with a non-null error, so at
	 * most one of the two states is VISIBLE at a time.
	 */
	private fun isEmptyStateVisible(tickets: List<Any>, isRefreshing: Boolean, error: Optional<Throwable?>) : Visibility {
		return if (tickets.isEmpty() && !isRefreshing && error.value == null) {
			Visibility.VISIBLE
		} else {
			Visibility.INVISIBLE
		}
	}

	private fun createEmptyStateVisibility(): Driver<Visibility> {
		// combineLatest emits nothing until all three sources have emitted at least once, so
		// `errors` must emit before this can turn VISIBLE. Until then the driver holds INVISIBLE.
		return Observable.combineLatest(
			ticketUpdates,
			repository.isRefreshingTicketsObservable(),
			errors,
			::isEmptyStateVisible
		).toDriver(Visibility.INVISIBLE)
	}

	private fun isErrorEmptyVisible(tickets: List<Any>, isRefreshing: Boolean, error: Optional<Throwable?>) : Visibility {
		return if (tickets.isEmpty() && !isRefreshing && error.value != null) {
			Visibility.VISIBLE
		} else {
			Visibility.INVISIBLE
		}
	}
	private fun createErrorEmptyVisibility(): Driver<Visibility> {
		return Observable.combineLatest<List<Any>, Boolean, Optional<Throwable?>, Visibility>(
			ticketUpdates,
			repository.isRefreshingTicketsObservable(),
			errors,
			::isErrorEmptyVisible
		).toDriver(Visibility.INVISIBLE)
	}

	private fun isEmptyAndRefreshingResult(tickets: List<Any>, isRefreshing: Boolean) = tickets.isEmpty() && isRefreshing;
	/**
	 * Uses the interaction's `executing` rather than the repository's refresh flag, so only
	 * `refreshTicketsNow` raises it.
	 */
	private fun createEmptyAndRefreshing(): Driver<Boolean> {
		return Observable.combineLatest(
			ticketUpdates,
			executing,
			::isEmptyAndRefreshingResult
		).toDriver(false)
	}

	private fun isNonEmptyAndRefreshingResult(tickets: List<Any>, isRefreshing: Boolean) = tickets.isNotEmpty() && isRefreshing
	private fun createNonEmptyAndRefreshing(): Driver<Boolean> {
		return Observable.combineLatest(
			ticketUpdates,
			executing,
			::isNonEmptyAndRefreshingResult
		).toDriver(false)
	}

	private fun createExecuting(): Observable<Boolean> {
		return refreshTicketsAction.executing
	}

	/**
	 * Reads only the repository's tickets, not the lists delivered by the interaction.
	 */
	private fun createTicketsVisibility(): Driver<Visibility> {
		return repository.getTicketsObservable()
			.map {
				if (it.isEmpty()) Visibility.INVISIBLE else Visibility.VISIBLE
			}
			.toDriver(Visibility.INVISIBLE)
	}

	/**
	 * Binding that controls visibility of refreshing indicator.
	 * This indicator is visible while the repository is
	 * refreshing tickets.
	 * */
	private fun createRefreshingVisibility(): Driver<Visibility> {
		return repository.isRefreshingTicketsObservable()
			.map {
				if (it) Visibility.VISIBLE else Visibility.INVISIBLE
			}.toDriver(Visibility.INVISIBLE)
	}

	/**
	 * Visibility of the ticket views while the repository is not
	 * refreshing tickets.
	 *
	 * These two bindings (`refreshingVisibility` and `idleVisibility`)
	 * function as inversions of the other.
	 */
	private fun createIdleVisibility(): Driver<Visibility> {
		// Starts as VISIBLE, while `refreshingVisibility` starts as INVISIBLE. This keeps the two
		// opposite before the first emission.
		return repository.isRefreshingTicketsObservable()
			.map {
				if (it) Visibility.INVISIBLE else Visibility.VISIBLE
			}
			.toDriver(Visibility.VISIBLE)
	}

	private fun createErrorMessages(): Observable<Optional<Throwable?>> {
		return Observable.merge(
			refreshTicketsAction.error.map { result -> Optional<Throwable?>().apply { value = result } },
			repository.getTicketRefreshErrorObservable()
		)
	}

	private fun createTicketsState(): Driver<List<Any>> {
		return ticketUpdates
			.toDriver(emptyList())
	}

	private fun createTicketUpdates(): Observable<List<Any>> {
		// merge the repository's tickets with the tickets
		// delivered by the refresh action
		return Observable.merge<List<Any>>(
			repository.getTicketsObservable(),
			refreshTicketsAction.toObservable().toLiveData()
		)
	}

}
