/*
 * Nests a RefundResult under a single data field, nothing else.
 */
package com.selsabex.data.model

data class RefundResponse(
        val data: RefundResult
)
