/*
 * Maps a stored session attribute row to the SessionAttribute model; location and showtime are
 * kept in the table but dropped when converting back.
 */
package com.selsabex.data.model.persistance.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.selsabex.data.model.response.unified.SessionAttribute

@Entity
data class SessionAttributeEntity (val id: String,
                                   val name: String,
                                   val description: String?,
                                   val isUserVisible: Boolean,
                                   val isUserFilterable: Boolean,
                                   val location: String?,
                                   val showtime: String?,
                                   ) {
    /**
     * Room fills this key on insert, so it stays null before saving; as a body property it is left
     * out of the data class equals, hashCode and copy.
     */
    @PrimaryKey(autoGenerate = true)
    var sessionAttributeEntityId: Int? = null

    fun toSessionAttribute(): SessionAttribute {
        return SessionAttribute(id, name, description, isUserVisible, isUserFilterable)
    }
}
