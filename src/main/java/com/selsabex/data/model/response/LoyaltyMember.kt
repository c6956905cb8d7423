/*
 * Holds a loyalty member's profile, points, subscription state and preferences, with getters that
 * drop placeholder birth dates and empty emails. toFullLoyaltyMemberEntity builds a persistence
 * entity with null fields defaulted. Member devices are linked to that entity by a freshly
 * generated row ID. Rewards, birth date, preferences, genres and the newsletter flag are not
 * copied.
 */
package com.selsabex.data.model.response

import com.selsabex.data.model.RewardTicket
import com.selsabex.data.model.persistance.entities.LoyaltyMemberEntity
import com.selsabex.data.model.persistance.fullentities.FullLoyaltyMemberEntity
import java.io.Serializable
import java.util.UUID

/**
 * Whole dateOfBirth value that birthDate treats as unset.
 */
private const val NON_SET_BIRTH_DATE = "1901"

/**
 * Year part that birthDate treats as unset.
 */
private const val NON_SET_BIRTH_YEAR = "0001"

data class LoyaltyMember(
    val vistaMemberId: String?,
    val userName: String?,
    val email: String?,
    val memberLevelId: Int?,
    val currentPoints: Int?,
    val lifetimePoints: Int?,
    val memberLevelName: String?,
    val firstName: String?,
    val lastName: String?,
    val fullName: String?,
    val mobilePhone: String?,
    val zipCode: String?,
    val rewards: List<RewardTicket>?,
    val cardNumber: String?,
    val clubId: String?,
    val clubName: String?,
    val hasActiveSubscription: Boolean?,
    var isCurrentDeviceActive: Boolean?,
    val activeSubscriptionDevices: List<MemberDevice>?,
    val dateOfBirth: String?,
    val preferenceTypes: List<PreferenceType>?,
    val preferredGenres: List<LoyaltyGenre>?,
    val sendNewsletter: Boolean?,
    val subscriptionStatus: String?,
    val subscriptionPlanId: String?
) : Serializable {

    /**
     * Text before the first dash, e.g. 0001-01-01 gives 0001. It is null only when dateOfBirth is
     * null, since split always returns at least one element.
     */
    private val birthYear: String?
        get() = dateOfBirth?.split("-")?.firstOrNull()

    /**
     * Keeps dateOfBirth only if it is non-empty, not exactly 1901, and its year is not 0001. For
     * example, 1990-05-02 passes, while 1901 and 0001-01-01 give null.
     */
    val birthDate: String?
        get() = dateOfBirth.takeIf {
            !it.isNullOrEmpty() && it != NON_SET_BIRTH_DATE && birthYear != NON_SET_BIRTH_YEAR
        }

    /**
     * A missing email and an empty one both give null.
     */
    val emailAddress: String?
        get() = email.takeIf { !it.isNullOrEmpty() }

    /**
     * Name of the first preference in the first type with slug gender. It is null if any step is
     * missing.
     */
    val genderPreference: String?
        get() = preferenceTypes?.
                    firstOrNull { it.slug == "gender" }?.
                    preferences?.firstOrNull()?.name

    val marketPreference: String?
        get() = preferenceTypes?.
                            firstOrNull { it.slug == "market" }?.
                            preferences?.firstOrNull()?.name

    /**
     * A null hasActiveSubscription gives false, as does any status other than exactly UPDATING.
     */
    fun isUpdating(): Boolean {
        return subscriptionStatus == "UPDATING" && hasActiveSubscription == false
    }

    fun toFullLoyaltyMemberEntity(): FullLoyaltyMemberEntity {
        // Each call generates a new row ID, so converting the same member twice gives unrelated
        // rows. The device entities below reuse this ID as their link.
        val rowID = UUID.randomUUID().toString()
        // Null numbers become -1, strings become empty and flags become false. Subscription status
        // and plan ID stay nullable.
        val loyaltyMemberEntity = LoyaltyMemberEntity(
            rowID,
            vistaMemberId ?: "",
            userName ?: "",
            email ?: "",
            memberLevelId ?: -1,
            currentPoints ?: -1,
            lifetimePoints ?: -1,
            memberLevelName ?: "",
            firstName ?: "",
            lastName ?: "",
            fullName ?: "",
            mobilePhone ?: "",
            zipCode ?: "",
            cardNumber ?: "",
            clubId ?: "",
            clubName ?: "",
            hasActiveSubscription ?: false,
            isCurrentDeviceActive ?: false,
            subscriptionStatus,
            subscriptionPlanId
        )

        // A null device list becomes empty rather than null.
        val memberDevices = activeSubscriptionDevices?.map {
            it.toMemberDeviceEntity(rowID)
        } ?: emptyList()

        val fullLoyaltyMemberEntity = FullLoyaltyMemberEntity()
        fullLoyaltyMemberEntity.loyaltyMember = loyaltyMemberEntity
        fullLoyaltyMemberEntity.activeSubscriptionDevices = memberDevices
        return fullLoyaltyMemberEntity
    }
}
