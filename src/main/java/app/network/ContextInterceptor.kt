package app.network

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Tells the server the language of the device's current configuration, so texts come back in it.
 */
class ContextInterceptor(private val context: Context) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val locale = context.resources.configuration.locales[0]
        val request = chain.request()
        if (request.header("Accept-Language") != null) {
            return chain.proceed(request)
        }
        return chain.proceed(request.newBuilder().header("Accept-Language", locale.toLanguageTag()).build())
    }
}
