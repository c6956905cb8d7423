/*
 * Holds the image flag, message text and url for a closed modal.
 */
package com.selsabex.data.model

data class ClosedModalInfo(
    val imageEnabled: Boolean,
    val message: String,
    val url: String,
)
