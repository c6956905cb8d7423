/*
 * Describes a trackable analytics event: a name plus optional string parameters.
 */
package com.selsabex.utils.interfaces

interface AnalyticsTrackable {
    val name: String
    val parameters: Map<String, String>?
}
