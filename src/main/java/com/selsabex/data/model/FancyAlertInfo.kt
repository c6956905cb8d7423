/*
 * Holds an alert payload of any type and an optional callback.
 */
package com.selsabex.data.model

data class FancyAlertInfo<T>(
    val extraData: T,
    val interactionCallback: (() -> Unit)? = null
)
