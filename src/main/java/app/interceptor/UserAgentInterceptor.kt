package app.interceptor

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends every request with the given User-Agent, replacing the one OkHttp would add.
 */
class UserAgentInterceptor(private val userAgent: String) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(chain.request().newBuilder().header("User-Agent", userAgent).build())
    }
}
