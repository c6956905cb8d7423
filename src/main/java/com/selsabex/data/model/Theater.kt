/*
 * A Serializable theater model that builds a location string for maps or calendars and converts
 * itself into a TheaterEntity for storage. The entity conversion replaces nulls with defaults.
 */
package com.selsabex.data.model

import com.selsabex.data.model.persistance.entities.TheaterEntity
import java.io.Serializable
import java.util.UUID

data class Theater(
    val id: String?,
    val slug: String?,
    val name: String?,
    val timeZoneName: String?,
    val latitude: Double?,
    val longitude: Double?,
    val street1: String,
    val street2: String?,
    val city: String?,
    val state: String?,
    val postalCode: String?,
    val phone: String?,
    val email: String?,
    val heroImageUrl: String?,
    val googleMapsUrl: String?,
    var distanceInMiles: Double?,
    val foodPreorderAvailability: FoodPreorderAvailabilityType?,
    val menus: Menu?,
    val postPurchaseNotice: ParkingNotice?,
):Serializable{
    /**
     * A non-blank googleMapsUrl is used only for maps. Otherwise an address is built, e.g. name
     * "X", street1 "1 Main", no street2, city "Austin", state "TX", postalCode "78701" gives
     * "geo:0,0?q=<fixed prefix>, X, 1 Main, Austin, TX, 78701".
     */
    fun getLocationUrl(forCalendar: Boolean): String = if(!googleMapsUrl.isNullOrBlank() && !forCalendar){
        googleMapsUrl!!
    }
    else{
        val urlBuiild = StringBuilder()
        // The geo: query prefix is only for maps; calendar locations get the plain address text.
        if(!forCalendar) urlBuiild.append("geo:0,0?q=")

        urlBuiild.append("Alamo Drafthouse")
        urlBuiild.append(", ")
        urlBuiild.append(name ?: "")
        urlBuiild.append(", ")
        //If we have values then add them, no reason to include excess blanks
        if(street1.isNotEmpty()) {
            urlBuiild.append(street1)
            urlBuiild.append(", ")
        }

        if(!street2.isNullOrBlank()){
            urlBuiild.append(street2)
            urlBuiild.append(", ")
        }
        // City, state and postal code are always appended, so missing values leave empty segments
        // between commas.
        urlBuiild.append(city ?: "")
        urlBuiild.append(", ")
        urlBuiild.append(state ?: "")
        urlBuiild.append(", ")
        urlBuiild.append(postalCode ?: "")
        urlBuiild.toString()
    }

    /**
     * Each call makes a new random UUID as the entity key, so converting twice yields different
     * ids. A missing preorder availability is stored as ordinal -1.
     */
    fun toTheaterEntity(locationEntityId:String?, upcomingBookingEntityId:String?) = TheaterEntity(
        UUID.randomUUID().toString(),
        this.id ?: "",
        this.slug ?: "",
        this.name ?: "",
        this.timeZoneName ?: "",
        this.latitude ?: 0.0,
        this.longitude ?: 0.0,
        this.street1,
        this.street2,
        this.city ?: "",
        this.state ?: "",
        this.postalCode ?: "",
        this.phone ?: "",
        this.email ?: "",
        this.heroImageUrl ?: "",
        this.googleMapsUrl,
        this.distanceInMiles ?: 0.0,
        this.foodPreorderAvailability?.ordinal ?: -1,
        this.menus,
        this.postPurchaseNotice,
        locationEntityId,
        upcomingBookingEntityId)
}
