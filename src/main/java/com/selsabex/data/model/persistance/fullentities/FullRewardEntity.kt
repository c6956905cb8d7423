/*
 * Combines a reward row with the films it applies to, joined by Room where a film row's
 * rewardVistaId equals the reward's vistaId, and converts both into a RewardTicket model.
 */
package com.selsabex.data.model.persistance.fullentities

import androidx.room.Embedded
import androidx.room.Relation

import com.selsabex.data.model.RewardTicket
import com.selsabex.data.model.persistance.entities.RewardEntity
import com.selsabex.data.model.persistance.entities.RewardFilmEntity

class FullRewardEntity {
    @Embedded
    var rewardEntity: RewardEntity? = null

    @Relation(
        parentColumn = "vistaId",
        entityColumn = "rewardVistaId"
    )
    var applicableFilms: List<RewardFilmEntity> = emptyList()

    /**
     * Throws NullPointerException if rewardEntity is null.
     */
    fun toRewardTicket(): RewardTicket {
        // Films are mapped in the order Room returned them. A reward with no matching film rows
        // gets an empty applicableFilms list, not null.
        return RewardTicket(
            vistaId = rewardEntity!!.vistaId,
            recognitionId = rewardEntity!!.recognitionId,
            sequenceNumber = rewardEntity!!.sequenceNumber,
            name = rewardEntity!!.name,
            description = rewardEntity!!.description,
            expiresDateUtc = rewardEntity!!.expiresDateUtc,
            applicableFilms = applicableFilms.map { it.toRewardFilm() },
            rewardImageUri = rewardEntity!!.rewardImageUri
        )
    }
}
