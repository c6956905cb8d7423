/*
 * Groups a film's session-attribute filter options with a string-keyed map of string lists; format
 * and event-type options may be null.
 */
package com.selsabex.data.model

import com.selsabex.data.model.sealedclasses.FilterOption

data class FilmInfo(
    val sessionAttributeFilterOptions: List<FilterOption>,
    val dateTheaterShowtimeMap: HashMap<String, List<String>>,
    val formatsFilterOption: List<FilterOption>? = null,
    val eventTypeFilterOption: List<FilterOption>? = null
)
