/*
 * A serializable film record that converts into a persistence entity linked to a reward.
 */
package com.selsabex.data.model

import com.selsabex.data.model.persistance.entities.RewardFilmEntity
import java.io.Serializable

data class RewardFilm(
        val slug: String?,
        val title: String?,
        val seriesName: String?
): Serializable {

    fun toRewardFilmEntity(rewardId: String): RewardFilmEntity {
        // A null slug or title becomes an empty string, while seriesName stays nullable.
        return RewardFilmEntity(slug ?: "", title ?: "", seriesName, rewardId)
    }

}
