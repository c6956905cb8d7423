/*
 * Maps a theater response to its location's metadata, which comes from the location's getMetaData
 * call.
 */
package com.selsabex.data.repository

import com.selsabex.data.model.Location
import com.selsabex.data.model.TheaterResponse
import io.reactivex.rxjava3.functions.Function

internal object GetMarketMetaData : Function<TheaterResponse, Location.MetaData> {
  override fun apply(theaterResponse: TheaterResponse) = theaterResponse.data.location.getMetaData()
}
