/*
 * Room table row for a location, keyed by locationEntityId, which is a separate column from the id
 * field it also stores.
 */
package com.selsabex.data.model.persistance.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class LocationEntity(
    @PrimaryKey val locationEntityId: String,
    val id: String,
    val slug: String,
    val name: String,
    val status: String,
    val isMarketLocation: Boolean,
    val upcomingBooking: String?,
    val showtime: String?,
    val foodPreorderAvailability: Int,
)
