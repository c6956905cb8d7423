package app.interceptor

import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

/**
 * Passes each call on unchanged and logs its method, URL, status code and time taken.
 */
class SimpleInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val start = System.nanoTime()
        val response = chain.proceed(request)
        val tookMs = (System.nanoTime() - start) / 1_000_000
        Timber.tag("HTTP").d("${request.method} ${request.url} -> ${response.code} (${tookMs} ms)")
        return response
    }
}
