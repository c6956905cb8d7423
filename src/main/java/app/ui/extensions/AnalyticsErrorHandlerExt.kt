package app.ui.extensions

import com.selsabex.analytics.AnalyticsUtil
import io.reactivex.rxjava3.core.Single

/** Kotlin's call form of AnalyticsErrorHandlerKt.trackErrorsOnFailure: the receiver is the source name. */
@Suppress("UNCHECKED_CAST")
fun <T : Any> String.trackErrorsOnFailure(
    analytics: AnalyticsUtil,
    params: Map<String, *>? = null,
    single: () -> Single<T>
): Single<T> = AnalyticsErrorHandlerKt.trackErrorsOnFailure(this, analytics, params, single) as Single<T>
