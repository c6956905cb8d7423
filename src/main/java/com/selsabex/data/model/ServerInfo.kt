/*
 * Carries the server's environment, version, supported client versions, UTC time and search keys,
 * and checks a client version against that list.
 */
package com.selsabex.data.model

import com.google.gson.annotations.SerializedName

data class ServerInfo(
    @SerializedName("environment") val environment: String,
    @SerializedName("version") val version: String,
    @SerializedName("supportedVersions") val supportedVersions: List<String>,
    @SerializedName("serverTimeUtc") val serverTimeUtc: String,
    @SerializedName("algoliaApplicationId") val algoliaApplicationId: String,
    @SerializedName("algoliaSearchOnlyApiKey") val algoliaSearchOnlyApiKey: String,
) {
    /**
     * Matching is exact string equality, so "1.2" does not match "1.2.0", and an empty list
     * rejects every version.
     */
    fun isInSupportedVersion(currentVersion: String): Boolean {
        return supportedVersions.contains(currentVersion)
    }
}
