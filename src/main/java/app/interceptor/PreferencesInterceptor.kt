package app.interceptor

import android.content.Context
import app.util.AppPreferences
import com.selsabex.data.model.sealedclasses.Custom
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Applies the stored preferences to each call. With the Custom environment (a server URL set in the
 * debug settings), calls to any other host, such as the queue service's, go to that server, path
 * kept. When a user access token is stored, a call that does not name a user itself sends it in the
 * Authorization header, in the same form as SessionManager.authHeader.
 */
class PreferencesInterceptor(private val context: Context, private val prefsStorage: AppPreferences) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val server = (prefsStorage.getEnvironment() as? Custom)?.serverUrl?.toHttpUrlOrNull()
        if (server != null && (request.url.host != server.host || request.url.port != server.port)) {
            request = request.newBuilder()
                .url(request.url.newBuilder().scheme(server.scheme).host(server.host).port(server.port).build()).build()
        }
        val token = prefsStorage.getUserAccessToken()
        if (token.isNullOrEmpty() || request.header("Authorization") != null) {
            return chain.proceed(request)
        }
        return chain.proceed(request.newBuilder().header("Authorization", "AdcVistaToken $token").build())
    }
}
