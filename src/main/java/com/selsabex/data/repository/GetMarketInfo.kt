/*
 * Maps a theater response to the location it contains and discards the other response fields.
 */
package com.selsabex.data.repository

import com.selsabex.data.model.Location
import com.selsabex.data.model.TheaterResponse
import io.reactivex.rxjava3.functions.Function

internal object GetMarketInfo : Function<TheaterResponse, Location> {
  override fun apply(t: TheaterResponse) = t.data.location
}
