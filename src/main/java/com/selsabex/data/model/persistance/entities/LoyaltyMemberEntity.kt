/*
 * Defines a Room table row holding one loyalty member's profile, point balances, card, club and
 * subscription state.
 */
package com.selsabex.data.model.persistance.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room names the table after the class since no tableName is given; loyaltyMemberEntityId is the
 * key, and only subscriptionStatus and subscriptionPlanId may be null.
 */
@Entity
data class LoyaltyMemberEntity(
    @PrimaryKey
    val loyaltyMemberEntityId: String,
    val vistaMemberId: String,
    val userName: String,
    val email: String,
    val memberLevelId: Int,
    val currentPoints: Int,
    val lifetimePoints: Int,
    val memberLevelName: String,
    val firstName: String,
    val lastName: String,
    val fullName: String,
    val mobilePhone: String,
    val zipCode: String,
    val cardNumber: String,
    val clubId: String,
    val clubName: String,
    val hasActiveSubscription: Boolean,
    val isCurrentDeviceActive: Boolean,
    val subscriptionStatus: String?,
    val subscriptionPlanId: String?,

    )
