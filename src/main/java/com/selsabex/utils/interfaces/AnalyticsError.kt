/*
 * Lets an error supply string key-value parameters for analytics reporting.
 */
package com.selsabex.utils.interfaces

interface AnalyticsError {
    fun getErrorParameters(): Map<String, String>
}
