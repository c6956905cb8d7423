/*
 * Keeps the locally stored loyalty member and reads that member's active rewards through Room.
 * getFullLoyaltyMember keeps only the first row that getLoyaltyMembers returns.
 * updateLoyaltyMember clears the member table, then inserts the new member and its subscription
 * devices, all inside one transaction.
 */
package com.selsabex.data.model.persistance.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.selsabex.data.model.persistance.entities.LoyaltyMemberEntity
import com.selsabex.data.model.persistance.entities.MemberDeviceEntity
import com.selsabex.data.model.persistance.entities.RewardEntity
import com.selsabex.data.model.persistance.entities.RewardFilmEntity
import com.selsabex.data.model.persistance.fullentities.FullLoyaltyMemberEntity
import com.selsabex.data.model.persistance.fullentities.FullRewardEntity

@Dao
abstract class LoyaltyMemberDao {
    /**
     * Throws NoSuchElementException when the member table is empty. With several rows, it returns
     * whichever row the query yields first.
     */
    @Transaction
    open fun getFullLoyaltyMember(): FullLoyaltyMemberEntity = getLoyaltyMembers().first()

    @Transaction
    @Query("SELECT * FROM loyaltymemberentity")
    abstract fun getLoyaltyMembers(): List<FullLoyaltyMemberEntity>

    /**
     * Returns only rewards whose relatedLoyaltyMember matches the given id and whose active flag
     * is 1.
     */
    @Transaction
    @Query("SELECT * FROM rewardentity WHERE relatedLoyaltyMember = :loyaltyMemberId AND active = 1")
    abstract fun getUserRewards(loyaltyMemberId: String): List<FullRewardEntity>

    @Insert
    abstract fun insertLoyaltyMember(loyaltyMemberEntity: LoyaltyMemberEntity)

    @Insert
    abstract fun insertUserReward(rewardEntity: RewardEntity)

    @Insert
    abstract fun insertApplicableFilms(rewardFilmEntities: List<RewardFilmEntity>)

    @Insert
    abstract fun insertMemberDevices(memberDeviceEntities: List<MemberDeviceEntity>)

    @Transaction
    open fun updateLoyaltyMember(loyaltyMemberEntity: FullLoyaltyMemberEntity) {
        // Clearing first lets the plain @Insert, which aborts on a duplicate key by default, store
        // a member with the same id again. Only the member table is cleared here, not the device
        // rows.
        deleteLoyaltyMember()
        loyaltyMemberEntity.loyaltyMember?.let { insertLoyaltyMember(it) }
        insertMemberDevices(loyaltyMemberEntity.activeSubscriptionDevices)
    }

    @Query("DELETE FROM loyaltymemberentity")
    abstract fun deleteLoyaltyMember()
}
