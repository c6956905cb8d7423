/*
 * Wraps a merchandise selection result under one top-level data field.
 */
package com.selsabex.data.model

/**
 * Gson reads the JSON key "data" by field name.
 */
data class SelectMerchandiseResponse(
    val data: SelectMerchandiseResult
)
