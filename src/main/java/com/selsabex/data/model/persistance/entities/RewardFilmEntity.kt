/*
 * Room table of films linked to a reward by its string value, mapped to a RewardFilm model without
 * the reward link or row key.
 */
package com.selsabex.data.model.persistance.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.selsabex.data.model.RewardFilm

@Entity
data class RewardFilmEntity (
    val slug: String,
    val title: String,
    val seriesName: String?,
    val reward: String
) {
    /**
     * Room assigns this key on insert. Because it is declared in the body, equals and copy ignore
     * it.
     */
    @PrimaryKey(autoGenerate = true) var rewardFilmEntityId : Int? = null

    fun toRewardFilm(): RewardFilm {
        return RewardFilm(
            slug = this.slug,
            title = this.title,
            seriesName = this.seriesName
        )
    }
}
