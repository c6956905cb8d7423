package com.selsabex.testing

import com.selsabex.data.repository.Repository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import java.lang.reflect.Proxy

/**
 * A Repository for view-model tests: the members named in [answers] answer from them, every other
 * member gives a stream that never emits (or an empty value), and each call is recorded in order.
 */
class RepositoryDouble(private val answers: Map<String, (List<Any?>) -> Any?> = emptyMap()) {
    val calls = mutableListOf<Pair<String, List<Any?>>>()

    val repository: Repository = Proxy.newProxyInstance(
        Repository::class.java.classLoader, arrayOf(Repository::class.java)
    ) { proxy, method, args ->
        val given = args?.toList().orEmpty()
        when (method.name) {
            "equals" -> return@newProxyInstance proxy === given.firstOrNull()
            "hashCode" -> return@newProxyInstance System.identityHashCode(proxy)
            "toString" -> return@newProxyInstance "RepositoryDouble"
        }
        calls += method.name to given
        answers[method.name]?.let { return@newProxyInstance it(given) }
        when (method.returnType) {
            Observable::class.java -> Observable.never<Any>()
            Single::class.java -> Single.never<Any>()
            Completable::class.java -> Completable.never()
            Flowable::class.java -> Flowable.never<Any>()
            java.lang.Boolean.TYPE -> false
            java.lang.Integer.TYPE -> 0
            java.lang.Long.TYPE -> 0L
            java.lang.Double.TYPE -> 0.0
            java.lang.Float.TYPE -> 0f
            String::class.java -> ""
            List::class.java -> emptyList<Any>()
            Unit::class.java -> Unit
            else -> null
        }
    } as Repository

    fun callsOf(name: String): List<List<Any?>> = calls.filter { it.first == name }.map { it.second }
}

/**
 * Runs the main looper until [done] holds: the app's Retrofit calls answer on OkHttp's threads and
 * hand their results to the main thread.
 */
fun awaitMain(timeoutMs: Long = 10_000, done: () -> Boolean) {
    val looper = org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper())
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        looper.idle()
        if (done() || System.currentTimeMillis() > end) return
        Thread.sleep(10)
    }
}
