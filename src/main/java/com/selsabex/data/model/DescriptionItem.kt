/*
 * Text fields where only description is required and the others may be null.
 */
package com.selsabex.data.model

data class DescriptionItem(
    val title: String?,
    val description: String,
    val director: String?,
    val starring: String?,
    val agePolicy: String?
)
