/*
 * Holds the film list that Gson reads from the JSON films key.
 */
package com.selsabex.data.model

import com.google.gson.annotations.SerializedName

 class TrendingMovieResult(@SerializedName("films")
                                   var films: List<Movie>,

)
