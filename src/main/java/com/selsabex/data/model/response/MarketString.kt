/*
 * Holds a keyed text entry that maps its key to an icon and a title resource, and converts itself
 * into a stored entity tied to a location.
 */
package com.selsabex.data.model.response

import app.res.MixedIds
import app.res.StringIds2
import android.os.Parcelable
import com.selsabex.data.model.persistance.entities.MarketStringEntity
import com.selsabex.utils.MarketStringKey
import java.io.Serializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MarketString(
    val key: String?,
    val value: String?
) : Serializable, Parcelable {
    /**
     * Any key without a match gives 0, so callers must treat 0 as no icon; the late-policy key has
     * a title but no icon.
     */
    val iconDrawableRes: Int
        get() = when (key) {
            MarketStringKey.CLOSED_CAPTIONING.key -> MixedIds.ic_closed_captions
            MarketStringKey.DESCRIPTIVE_AUDIO.key -> MixedIds.ic_descriptive_audio
            MarketStringKey.ASSISTED_LISTENING.key -> MixedIds.ic_assisted_listening
            else -> 0
        }

    val titleResId: Int
        get() = when (key) {
            MarketStringKey.CLOSED_CAPTIONING.key -> StringIds2.common_closed_captions
            MarketStringKey.DESCRIPTIVE_AUDIO.key -> StringIds2.common_descriptive_audio
            MarketStringKey.ASSISTED_LISTENING.key -> StringIds2.common_assisted_listening
            MarketStringKey.LATE_POLICY.key -> StringIds2.common_late_policy
            else -> 0
        }

    /**
     * A null key or value becomes an empty string, so the entity always gets non-null text.
     */
    fun toMarketStringEntity(locationEntityId: String): MarketStringEntity =
        MarketStringEntity(key ?: "", value ?: "", locationEntityId)
}
