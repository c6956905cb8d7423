/*
 * Holds one session's ticket-selection payload as a Gson-mapped, Serializable object linking film,
 * venue, session, order and loyalty data. The derived ticket and warning lists are computed from
 * ticketTypes and warnings on each read, so reassigning those fields updates them with no extra
 * step.
 */
package com.selsabex.data.model

import com.selsabex.data.model.response.LoyaltyMember
import com.selsabex.data.model.response.unified.SessionAttribute
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field except warnings names its JSON key with SerializedName, and Gson falls back to the
 * property name, so warnings still reads the warnings key. Java serialization of this object
 * succeeds only if each nested type is serializable too.
 */
class TicketSelect(
        @SerializedName("film")
        var film: Film,
        @SerializedName("market")
        var market: Location,
        @SerializedName("cinema")
        var cinema: Theater,
        @SerializedName("session")
        var session: Session,
        @SerializedName("sessionAttributes")
        var sessionAttributes: List<SessionAttribute>,
        @SerializedName("loyaltyMember")
        var loyaltyMember: LoyaltyMember,
        @SerializedName("order")
        var order: Order,
        @SerializedName("isMerchandiseAvailable")
        var isMerchandiseAvailable: Boolean,
        @SerializedName("areSpecialOffersAvailable")
        var areSpecialOffersAvailable: Boolean,
        @SerializedName("ticketTypeIntro")
        var ticketTypeIntro: TicketTypeIntro,
        @SerializedName("ticketTypes")
        var ticketTypes: List<TicketType>,
        @SerializedName("seatsAvailableForSpecialOffersCount")
        var seatsAvailableForSpecialOffersCount: Int?,
        var warnings: List<Warning>,
) : Serializable {

    /**
     * Each ticket type falls in exactly one of rewardTickets or beldaVexTickets, split on
     * isSubscriptionTicketType. Both are recomputed on every read.
     */
    val rewardTickets: List<TicketType>
        get() = if (ticketTypes.isNotEmpty()) ticketTypes.filter { !it.isSubscriptionTicketType } else ticketTypes

    val beldaVexTickets: List<TicketType>
        get() = if (ticketTypes.isNotEmpty()) ticketTypes.filter { it.isSubscriptionTicketType } else ticketTypes

    /**
     * Keeps only warnings whose category equals 116. For an empty list the same instance is
     * returned rather than a new one, as in the two ticket getters.
     */
    val beldaVexWarnings: List<Warning>
        get() = if (warnings.isNotEmpty()) warnings.filter { it.category == 116 } else warnings
}
