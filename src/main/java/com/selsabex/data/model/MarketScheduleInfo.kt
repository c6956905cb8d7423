/*
 * Groups the presentations that can be filtered with the filter choices offered for them: by
 * presentation attribute, by cinema, and by date given as strings.
 */
package com.selsabex.data.model

import com.selsabex.data.model.response.unified.Cinema
import com.selsabex.data.model.response.unified.PresentationAttribute

data class MarketScheduleInfo(
    val filterablePresentations: List<FilterablePresentation>,
    val presentationAttributeFilterSelections: List<FilterSelection<PresentationAttribute>>,
    val theaterFilterSelections: List<FilterSelection<Cinema>>,
    val dateFilterSelections: List<FilterSelection<String>>
)
