/*
 * Wraps one slug string, which SearchSelected carries as its payload.
 */
package com.selsabex.data.model.portals

data class PresentationSlug(val slug: String)
