/*
 * Groups market preferences, loyalty genres and other preferences in one value.
 */
package com.selsabex.data.model.response

data class ProfileInfo(
    val marketPreferences: List<Preference>,
    val loyaltyGenres: List<LoyaltyGenre>,
    val preferences: List<Preference>
)
