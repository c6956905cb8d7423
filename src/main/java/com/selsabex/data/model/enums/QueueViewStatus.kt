/*
 * Four exclusive states for queue presence, sale availability and preview.
 */
package com.selsabex.data.model.enums

enum class QueueViewStatus {
    QUEUE_NOT_PRESENT,
    QUEUE_PRESENT_BUT_NOT_FOR_SALE,
    QUEUE_WITH_PREVIEW,
    QUEUE_UNKNOWN
}
