/*
 * Adapts an AnalyticsError into a trackable event named after its source, e.g. "checkout" gives
 * "error_checkout". The parameters are fetched from the error on each read.
 */
package com.selsabex.data.model.analytics

import com.selsabex.utils.interfaces.AnalyticsError
import com.selsabex.utils.interfaces.AnalyticsTrackable

class TrackedError(private val source: String, private val error: AnalyticsError) : AnalyticsTrackable {

    override val name: String
        get() = "error_$source"

    override val parameters: Map<String, String>
        get() = error.getErrorParameters()

    companion object {
        const val CATEGORY_KEY = "category"
        const val CODE_KEY = "code"
        const val DESCRIPTION_KEY = "description"
        const val TYPE_KEY = "type"
        // Placeholder value used when a category or code is null.
        const val UNKNOWN_KEY = "unknown"
    }
}
