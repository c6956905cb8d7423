/*
 * Pairs a service-fee text setting with a Boolean flag, both read from JSON.
 */
package com.selsabex.data.model.config

import com.google.gson.annotations.SerializedName

data class ServiceFeeTicketConfirmConfig(
	@SerializedName("showServiceFee")
    val showServiceFee: Boolean,

	@SerializedName("serviceFee")
    val serviceFee: TextConfig
)
