/*
 * Room table holding only each upcoming booking's string identifier as its primary key.
 */
package com.selsabex.data.model.persistance.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class UpcomingBookingEntity(

        @PrimaryKey val upcomingBookingEntityId: String

)
