/*
 * A serializable reward record that converts into a persisted reward plus its applicable film
 * rows. The reward entity and every film row share one generated id, so the film rows link back to
 * the reward.
 */
package com.selsabex.data.model

import com.selsabex.data.model.persistance.entities.RewardEntity
import com.selsabex.data.model.persistance.fullentities.FullRewardEntity
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.UUID

data class RewardTicket(
        val vistaId: String?,
        val recognitionId: String?,
        val sequenceNumber: Int,
        val name: String?,
        val description: String?,
        val expiresDateUtc: String?,
        @SerializedName("applicableFilms") val applicableFilms: List<RewardFilm>?,
        @SerializedName("rewardImageUri") val rewardImageUri: String?
): Serializable {

    fun toFullRewardEntity(loyaltyMemberId: String?): FullRewardEntity {
        // Each call makes a new random id, so converting the same ticket twice yields two
        // unrelated rewards.
        val rewardId = UUID.randomUUID().toString()
        // Null text fields become empty strings, while expiresDateUtc and loyaltyMemberId stay
        // nullable.
        val reward = RewardEntity(
                rewardId,
                vistaId ?: "",
                recognitionId ?: "",
                sequenceNumber,
                name ?: "",
                description ?: "",
                expiresDateUtc,
                rewardImageUri ?: "",
                loyaltyMemberId
        )

        return FullRewardEntity().apply {
            this.rewardEntity = reward
            // A null film list becomes an empty list.
            this.applicableFilms = this@RewardTicket.applicableFilms?.map { it.toRewardFilmEntity(rewardId) } ?: emptyList()
        }
    }

}
