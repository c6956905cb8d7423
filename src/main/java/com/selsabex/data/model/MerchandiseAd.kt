/*
 * Gson-mapped merchandise advertisement holding an image value and description text.
 */
package com.selsabex.data.model

import com.google.gson.annotations.SerializedName

class MerchandiseAd(@SerializedName("image")
                    var image: String,
                    @SerializedName("description")
                    var description: String)
