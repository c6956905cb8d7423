/*
 * Wraps a list of version strings read by Gson from the supportedVersions key.
 */
package com.selsabex.data.model.config

import com.google.gson.annotations.SerializedName

data class WhatsNewSupportedVersionsConfig(
    @SerializedName("supportedVersions")
    val supportedVersions: List<String>
)
