/*
 * Holds one filter choice with optional display text and typed extra data, unselected by default.
 */
package com.selsabex.data.model

import java.io.Serializable

/**
 * T is bounded to Serializable so the whole selection can be serialized.
 */
data class FilterSelection<T : Serializable> (
        var displayString: String? = null,
        var extraData: T? = null,
        var isSelected: Boolean = false): Serializable
