/*
 * Drives a login screen: one interaction fetches the loyalty member, then signs in with that
 * member's email and the entered password. Its results, busy flag and errors feed lazily built
 * streams for loading visibility, success events and error text. The init block reads
 * loginRequests, so the interaction is created along with the view model.
 */
package app.login

import androidx.lifecycle.MutableLiveData
import app.res.StringId
import app.ui.LifecycleViewModel
import com.selsabex.data.model.LoginResponse
import com.selsabex.data.model.body.LoginErrorBody
import com.selsabex.data.repository.Repository
import com.selsabex.utils.binding.type.Visibility
import com.google.gson.Gson
import dagger.hilt.android.lifecycle.HiltViewModel
import com.selsabex.utils.binding.binder.asDriver
import com.selsabex.data.Interaction
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import com.selsabex.utils.binding.livedata.toObservable
import com.selsabex.utils.binding.type.Optional
import retrofit2.HttpException
import com.selsabex.utils.binding.binder.unwrap

@HiltViewModel
class LoginViewModel @Inject constructor(
    private val repository: Repository
) : LifecycleViewModel() {

    val loginRequests by lazy { createLoginRequests() }

    val loadingVisibility by lazy { createLoadingVisibility() }

    val successEvents by lazy { createSuccessEvents() }

    val errorMessages by lazy { createErrorMessages() }

    val formValid by lazy { createFormValid() }

    val password = MutableLiveData<String>()

    init {
        loginRequests.observe(this) { handleLoginResponse(it) }
    }

    private fun handleLoginResponse(result: Optional<LoginResponse>) {
        // An empty Optional skips storage; the saved email comes from the login response's member
        // record, with an empty string when it is null.
        result.value?.let {
            val email = it.data.loyaltyMember.email ?: ""
            repository.setUserCredential(email, password.value ?: "")
        }
    }

    /**
     * The Unit input carries nothing; the password is read when the request runs, so later edits
     * only affect the next login.
     */
    private fun createLoginRequests() = Interaction { _: Unit ->
        repository.getLoyaltyMemberAsync()
            .flatMap {
                repository.loginEmailPassword(it.email ?: "", password.value ?: "")
            }.toObservable()
    }

    private fun createLoadingVisibility() =
        loginRequests.executing
            .map { if (it) Visibility.VISIBLE else Visibility.GONE }
            .asDriver(Visibility.GONE)

    /**
     * A response with loginSuccess false becomes an empty Optional, and a failed request becomes
     * the server's description if one can be parsed; any empty value turns into the generic
     * try-again string.
     */
    private fun createErrorMessages() =
        Observable.merge(
            loginRequests.toObservable().unwrap()
                .filter { !it.data.loginSuccess }
                .map { Optional<String>(null) },
            loginRequests.error
                .map { it.toLoginError() }
        )
            .map { if (it.value == null) repository.getString(StringId.login_error_try_again) else it.value!! }
            .asDriver()

    /**
     * Only responses with loginSuccess true produce an event; their content is dropped.
     */
    private fun createSuccessEvents() =
        loginRequests.toObservable().unwrap()
            .filter { it.data.loginSuccess }
            .map { }
            .asDriver(Unit)

    /**
     * True once the password has at least one character.
     */
    private fun createFormValid() =
        password.toObservable()
            .map { it!!.length > 0 }
            .asDriver(false)

    // Reads the server's error description from an HTTP error body, if there is one.
    private fun Throwable.toLoginError(): Optional<String> {
        // Only HTTP errors have a body to read; a missing response or body, unparsable JSON and
        // any other throwable all give an empty Optional.
        return if (this is HttpException) {
            response()?.errorBody()?.string()?.let {
                try {
                    Optional(
                        Gson().fromJson(
                            it,
                            LoginErrorBody::class.java
                        ).error.description
                    )
                } catch (e: Exception) {
                    Optional(null)
                }
            }
        } else {
            Optional(null)
        } ?: Optional(null)
    }
}
