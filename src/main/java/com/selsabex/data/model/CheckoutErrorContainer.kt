/*
 * Holds one checkout failure three ways: a MotherError, a nullable AlamoApiError, and the
 * underlying Throwable.
 */
package com.selsabex.data.model

import com.selsabex.data.model.analytics.AlamoApiError
import com.selsabex.data.model.enums.MotherError

data class CheckoutErrorContainer(
    val motherErrorRepresentation: MotherError,
    val alamoApiErrorRepresentation: AlamoApiError?,
    val throwableRepresentation: Throwable
)
