/*
 * Carries an image URL, a title and a description as plain strings, filled from same-named JSON
 * keys.
 */
package com.selsabex.data.model.config

import com.google.gson.annotations.SerializedName

data class DinnerAndMovieConfig(
	@SerializedName("imageUrl")
    val imageUrl: String,

	@SerializedName("title")
    val title: String,

	@SerializedName("description")
    val description: String
)
