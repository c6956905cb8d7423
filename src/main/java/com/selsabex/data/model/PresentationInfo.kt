/*
 * Pairs a presentation slug with an optional Format in a Serializable value.
 */
package com.selsabex.data.model

import com.selsabex.data.model.response.unified.Format
import java.io.Serializable

data class PresentationInfo(
        val presentationSlug: String,
        val format: Format? = null
) : Serializable
