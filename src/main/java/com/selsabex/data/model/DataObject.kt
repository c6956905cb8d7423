/*
 * Generic wrapper that Gson fills from a JSON object's data key.
 */
package com.selsabex.data.model

import com.google.gson.annotations.SerializedName

data class DataObject<ResponseType>(@SerializedName("data") val data: ResponseType)
