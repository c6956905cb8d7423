package com.selsabex.data

/**
 * The values Remote Config answers with until a fetched value replaces them (AlamoRemoteConfig
 * hands them to setDefaultsAsync). Keys left out here are unset, and each getter then falls back
 * to its own default. The app's own native screens are the default for every screen that also
 * exists as a portal.
 */
object RemoteConfigDefaults {
    val defaults: Map<String, Any> = mapOf(
        "showNativeScreens" to """{"onboardingLogin":true,"ticketsLogin":true,"settings":true,"search":true,""" +
            """"beldaVexFAQ":true,"selectLocation":true,"changeLocation":true,"editProfile":true,"savedCards":true,""" +
            """"contactUs":true,"purchaseHistory":true,"ticketsList":true,"foodAndDrinks":true,"rewards":true,""" +
            """"termsAndConditions":true}"""
    )
}
