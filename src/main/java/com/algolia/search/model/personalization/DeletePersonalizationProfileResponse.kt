/*
 * Serializable response carrying an optional user token and deletedUntil string.
 */
package com.algolia.search.model.personalization

import kotlinx.serialization.Serializable

@Serializable
public data class DeletePersonalizationProfileResponse(
    public val userToken: String? = null,
    public val deletedUntil: String? = null,
)
