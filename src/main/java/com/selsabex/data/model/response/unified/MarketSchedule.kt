/*
 * Maps a whole market schedule response into one FullMarketScheduleEntity for storage. A single
 * random id is made per call and handed to every child conversion, so all entities from one call
 * point to the same schedule, while two calls on the same object give different ids. Plain and
 * related presentations end up in one list, told apart only by their isRelated flag.
 */
package com.selsabex.data.model.response.unified

import com.selsabex.data.model.QueueInfo
import com.selsabex.data.model.persistance.entities.MarketScheduleEntity
import com.selsabex.data.model.persistance.entities.PresentationEntity
import com.selsabex.data.model.persistance.fullentities.FullMarketScheduleEntity
import com.google.gson.annotations.SerializedName
import java.util.UUID

data class MarketSchedule(
    @SerializedName("presentations")
    val presentations: List<Presentation>,
    @SerializedName("relatedPresentations")
    val relatedPresentations: List<Presentation>,
    @SerializedName("market")
    val markets: List<MarketWithCinema>,
    @SerializedName("sessions")
    val sessions: List<UnifiedSession>,
    @SerializedName("presentationAttributes")
    val presentationAttributes: List<PresentationAttribute>,
    @SerializedName("sessionAttributes")
    val sessionAttributes: List<UnifiedSessionAttribute>?,
    @SerializedName("formats")
    val formats: List<Format>,
    @SerializedName("agePolicies")
    val agePolicies: List<AgePolicy>,
    @SerializedName("queues")
    val queues: List<QueueInfo>
) {
    fun toFullMarketScheduleEntity(): FullMarketScheduleEntity {
        val marketScheduleId = UUID.randomUUID().toString()

        val presentationsEntity = mutableListOf<PresentationEntity>()
        // Plain presentations go first: with 3 presentations and 2 related ones, the list holds 5
        // entities, the first 3 with isRelated false and the last 2 with isRelated true.
        presentationsEntity.addAll(presentations.map { presentation ->
            presentation.toPresentationEntity(marketScheduleEntityId = marketScheduleId, isRelated = false)
        })
        presentationsEntity.addAll(relatedPresentations.map { presentation ->
            presentation.toPresentationEntity(marketScheduleEntityId = marketScheduleId, isRelated = true)
        })

        // Inside apply, this@MarketSchedule is needed because the entity has properties with the
        // same names, so bare markets or sessions would read the entity's own fields.
        return FullMarketScheduleEntity().apply {
            marketScheduleEntity = MarketScheduleEntity(marketScheduleEntityId = marketScheduleId)
            presentations = presentationsEntity
            markets = this@MarketSchedule.markets.map { it.toMarketWithCinemaEntity(marketScheduleEntityId = marketScheduleId) }
            sessions = this@MarketSchedule.sessions.map { it.toUnifiedSessionEntity(marketScheduleEntityId = marketScheduleId) }
            presentationAttributes = this@MarketSchedule.presentationAttributes.map { it.toPresentationAttributeEntity(marketScheduleEntityId = marketScheduleId) }
            // Only sessionAttributes may be null in the response; null becomes an empty list, so
            // the entity always gets a list.
            sessionAttributes = this@MarketSchedule.sessionAttributes?.map {
                it.toUnifiedSessionAttributeEntity(marketScheduleEntityId = marketScheduleId)
            } ?: emptyList()
            formats = this@MarketSchedule.formats.map { it.toFormatEntity(marketScheduleEntityId = marketScheduleId) }
            agePolicies = this@MarketSchedule.agePolicies.map { it.toAgePolicyEntity(marketScheduleEntityId = marketScheduleId) }
            queues = this@MarketSchedule.queues.map { it.toQueueInfoEntity(marketScheduleEntityId = marketScheduleId) }
        }
    }
}
