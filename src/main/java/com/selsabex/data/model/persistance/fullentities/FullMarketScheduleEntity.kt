/*
 * Gathers one market schedule row and every child row that points to it into a single Room query
 * result, then converts that bundle into a MarketSchedule model. Room embeds the schedule's own
 * columns and fills each list from a separate table, matching each child's marketScheduleId column
 * against the schedule's id column. toMarketSchedule maps each list element by element in its
 * stored order and splits the presentations into two groups by their isRelated flag.
 */
package com.selsabex.data.model.persistance.fullentities

import androidx.room.Embedded
import androidx.room.Relation

import com.selsabex.data.model.persistance.entities.AgePolicyEntity
import com.selsabex.data.model.persistance.entities.FormatEntity
import com.selsabex.data.model.persistance.entities.MarketScheduleEntity
import com.selsabex.data.model.persistance.entities.MarketWithCinemaEntity
import com.selsabex.data.model.persistance.entities.PresentationAttributeEntity
import com.selsabex.data.model.persistance.entities.PresentationEntity
import com.selsabex.data.model.persistance.entities.QueueInfoEntity
import com.selsabex.data.model.persistance.entities.UnifiedSessionAttributeEntity
import com.selsabex.data.model.persistance.entities.UnifiedSessionEntity
import com.selsabex.data.model.response.unified.MarketSchedule

/**
 * The fields are mutable and have defaults so that Room can create the object empty and fill it in
 * after the query runs.
 */
class FullMarketScheduleEntity() {
    @Embedded
    var marketScheduleEntity: MarketScheduleEntity? = null
    @Relation(
        parentColumn = "id",
        entityColumn = "marketScheduleId"
    )
    /**
     * Holds both ordinary and related presentations, which share one table and are told apart only
     * by isRelated.
     */
    var presentations: List<PresentationEntity> = emptyList()
    @Relation(
        parentColumn = "id",
        entityColumn = "marketScheduleId"
    )
    var markets: List<MarketWithCinemaEntity> = emptyList()

    @Relation(
        parentColumn = "id",
        entityColumn = "marketScheduleId"
    )
    var sessions: List<UnifiedSessionEntity> = emptyList()

    @Relation(
        parentColumn = "id",
        entityColumn = "marketScheduleId"
    )
    var presentationAttributes: List<PresentationAttributeEntity> = emptyList()

    @Relation(
        parentColumn = "id",
        entityColumn = "marketScheduleId"
    )
    var sessionAttributes: List<UnifiedSessionAttributeEntity> = emptyList()

    @Relation(
        parentColumn = "id",
        entityColumn = "marketScheduleId"
    )
    var formats: List<FormatEntity> = emptyList()

    @Relation(
        parentColumn = "id",
        entityColumn = "marketScheduleId"
    )
    var agePolicies: List<AgePolicyEntity> = emptyList()

    @Relation(
        parentColumn = "id",
        entityColumn = "marketScheduleId"
    )
    var queues: List<QueueInfoEntity> = emptyList()



    /**
     * Example: presentations stored as [A(isRelated=false), B(true), C(false)] give presentations
     * [A, C] and relatedPresentations [B], and each group keeps the stored order. Empty child
     * lists give empty lists in the model.
     */
    fun toMarketSchedule(): MarketSchedule {

        return MarketSchedule(
            presentations = presentations.filter { !it.isRelated }.map { it.toPresentation() },
            relatedPresentations = presentations.filter{it.isRelated}.map { it.toPresentation() },
            markets = markets.map { it.toMarketWithCinema() },
            sessions = sessions.map { it.toUnifiedSession() },
            presentationAttributes = presentationAttributes.map { it.toPresentationAttribute() },
            sessionAttributes = sessionAttributes.map { it.toUnifiedSessionAttribute() },
            formats = formats.map { it.toFormat() },
            agePolicies = agePolicies.map { it.toAgePolicy() },
            queues = queues.map { it.toQueueInfo() },
        )
    }
}
