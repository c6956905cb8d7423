/*
 * Carries a selected search result as a PresentationSlug wrapping its slug.
 */
package com.selsabex.data.model.portals

data class SearchSelected(val data: PresentationSlug)
