/*
 * A serializable pair of an optional description and image string.
 */
package com.selsabex.data.model

import java.io.Serializable

data class Meta(
    val description: String?,
    val image: String?
):Serializable
