/*
 * Holds an id plus an integer recognition id and sequence number, each mapped to JSON by Gson, as
 * a Serializable value.
 */
package com.selsabex.data.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

 data class VistaId(
    @SerializedName("id")
    var id: String,
    @SerializedName("recognitionId")
    var recognitionId: Int,
    @SerializedName("recognitionSequenceNumber")
    var recognitionSequenceNumber: Int,
): Serializable
