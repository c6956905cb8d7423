/*
 * Holds two TextConfig texts, read from the JSON keys coreSafety and maxSafety.
 */
package com.selsabex.data.model.config

import com.google.gson.annotations.SerializedName

data class HouseRulesTextConfig(
    @SerializedName("coreSafety")
    val coreSafety: TextConfig,

    @SerializedName("maxSafety")
    val maxSafety: TextConfig
)
