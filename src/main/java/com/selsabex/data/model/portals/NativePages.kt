package com.selsabex.data.model.portals

/**
 * The portal pages the app can be told to show natively, keyed by their switch in the
 * showNativeScreens config; the value is the page name handed to the portal in nativePagesToForce.
 */
object NativePages {
    val pages: Map<String, String> = listOf(
        "onboardingLogin", "ticketsLogin", "settings", "search", "beldaVexFAQ", "selectLocation",
        "changeLocation", "editProfile", "savedCards", "contactUs", "purchaseHistory", "ticketsList",
        "foodAndDrinks", "rewards", "termsAndConditions"
    ).associateWith { it }
}
