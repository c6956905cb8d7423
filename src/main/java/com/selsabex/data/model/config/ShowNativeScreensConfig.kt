/*
 * Groups one Boolean flag per named screen into a single value object. With no SerializedName
 * annotations here, any name-based mapping relies on these property names.
 */
package com.selsabex.data.model.config

data class ShowNativeScreensConfig(
    val onboardingLogin: Boolean,
    val ticketsLogin: Boolean,
    val settings: Boolean,
    val search: Boolean,
    val beldaVexFAQ: Boolean,
    val selectLocation: Boolean,
    val changeLocation: Boolean,
    val editProfile: Boolean,
    val savedCards: Boolean,
    val contactUs: Boolean,
    val purchaseHistory: Boolean,
    val ticketsList: Boolean,
    val foodAndDrinks: Boolean,
    val rewards: Boolean,
    val termsAndConditions: Boolean
)
