/*
 * Reads feature flags, numbers, strings and JSON-encoded settings from Firebase Remote Config,
 * each resolved per market and cinema. Construction applies the fetch settings and in-app defaults
 * and starts one fetch. A successful fetch pushes Unit into a LiveData that
 * getConfigUpdatedObservable exposes as an Rx Observable, so callers know to read values again.
 * Nearly every getter goes through getMostGranularValue, which tries the most specific key first
 * and falls back to broader ones, and through getValue, which treats a static-source value as
 * absent. Getters then convert the value and use their own fallback when no level has one.
 */
package com.selsabex.data

import com.selsabex.data.RemoteConfigDefaults
import app.util.AppPreferences
import androidx.lifecycle.MutableLiveData
import com.selsabex.data.model.config.CoronaExperienceConfig
import com.selsabex.data.model.config.CovidTicketConfirmConfig
import com.selsabex.data.model.config.DinnerAndMovieConfig
import com.selsabex.data.model.config.FoodPreorderConfig
import com.selsabex.data.model.config.GiftCardPromoIntervalConfig
import com.selsabex.data.model.config.PromoIntervalConfig
import com.selsabex.data.model.config.ServiceFeeTicketConfirmConfig
import com.selsabex.data.model.config.ShowNativeScreensConfig
import com.selsabex.data.model.config.TicketExperienceConfig
import com.selsabex.data.model.config.WhatsNewSupportedVersionsConfig
import com.selsabex.data.model.response.unified.UnifiedSession
import app.logging.AppLogger
import com.selsabex.utils.binding.livedata.LiveDataObservables
import com.selsabex.utils.interfaces.RemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Observable
import java.util.Locale

/**
 * Takes AppPreferences only so that getShowHouseRules, isGiftCardPromptEnabled and
 * getGiftCardTitle can read the stored nearest market slug and current cinema id at call time
 * instead of taking them as arguments.
 */
class AlamoRemoteConfig(private val prefsStorage: AppPreferences) : RemoteConfig {

    private val firebaseConfig = FirebaseRemoteConfig.getInstance()
    /**
     * Read only once, when configSettings below is built, so assigning it later does not change
     * the fetch interval.
     */
    private var cacheExpiration: Long = 3600
    /**
     * Fetches made within 3600 seconds of the last successful one are answered from cached values
     * rather than the network.
     */
    private val configSettings = FirebaseRemoteConfigSettings.Builder()
        .setMinimumFetchIntervalInSeconds(cacheExpiration)
        .build()
    /**
     * Declared before the init block so it already exists when fetchRemoteConfig's listener writes
     * to it; Kotlin runs property initializers and init blocks in source order.
     */
    private val configUpdatedMutableLiveData = MutableLiveData<Unit>()



    /**
     * Emits once per successful fetch signalled by fetchRemoteConfig; the Unit carries no data, so
     * subscribers must call the getters again to see new values.
     */
    override fun getConfigUpdatedObservable(): Observable<Unit> {
        return LiveDataObservables.of(configUpdatedMutableLiveData)
    }

    init {
        // Both calls return Tasks that are not awaited, so the fetch below starts without waiting
        // for the settings or defaults to be applied.
        firebaseConfig.setConfigSettingsAsync(configSettings)
        firebaseConfig.setDefaultsAsync(RemoteConfigDefaults.defaults)
        fetchRemoteConfig()
    }

    /**
     * Starts a single fetch; failure leaves the LiveData untouched, so observers hear only about
     * successful fetches.
     */
    private fun fetchRemoteConfig() {
        firebaseConfig.fetch()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // Setting value directly works because Task listeners added without an
                    // executor run on the main thread.
                    configUpdatedMutableLiveData.value = Unit
                }
            }
    }

    /**
     * Looks up one exact key built from both names lower-cased with the US locale, e.g. first name
     * X and last name Y give emergency_mode_x_y; no market or cinema fallback applies. A null
     * name, a missing key or a static-source value all yield false.
     */
    override fun isInEmergencyMode(firstName: String?, lastName: String?): Boolean {
        return if (firstName != null && lastName != null) {
            getValue("emergency_mode_${firstName.lowercase(Locale.US)}_${lastName.lowercase(Locale.US)}")?.asBoolean() == true
        } else {
            false
        }
    }

    /**
     * Defaults to true, so rewards load unless a cinema, market or global value turns them off;
     * the two home getters below follow the same rule.
     */
    override fun canLoadRewardsOnSeatSelection(market: String?, cinema: String?): Boolean {
        val defaultValue = true
        return getMostGranularValue(
            KEY_SEAT_SELECTION_LOAD_REWARDS,
            market,
            cinema
        )?.asBoolean() ?: defaultValue
    }

    override fun canLoadLoyaltyMemberOnHome(market: String?, cinema: String?): Boolean {
        val defaultValue = true
        return getMostGranularValue(
            KEY_HOME_LOAD_LOYALTY_MEMBER,
            market,
            cinema
        )?.asBoolean() ?: defaultValue
    }

    override fun canLoadTicketsOnHome(market: String?, cinema: String?): Boolean {
        val defaultValue = true
        return getMostGranularValue(
            KEY_HOME_LOAD_TICKETS,
            market,
            cinema
        )?.asBoolean() ?: defaultValue
    }

    /**
     * Parses the resolved string as JSON into WhatsNewSupportedVersionsConfig and checks whether
     * its list contains the literal 6.4.5. An absent key, a null list or no matching entry give
     * false, while malformed JSON lets the Gson exception reach the caller.
     */
    override fun isWhatsNewSupportedVersionsConfig(market: String?, cinema: String?): Boolean {
        val supportedVersions = getMostGranularValue(
            KEY_WHATS_NEW_SUPPORTED_VERSIONS_CONFIG,
            market,
            cinema
        )?.asString()?.trim()
            ?.let { Gson().fromJson(it, WhatsNewSupportedVersionsConfig::class.java) }
        return supportedVersions?.supportedVersions?.contains("6.4.5") ?: false
    }

    /**
     * Returns false without comparing when no level sets a minimum version.
     */
    override fun shouldForceUpgrade(market: String?, cinema: String?): Boolean {
        val minimumSupportedVersion = getMostGranularValue(
            KEY_FORCE_UPGRADE,
            market,
            cinema
        )?.asString() ?: return false

        // Text before the first dot that is not an integer makes toInt throw
        // NumberFormatException.
        val major = minimumSupportedVersion.substringBefore(".").toInt()
        val currentMajor = "6.4.5".substringBefore(".").toInt()

        // Majors decide first: 7.0.0 against 6 gives true, 5.9.9 gives false. On equal majors the
        // dots are stripped and the digits compared as whole numbers, so 6.5.0 becomes 650 against
        // 645 and returns true, while 6.4.5 itself gives 645 against 645 and returns false.
        return when {
            major > currentMajor -> true
            currentMajor > major -> false
            else -> minimumSupportedVersion.replace(".", "").toLong() > "6.4.5".substringBefore("-").replace(".", "").toLong()
        }
    }

    /**
     * Logs the resolved value when one exists and logs a miss with the market otherwise; the other
     * logging flag getters below follow this same pattern with a false fallback.
     */
    override fun shouldShowAdaSeatRemoval(market: String?, cinema: String?): Boolean {
        val defaultValue = false
        val showAdaSeatRemoval = getMostGranularValue(
            KEY_SHOW_SEAT_REMOVAL,
            market,
            cinema
        )
        return if (showAdaSeatRemoval != null) {
            AppLogger.logger.log("showAdaSeatRemoval ${showAdaSeatRemoval.asBoolean()}")
            showAdaSeatRemoval.asBoolean()
        } else {
            AppLogger.logger.log("No default value $market")
            defaultValue
        }
    }

    override fun shouldShowBeldaVexRevealSeats(market: String?, cinema: String?): Boolean {
        val defaultValue = false
        val showSeatReveal = getMostGranularValue(
            KEY_SHOW_REVEAL_SEATS,
            market,
            cinema
        )
        return if (showSeatReveal != null) {
            AppLogger.logger.log("showSeatReveal ${showSeatReveal.asBoolean()}")
            showSeatReveal.asBoolean()
        } else {
            AppLogger.logger.log("No default value $market")
            defaultValue
        }
    }

    /**
     * Passes null for cinema, so only the market-specific and global keys are consulted even when
     * a cinema is supplied.
     */
    override fun isBeldaVexPromoEnabled(market: String?, cinema: String?): Boolean {
        return getMostGranularValue(
            SEASON_PASS_PROMO_PROMPT_ENABLED_REMOTE_KEY,
            market,
            null
        )?.asBoolean() ?: false
    }

    override fun showJoinWaitlist(market: String?, cinema: String?): Boolean {
        val defaultValue = false
        val showJoinWaitlist = getMostGranularValue(
            KEY_JOIN_WAITLIST,
            market,
            cinema
        )
        return if (showJoinWaitlist != null) {
            AppLogger.logger.log("showJoinWaitlist ${showJoinWaitlist.asBoolean()}")
            showJoinWaitlist.asBoolean()
        } else {
            AppLogger.logger.log("No default value $market")
            defaultValue
        }
    }

    override fun getAddOnFoodEnabled(market: String?, cinema: String?): Boolean {
        val defaultValue = false
        val addOnFoodEnabled = getMostGranularValue(
            KEY_ADD_ON_FOOD_ENABLED,
            market,
            cinema
        )
        return if (addOnFoodEnabled != null) {
            AppLogger.logger.log("addOnFoodEnabled ${addOnFoodEnabled.asBoolean()}")
            addOnFoodEnabled.asBoolean()
        } else {
            AppLogger.logger.log("No default value $market")
            defaultValue
        }
    }

    /**
     * Market-only lookup that returns an empty string when neither the market key nor the global
     * key has a value.
     */
    override fun getBeldaVexInfoDescription(market: String?): String {
        val defaultValue = ""
        val description = getMostGranularValue(
            KEY_SEASON_PASS_INFO_DESCRIPTION,
            market,
            null
        )
        return if (description != null) {
            AppLogger.logger.log("beldaVexInterstitialDescription ${description.asString()}")
            description.asString()
        } else {
            AppLogger.logger.log("No default value $market")
            defaultValue
        }
    }

    /**
     * Same market-only pattern; the stored text is returned as is, with no date parsing.
     */
    override fun getBeldaVexPromoEndDate(market: String?): String {
        val defaultValue = ""
        val date = getMostGranularValue(
            KEY_SEASON_PASS_PROMO_END_DATE,
            market,
            null
        )
        return if (date != null) {
            AppLogger.logger.log("beldaVexPromoEndDate ${date.asString()}")
            date.asString()
        } else {
            AppLogger.logger.log("No default value $market")
            defaultValue
        }
    }

    override fun getBeldaVexModalPriceDescription(market: String?): String {
        val defaultValue = ""
        val date = getMostGranularValue(
            KEY_SEASON_PASS_PRICE_DESCRIPTION,
            market,
            null
        )
        return if (date != null) {
            AppLogger.logger.log("beldaVexPriceModalDescription ${date.asString()}")
            date.asString()
        } else {
            AppLogger.logger.log("No default value $market")
            defaultValue
        }
    }

    override fun getOpenAccessEnabled(market: String?, cinema: String?): Boolean {
        val defaultValue = false
        val openAccessEnabled = getMostGranularValue(
            KEY_OPEN_ACCESS_ENABLED,
            market,
            cinema
        )
        return if (openAccessEnabled != null) {
            AppLogger.logger.log("openAccessEnabled ${openAccessEnabled.asBoolean()}")
            openAccessEnabled.asBoolean()
        } else {
            AppLogger.logger.log("No default value $market")
            defaultValue
        }
    }

    /**
     * Null when no level has a value; otherwise the trimmed string goes to Gson, so the stored
     * JSON must match the CoronaExperienceConfig shape. The other JSON getters below follow this
     * same path with their own types.
     */
    override fun getCoronaExperienceConfig(market: String?, cinema: String?): CoronaExperienceConfig? {
        return getMostGranularValue(
            KEY_CORONA_EXPERIENCE_CONFIG,
            market,
            cinema
        )?.asString()?.trim()
            ?.let { Gson().fromJson(it, CoronaExperienceConfig::class.java) }
    }

    override fun getCovidTicketConfirmConfig(market: String?, cinema: String?): CovidTicketConfirmConfig? {
        return getMostGranularValue(
            KEY_COVID_TICKET_CONFIRM_CONFIG,
            market,
            cinema
        )?.asString()?.trim()
            ?.let { Gson().fromJson(it, CovidTicketConfirmConfig::class.java) }
    }

    override fun getDinnerAndMovieConfig(market: String?, cinema: String?): DinnerAndMovieConfig? {
        return getMostGranularValue(
            KEY_DINNER_AND_MOVIE_CONFIG,
            market,
            cinema
        )?.asString()?.trim()
            ?.let { Gson().fromJson(it, DinnerAndMovieConfig::class.java) }
    }

    override fun getFoodPreorderConfig(market: String?, cinema: String?): FoodPreorderConfig? {
        return getMostGranularValue(
            KEY_FOOD_PREORDER_CONFIG,
            market,
            cinema
        )?.asString()?.trim()
            ?.let { Gson().fromJson(it, FoodPreorderConfig::class.java) }
    }

    override fun getServiceFeeConfirmConfig(market: String?, cinema: String?): ServiceFeeTicketConfirmConfig? {
        return getMostGranularValue(
            KEY_SERVICE_FEE_TICKET_CONFIRM_CONFIG,
            market,
            cinema
        )?.asString()?.trim()?.let { Gson().fromJson(it, ServiceFeeTicketConfirmConfig::class.java) }
    }

    /**
     * asDouble converts the stored string; 250 is used only when no level supplies a value.
     */
    override fun getAtCinemaDistance(market: String?, cinema: String?): Float {
        val defaultValue = 250f
        return getMostGranularValue(
            KEY_AT_CINEMA_DISTANCE,
            market,
            cinema
        )?.asDouble()?.toFloat() ?: defaultValue
    }

    /**
     * Market and cinema come from prefsStorage on each call, so a change stored there applies to
     * the next call.
     */
    override fun getShowHouseRules(): Boolean {
        return getMostGranularValue(
            KEY_SHOW_HOUSE_RULES,
            prefsStorage.nearestMarketSlug,
            prefsStorage.currentCinemaId
        )?.asBoolean() ?: false
    }

    override fun getGiftCardPromoConfig(market: String?, cinema: String?): GiftCardPromoIntervalConfig? {
        return getMostGranularValue(
            KEY_GIFT_CARD_PROMO_INTERVAL,
            market,
            cinema
        )?.asString()?.trim()
            ?.let { Gson().fromJson(it, GiftCardPromoIntervalConfig::class.java) }
    }

    override fun getGiftCardPromoMessage(market: String?, cinema: String?): String? {
        return getMostGranularValue(KEY_GIFT_CARD_PROMO_MESSAGE, market, cinema)?.asString()
    }

    override fun getBeldaVexPromoConfig(market: String?, cinema: String?): PromoIntervalConfig? {
        return getMostGranularValue(KEY_SEASON_PASS_PROMO_INTERVAL, market, cinema)?.asString()?.trim()
            ?.let { Gson().fromJson(it, PromoIntervalConfig::class.java) }
    }

    /**
     * Defaults to true when absent, whereas showClosedModal below defaults to false.
     */
    override fun isClosedImageEnabled(market: String?, cinema: String?): Boolean {
        return getMostGranularValue(KEY_CLOSED_IMAGE_ENABLED, market, cinema)?.asBoolean() ?: true
    }

    override fun showClosedModal(market: String?, cinema: String?): Boolean {
        val defaultValue = false
        val showClosedModal = getMostGranularValue(
            KEY_SHOW_CLOSED_MODAL,
            market,
            cinema
        )
        return if (showClosedModal != null) {
            AppLogger.logger.log("openAccessEnabled ${showClosedModal.asBoolean()}")
            showClosedModal.asBoolean()
        } else {
            AppLogger.logger.log("No default value $market")
            defaultValue
        }
    }

    override fun getClosedModalMessage(market: String?, cinema: String?): String? {
        return getMostGranularValue(KEY_CLOSED_MODAL_MESSAGE, market, cinema)?.asString()
    }

    override fun getClosedModalUrl(market: String?, cinema: String?): String? {
        return getMostGranularValue(KEY_CLOSED_MODAL_URL, market, cinema)?.asString()
    }

    /**
     * Uses the stored nearest market only; the prompt stays enabled when nothing is set for that
     * market or globally.
     */
    override fun isGiftCardPromptEnabled(): Boolean {
        return getMostGranularValue(GIFT_CARD_PROMPT_ENABLED_REMOTE_KEY, prefsStorage.nearestMarketSlug, null)?.asBoolean() ?: true
    }

    override fun getGiftCardTitle(): String {
        return getMostGranularValue(GIFT_CARD_DIALOG_TITLE_REMOTE_KEY, prefsStorage.nearestMarketSlug, null)?.asString() ?: ""
    }

    /**
     * The base key is prefixed with the experience's value, e.g. a value v gives
     * v_ticketing_experience, and getMostGranularValue then appends the market and cinema suffixes
     * after it. A null experience returns null without any lookup.
     */
    override fun getChildTicketExperienceConfig(market: String?, cinema: String?, ticketingExperience: UnifiedSession.TicketingExperience?): TicketExperienceConfig? {
        ticketingExperience ?: return null
        return getMostGranularValue(
            "${ticketingExperience.value}_$KEY_TICKETING_EXPERIENCE",
            market,
            cinema
        )?.asString()?.trim()
            ?.let { Gson().fromJson(it, TicketExperienceConfig::class.java) }
    }

    /**
     * Returns 60 when no level has a value.
     */
    override fun getOrderTimeBeforeShowConfig(market: String?, cinema: String?): Long {
        return getMostGranularValue(
            KEY_ORDER_TIME_BEFORE_SHOW_CONFIG,
            market,
            cinema
        )?.asLong() ?: 60L
    }

    override fun showNativeScreens(market: String?, cinema: String?): ShowNativeScreensConfig? {
        return getMostGranularValue(
            KEY_SHOW_NATIVE_SCREENS,
            market,
            cinema
        )?.asString()?.trim()
            ?.let { Gson().fromJson(it, ShowNativeScreensConfig::class.java) }
    }

    /**
     * Tries up to four keys and returns the first with a non-static value. With key
     * at_cinema_distance, market new-york and cinema 0101 the order is
     * at_cinema_distance_new_york_0101, then at_cinema_distance_0101, then
     * at_cinema_distance_new_york, then at_cinema_distance. Cinema keys are skipped when cinema is
     * null, and the market key when market is null.
     */
    override fun getMostGranularValue(
        key: String,
        market: String?,
        cinema: String?
    ): FirebaseRemoteConfigValue? {
        cinema?.let {
            AppLogger.logger.log("get cinema key " + "${key}_${market?.normalize()}_${cinema.normalize()}")
            // A value found here, whether fetched or from RemoteConfigDefaults, ends the search,
            // so a default registered under a specific key shadows every broader key.
            getValue("${key}_${market?.normalize()}_${cinema.normalize()}")?.let {
                return it
            }
            getValue("${key}_${cinema.normalize()}")?.let {
                return it
            }
        }
        market?.let {
            AppLogger.logger.log("get market key " + "${key}_${market.normalize()}")
            getValue("${key}_${market.normalize()}")?.let {
                return it
            }
        }
        getValue(key)?.let {
            AppLogger.logger.log("get key $key")
            return it
        }
        return null
    }

    /**
     * Generic form of the JSON getters: resolves the key, trims the string and parses it as
     * ConfigType. With no value, null is cast to ConfigType, which only succeeds when the type
     * argument is nullable.
     */
    private inline fun <reified ConfigType: Any?> getConfig(key: String, market: String? = null, cinema: String? = null): ConfigType {
        return getMostGranularValue(key, market, cinema)?.asString()?.trim()
            ?.let { Gson().fromJson(it, ConfigType::class.java) } as ConfigType
    }

    private fun getValue(
        key: String
    ): FirebaseRemoteConfigValue? {
        // Firebase reports VALUE_SOURCE_STATIC when a key is in neither the active values nor the
        // registered defaults, so its built-in static value is returned. Treating that as null is
        // what lets getMostGranularValue move on to the next broader key.
        return firebaseConfig.getValue(key).takeIf {
            it.source != FirebaseRemoteConfig.VALUE_SOURCE_STATIC
        }
    }

    /**
     * Turns hyphens into underscores so identifiers fit key names, e.g. new-york becomes new_york;
     * every other character, including case, is kept.
     */
    private fun String.normalize(): String {
        return replace("-", "_")
    }

    /**
     * Base key names; getMostGranularValue appends underscore-separated market and cinema suffixes
     * to each, so per-market or per-cinema overrides must be stored under those suffixed names.
     */
    companion object {
        private const val KEY_SHOW_SEAT_REMOVAL = "adaSeatRemovalEnabled"
        private const val KEY_SHOW_REVEAL_SEATS = "showRevealSeats"
        private const val SEASON_PASS_PROMO_PROMPT_ENABLED_REMOTE_KEY = "isBeldaVexPromptEnabled"
        private const val KEY_JOIN_WAITLIST = "joinwaitlistv2"
        private const val KEY_SEASON_PASS_INFO_DESCRIPTION = "beldaVexInterstitialDescription"
        private const val KEY_OPEN_ACCESS_ENABLED = "open_access_enabled"
        private const val KEY_ADD_ON_FOOD_ENABLED = "add_on_food_enabled"
        private const val KEY_SHOW_CLOSED_MODAL = "show_closed_modal"
        private const val KEY_CLOSED_MODAL_MESSAGE = "closed_modal_message"
        private const val KEY_CLOSED_MODAL_URL = "closed_modal_url"
        private const val KEY_CLOSED_IMAGE_ENABLED = "closed_modal_image_enabled"
        private const val KEY_SEASON_PASS_PROMO_END_DATE = "beldaVexPromoEndDate"
        private const val KEY_CORONA_EXPERIENCE_CONFIG = "coronaExperienceConfig"
        private const val KEY_COVID_TICKET_CONFIRM_CONFIG = "covidTicketConfirmConfig"
        private const val KEY_DINNER_AND_MOVIE_CONFIG = "dinnerAndMovieInfo"
        private const val KEY_FOOD_PREORDER_CONFIG = "foodPreorderConfig"
        private const val KEY_SERVICE_FEE_TICKET_CONFIRM_CONFIG = "serviceFeeTicketConfirmationConfig"
        private const val KEY_HOME_LOAD_TICKETS = "home_load_tickets_in_background"
        private const val KEY_HOME_LOAD_LOYALTY_MEMBER = "home_load_loyalty_member_in_background"
        private const val KEY_SEAT_SELECTION_LOAD_REWARDS = "seat_selection_load_rewards"
        private const val KEY_FORCE_UPGRADE = "forceUpgrade"
        private const val KEY_AT_CINEMA_DISTANCE = "at_cinema_distance"
        private const val KEY_SHOW_HOUSE_RULES = "showHouseRules"
        private const val KEY_GIFT_CARD_PROMO_INTERVAL = "giftCardPromoInterval"
        private const val KEY_GIFT_CARD_PROMO_MESSAGE = "giftCardPromoMessage"
        private const val GIFT_CARD_PROMPT_ENABLED_REMOTE_KEY = "isGiftCardPromptEnabled"
        private const val GIFT_CARD_DIALOG_TITLE_REMOTE_KEY = "giftCardTitle"
        private const val KEY_WHATS_NEW_SUPPORTED_VERSIONS_CONFIG = "show_whats_new_versions"
        private const val KEY_TICKETING_EXPERIENCE = "ticketing_experience"
        private const val KEY_SEASON_PASS_PROMO_INTERVAL = "beldaVexPromoInterval"
        private const val KEY_SEASON_PASS_PRICE_DESCRIPTION = "beldaVexPriceModalDescription"
        private const val KEY_ORDER_TIME_BEFORE_SHOW_CONFIG = "orderTimeBeforeShow"
        private const val KEY_SHOW_NATIVE_SCREENS = "showNativeScreens"
    }
}
