/*
 * Keeps the user's access token and session id in preferences and exposes login state as LiveData
 * and as an Observable. The session id is held in memory and mirrored to prefsStorage. At
 * construction it is read back from storage when a token and an id are both stored; otherwise a
 * new one is generated. Each login or register call sends the current id and, on success, stores
 * the returned token with that id and posts the new login state. signOut clears the stored values
 * and the cache, then generates a fresh id for the next login.
 */
package app.util

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import androidx.lifecycle.MutableLiveData
import com.selsabex.data.UserData
import com.selsabex.data.model.LoginResponse
import com.selsabex.data.model.RegisterResponse
import com.selsabex.data.model.body.AuthLoginBody
import com.selsabex.data.model.body.LoginBody
import com.selsabex.data.model.body.RegisterBody
import com.selsabex.data.services.AlamoApiService
import com.selsabex.utils.interfaces.Cryptography
import com.selsabex.utils.binding.livedata.toFlowable
import java.util.UUID
import javax.inject.Inject

class SessionManager @Inject constructor(
    private val cryptography: Cryptography,
    private val service: AlamoApiService,
    private val prefsStorage: AppPreferences
) {
    val cache = HashMap<Any,Any>()

    private lateinit var userSessionId: String

    val loginState = MutableLiveData<Boolean>()

    /**
     * Stores the token together with the current in-memory session id, then posts true for a
     * non-null token and false for null.
     */
    fun updateAuthToken(token: String?) {
        prefsStorage.setUserAccessToken(token)
        prefsStorage.setUserSessionId(userSessionId)
        timber.log.Timber.Forest.tag("BBBBBB").d("auth user session id $userSessionId")
        loginState.postValue(token != null)
    }

    private fun generateSessionId(): String {
        val userSessionId = UUID.randomUUID().toString()
        // A UUID string has 36 characters including four hyphens, so the returned id has 32 hex
        // characters.
        return userSessionId.replace("-", "")
    }

    fun refreshUserSessionId() {
        userSessionId = generateSessionId()
        prefsStorage.setUserSessionId(userSessionId)
    }

    fun readUserSessionId(): String {
        return userSessionId
    }

    /**
     * With no stored token, the string template inserts the text null after the prefix.
     */
    val authHeader get() = "AdcVistaToken ${prefsStorage.getUserAccessToken()}"

    fun decryptUserData(encryptedData: UserData): UserData {
        return cryptography.decryptUserData(encryptedData)
    }

    /**
     * This runs after the property initializers above, so loginState already exists when
     * initSession posts to it. It also sets userSessionId before any method can read the lateinit
     * field.
     */
    init {
        initSession()
    }

    private fun initSession() {
        val isAuthed = isLoggedIn()
        loginState.postValue(isAuthed)
        // The cast relies on isLoggedIn having just confirmed that a stored session id is
        // non-null.
        userSessionId = if (isAuthed) prefsStorage.getUserSessionId() as String else generateSessionId()
    }

    fun isLoggedIn(): Boolean {
        // Counts as logged in only when both the token and the session id are stored.
        return prefsStorage.getUserAccessToken() != null && prefsStorage.getUserSessionId() != null
    }

    fun getLoginFlow(): Observable<Boolean> {
        return loginState.toFlowable().toObservable()
    }

    fun loginWithAuthToken(): Single<LoginResponse> {
        val requestBody = AuthLoginBody(
            userSessionId = userSessionId
        )
        // The id sent in the request body is the same one stored with the returned token in
        // doOnSuccess.
        return service.loginAuthToken(requestBody)
            .doOnSuccess {
                val authToken = it.data.authToken
                saveSession(authToken, userSessionId)
            }
    }

    fun loginWithEmail(email: String, password: String): Single<LoginResponse> {
        val requestBody = LoginBody(
            userSessionId = userSessionId,
            email = email,
            password = password
        )

        return service.loginEmailPassword(requestBody)
            .doOnSuccess {
                val authToken = it.data.authToken
                saveSession(authToken, userSessionId)
            }
    }

    fun registerWithEmail(email: String, password: String, firstName: String, lastName: String): Single<RegisterResponse> {
        val requestBody = RegisterBody(
            userSessionId = userSessionId,
            email = email,
            password = password,
            firstName = firstName,
            lastName = lastName
        )

        return service.registerEmailPassword(requestBody)
            .doOnSuccess {
                val authToken = it.data.authToken
                saveSession(authToken, userSessionId)
            }
    }

    /**
     * Unlike updateAuthToken and saveSession, this writes only the token and leaves the stored
     * session id and loginState unchanged.
     */
    fun saveAuthToken(authToken: String?) {
        prefsStorage.setUserAccessToken(authToken)
    }

    private fun saveSession(authToken: String?, sessionId: String?) {
        prefsStorage.setUserAccessToken(authToken)
        prefsStorage.setUserSessionId(sessionId)

        loginState.postValue( authToken != null )
    }

    fun setUserSessionId(userSessionId: String) {
        this.userSessionId = userSessionId
        prefsStorage.setUserSessionId(userSessionId)
    }
    fun saveEncryptedCredentials(email: String, password: String) {
        prefsStorage.setEncryptedCredentials(cryptography.encryptCredentials(email, password))
    }

    fun signOut() {
        // The new id generated below is kept only in memory until a later login, register or
        // refreshUserSessionId stores it.
        loginState.postValue( false )
        prefsStorage.setUserSessionId( null )
        prefsStorage.setUserAccessToken( null )
        cache.clear()

        userSessionId = generateSessionId()
        timber.log.Timber.Forest.tag("BBBBBB").d("signout  regenerate user session id $userSessionId")
        cryptography.initKeyStore()
    }
}
