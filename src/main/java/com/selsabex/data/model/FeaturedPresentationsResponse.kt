/*
 * Envelope that holds the featured presentation result under a single data property.
 */
package com.selsabex.data.model

data class FeaturedPresentationsResponse(val data: FeaturedPresentationResult)
