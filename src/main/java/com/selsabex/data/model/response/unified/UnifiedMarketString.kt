/*
 * Holds a key/value market string and maps known keys to an Android icon drawable and a title
 * string for display. @Parcelize generates the Parcelable code so it can be passed between
 * screens. It converts to an entity linked to a market-with-cinema record.
 */
package com.selsabex.data.model.response.unified

import android.os.Parcelable

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.selsabex.data.model.persistance.entities.UnifiedMarketStringEntity
import com.selsabex.utils.MarketStringKey

import java.io.Serializable

import kotlinx.parcelize.Parcelize

@Parcelize
data class UnifiedMarketString(
	val key: String?,
	val value: String?
): Serializable, Parcelable {
	/**
	 * A null or unknown key yields 0, which is not a valid resource id, so 0 means no icon.
	 */
	val iconDrawableRes: Int @DrawableRes get() = when {
		(key == MarketStringKey.CLOSED_CAPTIONING.key) -> com.selsabex.R.drawable.closed_caption
		(key == MarketStringKey.DESCRIPTIVE_AUDIO.key) -> com.selsabex.R.drawable.audio_description
		(key == MarketStringKey.ASSISTED_LISTENING.key) -> com.selsabex.R.drawable.headset
		else -> 0
	}
	/**
	 * LATE_POLICY has a title here but no icon above, so the two getters cover different key sets.
	 */
	val titleResId: Int @StringRes get() = when {
		(key == MarketStringKey.CLOSED_CAPTIONING.key) -> com.selsabex.R.string.closed_captioning // <- closed captioning
		(key == MarketStringKey.DESCRIPTIVE_AUDIO.key) -> com.selsabex.R.string.audio_description // <- descriptive audio
		(key == MarketStringKey.ASSISTED_LISTENING.key) -> com.selsabex.R.string.assisted_listening // <- assisted listening
		(key == MarketStringKey.LATE_POLICY.key) -> com.selsabex.R.string.late_arrivals
		else -> 0
	}

	/**
	 * The passed id ties the stored row to its parent market-with-cinema entity, and key and value
	 * are copied even when null.
	 */
	fun toUnifiedMarketStringEntity(marketWithCinemaEntityId: String): UnifiedMarketStringEntity {
		return UnifiedMarketStringEntity(
			key = key,
			value = value,
			marketWithCinema = marketWithCinemaEntityId
		)
	}
}
