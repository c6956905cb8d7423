/*
 * Pairs a house-rules text set and an arrive-on-time text with one show flag each, all read from
 * JSON.
 */
package com.selsabex.data.model.config

import com.google.gson.annotations.SerializedName

/**
 * The two text properties have Kotlin names that differ from their JSON keys, houseRules and
 * arriveOnTime.
 */
data class CovidTicketConfirmConfig(
	@SerializedName("houseRules")
	val houseRulesTextConfig: HouseRulesTextConfig,
	@SerializedName("arriveOnTime")
	val arriveOnTimeConfig: TextConfig,
	@SerializedName("showHouseRules")
	val showHouseRules: Boolean,
	@SerializedName("showArriveOnTime")
	val showArriveOnTime: Boolean
)
