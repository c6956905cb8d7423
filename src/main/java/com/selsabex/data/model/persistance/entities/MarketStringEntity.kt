/*
 * Stores key/value strings tagged with a location in Room and maps each row back to a
 * MarketString.
 */
package com.selsabex.data.model.persistance.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.selsabex.data.model.response.MarketString

@Entity
data class MarketStringEntity(
    val key: String,
    val value: String,
    val location: String
){
    /**
     * Left null so Room generates the id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var marketStringEntityId: Int? = null

    /**
     * Drops location.
     */
    fun toMarketString(): MarketString{
        return MarketString(key, value)
    }
}
