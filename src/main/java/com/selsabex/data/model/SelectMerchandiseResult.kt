/*
 * Holds the decoded body of a merchandise selection reply. It puts the film, market, cinema and
 * session being booked together with the order, loyalty member and merchandise offer.
 */
package com.selsabex.data.model

import com.selsabex.data.model.response.LoyaltyMember
import com.selsabex.data.model.response.unified.SessionAttribute
import com.google.gson.annotations.SerializedName

/**
 * A plain class, so it has no generated equals, hashCode or copy. Gson fills each var by its
 * SerializedName key, and all are typed non-null.
 */
class SelectMerchandiseResult(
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

    @SerializedName("merchandise")
    private var merchandise: List<Merchandise>,

    @SerializedName("merchandiseAd")
    var merchandiseAd: MerchandiseAd
)
