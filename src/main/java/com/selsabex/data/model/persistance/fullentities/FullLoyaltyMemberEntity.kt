/*
 * Pairs a loyalty member row with its device rows and rebuilds a LoyaltyMember response from them.
 * Room loads the devices where their loyaltyMember column matches loyaltyMemberEntityId. Values
 * the row holds are copied across one for one.
 */
package com.selsabex.data.model.persistance.fullentities

import androidx.room.Embedded
import androidx.room.Relation
import com.selsabex.data.model.persistance.entities.LoyaltyMemberEntity
import com.selsabex.data.model.persistance.entities.MemberDeviceEntity
import com.selsabex.data.model.response.LoyaltyMember

class FullLoyaltyMemberEntity {
    @Embedded
    var loyaltyMember: LoyaltyMemberEntity? = null

    /**
     * The list is empty when no device rows reference this member, which leaves
     * activeSubscriptionDevices empty in the result.
     */
    @Relation(parentColumn = "loyaltyMemberEntityId", entityColumn = "loyaltyMember")
    var activeSubscriptionDevices: List<MemberDeviceEntity> = listOf()

    /**
     * Throws NullPointerException when loyaltyMember was not populated. Rewards, dateOfBirth,
     * preference types and genres are not stored here, so they always come back empty, and
     * sendNewsletter null. Only the devices come from the
     * relation list.
     */
    fun toLoyaltyMember() = loyaltyMember!!.let {
        // Points, member level, club and subscription fields come straight from the stored row, so
        // they show whatever was last saved, not live data.
        LoyaltyMember(
            vistaMemberId = it.vistaMemberId,
            userName = it.userName,
            email = it.email,
            memberLevelId = it.memberLevelId,
            currentPoints = it.currentPoints,
            lifetimePoints = it.lifetimePoints,
            memberLevelName = it.memberLevelName,
            firstName = it.firstName,
            lastName = it.lastName,
            fullName = it.fullName,
            mobilePhone = it.mobilePhone,
            zipCode = it.zipCode,
            rewards = emptyList(),
            cardNumber = it.cardNumber,
            clubId = it.clubId,
            clubName = it.clubName,
            hasActiveSubscription = it.hasActiveSubscription,
            isCurrentDeviceActive = it.isCurrentDeviceActive,
            activeSubscriptionDevices = activeSubscriptionDevices.map { entity -> entity.toMemberDevice() },
            dateOfBirth = "",
            preferenceTypes = emptyList(),
            preferredGenres = emptyList(),
            sendNewsletter = null,
            subscriptionStatus = it.subscriptionStatus,
            subscriptionPlanId = it.subscriptionPlanId
        )
    }
}
