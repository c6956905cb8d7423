/*
 * Describes one member device as read from JSON, and turns it into a stored entity linked to a
 * loyalty member.
 */
package com.selsabex.data.model.response

import com.selsabex.data.model.persistance.entities.MemberDeviceEntity
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MemberDevice(
    @SerializedName("deviceId")
    val deviceId: String?,
    @SerializedName("deviceFriendlyName")
    val deviceFriendlyName: String?
) : Serializable {
    fun toMemberDeviceEntity(loyaltyMemberId: String): MemberDeviceEntity {
        // A null device id becomes an empty string, while a null friendly name passes through as
        // null.
        return MemberDeviceEntity(deviceId ?: "", deviceFriendlyName, loyaltyMemberId)
    }
}
