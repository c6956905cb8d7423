/*
 * Supplies analytics parameters for errors with no detail: a map holding only a fixed description
 * entry, with no category, code or type.
 */
package com.selsabex.data.model.analytics

import com.selsabex.data.model.analytics.TrackedError.Companion.DESCRIPTION_KEY
import com.selsabex.utils.interfaces.AnalyticsError

class UnknownAnalyticsError : AnalyticsError {
    override fun getErrorParameters(): Map<String, String> {
        val map = linkedMapOf<String, String>()
        map.put(DESCRIPTION_KEY, "unknown error")
        return map
    }
}
