package com.selsabex.data.model.persistance.fullentities

import androidx.room.Embedded
import androidx.room.Relation
import com.selsabex.data.model.persistance.entities.LoyaltyMemberEntity
import com.selsabex.data.model.persistance.entities.MemberDeviceEntity
import com.selsabex.data.model.response.LoyaltyMember

class FullLoyaltyMemberEntity {
    @Embedded
    var loyaltyMember: LoyaltyMemberEntity? = null

    @Relation
    var activeSubscriptionDevices: List<MemberDeviceEntity> = listOf()

    /**
     * Throws NullPointerException when loyaltyMember was not populated. Messaging,
     * primaryLocation, badges and keys are not stored here, so they always come back empty.
     * isValid is always true for a member rebuilt this way. Only the devices come from the
     * relation list.
     */
    fun toLoyaltyMember() = loyaltyMember!!.let {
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
            messaging = emptyList(),
            cardNumber = it.cardNumber,
            clubId = it.clubId,
            clubName = it.clubName,
            hasActiveSubscription = it.hasActiveSubscription,
            isCurrentDeviceActive = it.isCurrentDeviceActive,
            activeSubscriptionDevices = activeSubscriptionDevices.map { entity -> entity.toMemberDevice() },
            primaryLocation = "",
            badges = emptyList(),
            keys = emptyList(),
            isValid = true,
            subscriptionStatus = it.subscriptionStatus,
            subscriptionPlanId = it.subscriptionPlanId
        )
    }
}
