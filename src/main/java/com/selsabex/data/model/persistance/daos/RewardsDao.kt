/*
 * Replaces the whole stored reward set at once. updateRewards deletes every reward row, then
 * inserts each reward and its applicable films, all in one transaction.
 */
package com.selsabex.data.model.persistance.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.selsabex.data.model.persistance.entities.RewardEntity
import com.selsabex.data.model.persistance.entities.RewardFilmEntity
import com.selsabex.data.model.persistance.fullentities.FullRewardEntity

@Dao
abstract class RewardsDao {
    @Transaction
    open fun updateRewards(rewards: List<FullRewardEntity>) {
        deleteAllRewards()
        rewards.forEach {
            // A FullRewardEntity whose rewardEntity is null still has its film rows inserted.
            it.rewardEntity?.let { it1 -> insertReward(it1) }
            insertRewardFilms(it.applicableFilms)
        }
    }

    @Transaction
    @Query("SELECT * FROM rewardEntity")
    abstract fun getRewards(): List<FullRewardEntity>

    @Insert
    abstract fun insertReward(reward: RewardEntity)

    @Insert
    abstract fun insertRewardFilms(rewardFilms: List<RewardFilmEntity>)

    @Query("DELETE FROM rewardEntity")
    abstract fun deleteAllRewards()
}
