/*
 * Has the same three string fields as the dinner-and-movie config: image URL, title and
 * description.
 */
package com.selsabex.data.model.config

import com.google.gson.annotations.SerializedName

data class FoodPreorderConfig(
	@SerializedName("imageUrl")
    val imageUrl: String,

	@SerializedName("title")
    val title: String,

	@SerializedName("description")
    val description: String
)
