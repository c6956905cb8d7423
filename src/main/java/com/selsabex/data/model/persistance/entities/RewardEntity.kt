/*
 * Room table of rewards keyed by a string id. The expiry date is kept as a string, and both it and
 * the loyalty member may be null.
 */
package com.selsabex.data.model.persistance.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class RewardEntity (
    @PrimaryKey
    val rewardEntityId: String,
    val vistaId: String,
    val recognitionId: String,
    val sequenceNumber: Int,
    val name: String,
    val description: String,
    val expiresDateUtc: String?,
    val rewardImageUri: String,
    val loyaltyMember: String?
)
