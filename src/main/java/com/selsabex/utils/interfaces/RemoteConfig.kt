/*
 * Declares lookups for remotely configured flags, text and typed config objects, most of them
 * scoped by a market and cinema pair that may be null. getMostGranularValue exposes the
 * FirebaseRemoteConfigValue for any key, while the other methods return ready types such as
 * Boolean, Float, Long, String or nullable config classes. getConfigUpdatedObservable is an RxJava
 * Observable of Unit, so its emissions carry no data and a subscriber must call the getters again
 * to see new values. The interface holds no state and needs no call order.
 */
package com.selsabex.utils.interfaces

import io.reactivex.rxjava3.core.Observable
import com.selsabex.data.model.config.CoronaExperienceConfig
import com.selsabex.data.model.config.CovidTicketConfirmConfig
import com.selsabex.data.model.config.DinnerAndMovieConfig
import com.selsabex.data.model.config.FoodPreorderConfig
import com.selsabex.data.model.config.GiftCardPromoIntervalConfig
import com.selsabex.data.model.config.PromoIntervalConfig
import com.selsabex.data.model.config.ServiceFeeTicketConfirmConfig
import com.selsabex.data.model.config.ShowNativeScreensConfig
import com.selsabex.data.model.config.TicketExperienceConfig
import com.selsabex.data.model.response.unified.UnifiedSession
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue

interface RemoteConfig {
    /**
     * Default null arguments let callers omit market and cinema; methods declared without defaults
     * need both passed, even as null.
     */
    fun shouldForceUpgrade(market: String? = null, cinema: String? = null): Boolean
    fun showClosedModal(market: String? = null, cinema: String? = null): Boolean
    fun getClosedModalUrl(market: String? = null, cinema: String? = null): String?
    fun getClosedModalMessage(market: String? = null, cinema: String? = null): String?
    fun isClosedImageEnabled(market: String? = null, cinema: String? = null): Boolean
    /**
     * This check is keyed by first and last name instead of market and cinema.
     */
    fun isInEmergencyMode(firstName: String?, lastName: String?): Boolean
    fun canLoadRewardsOnSeatSelection(market: String?, cinema: String?): Boolean
    fun canLoadLoyaltyMemberOnHome(market: String?, cinema: String?): Boolean
    /**
     * Returns a non-null Float, so an implementation must yield a number even when nothing is set.
     */
    fun getAtCinemaDistance(market: String?, cinema: String?): Float
    fun getDinnerAndMovieConfig(market: String?, cinema: String?): DinnerAndMovieConfig?
    fun showJoinWaitlist(market: String? = null, cinema: String? = null): Boolean
    fun showNativeScreens(market: String? = null, cinema: String? = null): ShowNativeScreensConfig?
    fun isWhatsNewSupportedVersionsConfig(market: String? = null, cinema: String? = null): Boolean
    /**
     * Returns null or a raw value that the caller converts, for example with asString or
     * asBoolean.
     */
    fun getMostGranularValue(key: String, market: String?, cinema: String?): FirebaseRemoteConfigValue?
    fun getConfigUpdatedObservable(): Observable<Unit>
    fun getServiceFeeConfirmConfig(market: String?, cinema: String?): ServiceFeeTicketConfirmConfig?
    fun getCovidTicketConfirmConfig(market: String?, cinema: String?): CovidTicketConfirmConfig?
    fun getFoodPreorderConfig(market: String?, cinema: String?): FoodPreorderConfig?
    fun getOrderTimeBeforeShowConfig(market: String? = null, cinema: String? = null): Long
    /**
     * Adds a nullable UnifiedSession ticketing experience to the market and cinema scope.
     */
    fun getChildTicketExperienceConfig(market: String?, cinema: String?, ticketingExperience: UnifiedSession.TicketingExperience?): TicketExperienceConfig?
    fun getCoronaExperienceConfig(market: String?, cinema: String?): CoronaExperienceConfig?
    fun getBeldaVexPromoConfig(market: String? = null, cinema: String? = null): PromoIntervalConfig?
    fun getBeldaVexPromoEndDate(market: String?): String
    fun isBeldaVexPromoEnabled(market: String?, cinema: String?): Boolean
    /**
     * This and the next getter take only a market and return a non-null String.
     */
    fun getBeldaVexInfoDescription(market: String?): String
    fun getBeldaVexModalPriceDescription(market: String?): String
    fun shouldShowAdaSeatRemoval(market: String?, cinema: String?): Boolean
    fun getAddOnFoodEnabled(market: String?, cinema: String?): Boolean
    fun canLoadTicketsOnHome(market: String?, cinema: String?): Boolean
    fun shouldShowBeldaVexRevealSeats(market: String?, cinema: String?): Boolean
    /**
     * These three getters take no arguments, so their results cannot vary by market or cinema.
     */
    fun getShowHouseRules(): Boolean
    fun isGiftCardPromptEnabled(): Boolean
    fun getGiftCardTitle(): String
    /**
     * Unlike getGiftCardTitle, this message may be null.
     */
    fun getGiftCardPromoMessage(market: String?, cinema: String?): String?
    fun getGiftCardPromoConfig(market: String? = null, cinema: String? = null): GiftCardPromoIntervalConfig?
    fun getOpenAccessEnabled(market: String?, cinema: String?): Boolean
}
