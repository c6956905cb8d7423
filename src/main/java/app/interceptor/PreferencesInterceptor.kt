package app.interceptor

import android.content.Context
import app.util.AppPreferences
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Signs in each call that does not name a user itself: when a user access token is stored, it is
 * sent in the Authorization header, in the same form as SessionManager.authHeader.
 */
class PreferencesInterceptor(private val context: Context, private val prefsStorage: AppPreferences) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val token = prefsStorage.getUserAccessToken()
        if (token.isNullOrEmpty() || request.header("Authorization") != null) {
            return chain.proceed(request)
        }
        return chain.proceed(request.newBuilder().header("Authorization", "AdcVistaToken $token").build())
    }
}
