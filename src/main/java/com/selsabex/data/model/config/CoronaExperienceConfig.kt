/*
 * Holds a display flag and a Long interval, read by Gson from matching JSON keys.
 */
package com.selsabex.data.model.config

import com.google.gson.annotations.SerializedName

data class CoronaExperienceConfig(
	@SerializedName("canShow")
	val canShow: Boolean,
	@SerializedName("timeInterval")
	val timeInterval: Long
)
