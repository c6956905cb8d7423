/*
 * Wraps a single customer portal address, held as a plain string.
 */
package com.selsabex.data.model.responses.beldaVex

data class CustomerPortalInfo(
    val customerPortalUri : String
)
