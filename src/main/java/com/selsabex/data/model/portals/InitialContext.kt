/*
 * Holds the startup context read from JSON: route, market, auth and session identifiers, version,
 * waitlist and access flags, feature flags, loyalty member, environment and a list of page names.
 * Gson fills each property from its @SerializedName key, not from the Kotlin name.
 */
package com.selsabex.data.model.portals

import com.selsabex.data.model.response.LoyaltyMember
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Every property is nullable and defaults to null, so a missing key stays null; note that the JSON
 * key sessionId fills userSessionId.
 */
data class InitialContext(
    @SerializedName("route")
    val route: String? = null,
    @SerializedName("marketSlug")
    var marketSlug: String? = null,
    @SerializedName("marketName")
    var marketName: String? = null,
    @SerializedName("authToken")
    var authToken: String? = null,
    @SerializedName("sessionId")
    var userSessionId: String? = null,
    @SerializedName("deviceId")
    var deviceId: String? = null,
    @SerializedName("version")
    var version: String? = null,
    @SerializedName("isRegisteredForBeldaVexWaitlist")
    var isRegisteredForBeldaVexWaitlist: Boolean? = null,
    @SerializedName("isOpenAccessBeldaVexMarket")
    var isOpenAccessBeldaVexMarket: Boolean? = null,
    @SerializedName("firebaseFlags")
    var firebaseFlags: FirebaseFlags? = null,
    @SerializedName("loyaltyMember")
    var loyaltyMember: LoyaltyMember? = null,
    @SerializedName("isPasswordPersisted")
    var isPasswordPersisted: Boolean? = null,
    @SerializedName("environment")
    var environment: Environment? = null,
    @SerializedName("nativePagesToForce")
    var nativePagesToForce: ArrayList<String>? = null
)
