/*
 * Wraps a CustomerPortalInfo as the data field of a response.
 */
package com.selsabex.data.model

import com.selsabex.data.model.responses.beldaVex.CustomerPortalInfo

data class CustomerPortalUrlResponse(
    val data: CustomerPortalInfo
)
