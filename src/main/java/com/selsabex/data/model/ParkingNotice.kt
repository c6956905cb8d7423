/*
 * Carries a parking notice's title and description as a Serializable value.
 */
package com.selsabex.data.model

import java.io.Serializable

data class ParkingNotice(
    val title: String,
    val description: String
):Serializable
