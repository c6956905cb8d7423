/*
 * Room entity storing a theater as a single table row, which toTheater turns back into the domain
 * Theater. The menu and post-purchase notice fields are embedded as columns of that same row. Food
 * preorder availability is stored as an Int, where -1 means none.
 */
package com.selsabex.data.model.persistance.entities

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.selsabex.data.model.FoodPreorderAvailabilityType
import com.selsabex.data.model.Menu
import com.selsabex.data.model.ParkingNotice
import com.selsabex.data.model.Theater

/**
 * The primary key is theaterEntityId rather than id, so only theaterEntityId must be unique across
 * rows.
 */
@Entity
data class TheaterEntity(
    @PrimaryKey
    val theaterEntityId: String,
    val id: String,
    val slug: String,
    val name: String,
    val timeZoneName: String,
    val latitude: Double,
    val longitude: Double,
    val street1: String,
    val street2: String?,
    val city: String,
    val state: String,
    val postalCode: String,
    val phone: String,
    val email: String,
    val heroImageUrl: String,
    val googleMapsUrl: String?,
    var distanceInMiles: Double,
    val foodPreorderAvailability: Int,
    @Embedded
    val menus: Menu?,
    @Embedded
    val postPurchaseNotice: ParkingNotice?,
    val location: String?,
    val upcomingBooking: String?
) {
    fun toTheater(): Theater {
        // The stored Int is an enum ordinal: -1 becomes null, and 0 becomes the first declared
        // FoodPreorderAvailabilityType. Any other out-of-range value throws
        // ArrayIndexOutOfBoundsException. Reordering the enum changes what stored rows mean.
        // location and upcomingBooking are not passed into the Theater.
        return Theater(
            id,
            slug,
            name,
            timeZoneName,
            latitude,
            longitude,
            street1,
            street2,
            city,
            state,
            postalCode,
            phone,
            email,
            heroImageUrl,
            googleMapsUrl,
            distanceInMiles,
            if (foodPreorderAvailability == -1) null else FoodPreorderAvailabilityType.values()[foodPreorderAvailability],
            menus,
            postPurchaseNotice
        )
    }
}
