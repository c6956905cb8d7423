/*
 * Locates a removed seat by area, row and column index, which Gson reads and writes under the same
 * JSON names; rowNumber and seatNumber are @Transient, so Gson skips both fields when serializing
 * or parsing.
 */
package com.selsabex.data.model

import com.google.gson.annotations.SerializedName

data class AdaRemovedSeatData(
    @SerializedName("areaIndex")
    val areaIndex: Int,
    @SerializedName("rowIndex")
    val rowIndex: Int,
    @SerializedName("columnIndex")
    val columnIndex: Int,
    @Transient
    val rowNumber: String?,
    @Transient
    val seatNumber: String?
)
