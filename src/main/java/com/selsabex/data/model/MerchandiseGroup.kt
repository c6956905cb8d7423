/*
 * Gson-mapped group of merchandise items with a title, images, an optional file label and link,
 * and its own item list.
 */
package com.selsabex.data.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields by reflection, so a non-null property can still hold null if the JSON omits
 * it.
 */
data class MerchandiseGroup (
    @field:SerializedName("title") val title: String,
    @field:SerializedName("description") val description: String?,
    @field:SerializedName("imageUri") val imageUri: String,
    @field:SerializedName("mobileImageUri") val mobileImageUri: String?,
    @field:SerializedName("fileLabel") val fileLabel: String?,
    @field:SerializedName("fileUri") var fileUri: String?,
    @field:SerializedName("merchandise") val merchandise: List<Merchandise>
)
