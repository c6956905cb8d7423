/*
 * Parcelize SessionBadge that holds a list of RewardTicket items.
 */
package com.selsabex.data.model.sealedclasses

import com.selsabex.data.model.RewardTicket
import kotlinx.parcelize.Parcelize

@Parcelize
class RewardAvailableBadge(val rewards: List<RewardTicket>) : SessionBadge()
