/*
 * Holds reward tickets Gson reads; an absent "rewards" key leaves the list empty.
 */
package com.selsabex.data.model.response

import com.selsabex.data.model.RewardTicket
import com.google.gson.annotations.SerializedName

class RewardsResponse {
    @SerializedName("rewards")
    val rewards: List<RewardTicket> = emptyList()
}
