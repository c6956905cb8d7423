/*
 * Removes the data wrapper from a masquerade reply and returns the inner MasqueradeResponse object
 * unchanged.
 */
package com.selsabex.data.repository

import com.selsabex.data.model.DataObject
import com.selsabex.data.model.response.MasqueradeResponse
import io.reactivex.rxjava3.functions.Function

internal object Masquerade : Function<DataObject<MasqueradeResponse>, MasqueradeResponse> {
  override fun apply(t: DataObject<MasqueradeResponse>) = t.data
}
