/*
 * Stores one key/value string pair as a Room row tagged with marketWithCinema, and
 * toUnifiedMarketString rebuilds the response model from key and value alone.
 */
package com.selsabex.data.model.persistance.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.selsabex.data.model.response.unified.UnifiedMarketString

@Entity
data class UnifiedMarketStringEntity(
        val key: String?,
        val value: String?,
        val marketWithCinema: String
) {
        @PrimaryKey(autoGenerate = true)
        var unifiedMarketStringEntityId: Int? = null

        fun toUnifiedMarketString() = UnifiedMarketString(
                key, value
        )
}
