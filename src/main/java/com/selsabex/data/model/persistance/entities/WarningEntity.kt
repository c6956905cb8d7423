package com.selsabex.data.model.persistance.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.selsabex.data.model.Warning

@Entity
data class WarningEntity(
    val category: Int,
    val code: Int,
    val description: String,
    val booking: String
) {
    @PrimaryKey(autoGenerate = true)
    var warningEntityId: Int? = null
    
    /**
     * The booking key is not carried over, because Warning holds only category, code and
     * description.
     */
    fun toWarning(): Warning {
        return Warning(category, code, description)
    }
}
