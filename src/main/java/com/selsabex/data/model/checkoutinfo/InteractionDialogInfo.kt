/*
 * Describes a dialog with a message and two button labels; callback defaults to null, so callers
 * may leave it out.
 */
package com.selsabex.data.model.checkoutinfo

data class InteractionDialogInfo(
    val message: String?,
    val positiveText: String,
    val negativeText: String,
    val callback: (() -> Unit)? = null
)
