/*
 * Groups the string filter selections for presentation attribute, theater and date, each starting
 * as a new FilterSelection. Only presentationAttribute can be reassigned.
 */
package com.selsabex.data.model

import java.io.Serializable

data class HomePageFiltersSelection(
    var presentationAttribute: FilterSelection<String> = FilterSelection(),
    val theater: FilterSelection<String> = FilterSelection(),
    val date: FilterSelection<String> = FilterSelection(),
) : Serializable
