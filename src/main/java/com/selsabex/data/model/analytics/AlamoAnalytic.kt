/*
 * Carries an analytics event name with optional, possibly null, string parameters.
 */
package com.selsabex.data.model.analytics

import com.selsabex.utils.interfaces.AnalyticsTrackable

data class AlamoAnalytic(
    override val name: String,
    override val parameters: Map<String, String>?
) : AnalyticsTrackable
