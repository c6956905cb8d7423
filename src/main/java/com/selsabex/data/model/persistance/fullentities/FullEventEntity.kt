/*
 * Loads an event row together with the still images whose event column matches its eventEntityId,
 * using Room's Embedded and Relation annotations.
 */
package com.selsabex.data.model.persistance.fullentities

import androidx.room.Embedded
import androidx.room.Relation
import com.selsabex.data.model.persistance.entities.AccessibleCloudinaryImageEntity
import com.selsabex.data.model.persistance.entities.EventEntity

class FullEventEntity {
    @Embedded
    var eventEntity: EventEntity? = null

    @Relation(parentColumn = "eventEntityId", entityColumn = "event")
    var additionalStillImagesEntities: List<AccessibleCloudinaryImageEntity> = listOf()
}
