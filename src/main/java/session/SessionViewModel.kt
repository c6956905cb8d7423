package session

import androidx.lifecycle.ViewModel
import com.selsabex.data.repository.Repository

/**
 * The ticket confirmation host's view model of the booking session, kept per activity over the
 * repository that holds the session.
 */
class SessionViewModel(private val repository: Repository) : ViewModel()
