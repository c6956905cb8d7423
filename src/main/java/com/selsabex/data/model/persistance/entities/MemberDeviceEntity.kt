/*
 * A Room row linking a device to a loyalty member, which maps to MemberDevice without the member
 * field.
 */
package com.selsabex.data.model.persistance.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.selsabex.data.model.response.MemberDevice

@Entity
data class MemberDeviceEntity(
    val deviceId: String,
    val deviceFriendlyName: String?,
    val loyaltyMember: String
) {

    /**
     * This stays null until insert, when Room generates the key, so the constructor never needs
     * it.
     */
    @PrimaryKey(autoGenerate = true)
    var memberDeviceEntityId: Int? = null

    fun toMemberDevice(): MemberDevice {
        return MemberDevice(
            deviceId,
            deviceFriendlyName
        )
    }
}
