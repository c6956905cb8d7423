/*
 * Declares a Room table whose rows hold only a string primary key.
 */
package com.selsabex.data.model.persistance.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ShowtimeEntity(
    @PrimaryKey val showtimeEntityId: String,
)
