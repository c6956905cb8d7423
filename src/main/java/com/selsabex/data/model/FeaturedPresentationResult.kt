/*
 * Gson fills this mutable list from the JSON presentations array, and callers can replace it.
 */
package com.selsabex.data.model

import com.selsabex.data.model.response.unified.Presentation
import com.google.gson.annotations.SerializedName

class FeaturedPresentationResult (
    @SerializedName("presentations")
    var presentations: List<Presentation>
)
