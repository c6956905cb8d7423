/*
 * Stores an event as a Room row and turns it back into the Event model with toEvent. The nested
 * images and the trailer are flattened into the same table, each under its own column prefix, so
 * their fields cannot collide. The still-image list is left out of the table, so a row read by
 * Room gets the default empty list. The brand priority is kept as a plain Int that indexes the
 * BrandPriority enum.
 */
package com.selsabex.data.model.persistance.entities

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.selsabex.data.model.response.unified.AccessibleCloudinaryImage
import com.selsabex.data.model.response.unified.Event
import com.selsabex.data.model.response.unified.Trailer
import com.google.gson.annotations.SerializedName

// The overload without additionalStillImages is the constructor Room can use, since that column is ignored.
@Entity
data class EventEntity @JvmOverloads constructor (
	@PrimaryKey val eventEntityId: String,
	@SerializedName("slug") val slug: String,
	@SerializedName("title") val title: String,
	@SerializedName("eventTypeSlug") val eventTypeSlug: String,
	@SerializedName("eventTypeTitleOverride") val eventTypeOverride: String?,
	@SerializedName("headline") val headline: String?,
	val description: String?,
	val vistaHoCodes: List<String>,
	val cinemaSessionIds: List<String>,
	@Embedded(prefix = "landscapeheroimage_") val landscapeHeroImage: AccessibleCloudinaryImageEntity?,
	@Embedded(prefix = "portraitheroimage_") val portraitHeroImage: AccessibleCloudinaryImageEntity?,
	@Embedded(prefix = "trailer_") val trailer: TrailerEntity?,
	@Embedded(prefix = "posterimage_") val posterImage: AccessibleCloudinaryImageEntity?,
	@Ignore var additionalStillImages: List<AccessibleCloudinaryImageEntity>? = emptyList(),
	val showSlug: String?,
	val brandPriority: Int,
	val certification: String?,
	val runtimeMinutes: Int?,
	val includeShowDescription: Boolean,
	val presentation: String
) {
	/**
	 * Copies the plain fields as they are and converts each nested entity with its own mapper, so
	 * a null image or trailer stays null. brandPriority is read as an ordinal: 0 gives the first
	 * constant of BrandPriority.values(), and a value out of range throws. eventEntityId and
	 * presentation are not passed on to Event.
	 */
	fun toEvent(): Event = Event(
		slug = this.slug,
		title = this.title,
		eventTypeSlug = this.eventTypeSlug,
		eventTypeOverride = this.eventTypeOverride,
		headline = this.headline,
		description = this.description,
		vistaHoCodes = this.vistaHoCodes,
		cinemaSessionIds = this.cinemaSessionIds,
		landscapeHeroImage = this.landscapeHeroImage?.toAccessibleCloudinaryImage(),
		portraitHeroImage = this.portraitHeroImage?.toAccessibleCloudinaryImage(),
		trailer = this.trailer?.toTrailer(),
		posterImage = this.posterImage?.toAccessibleCloudinaryImage(),
		additionalStillImages = this.additionalStillImages?.map{ it.toAccessibleCloudinaryImage() },
		showSlug = this.showSlug,
		brandPriority = Event.BrandPriority.values()[this.brandPriority],
		certification = this.certification,
		runtimeMinutes = this.runtimeMinutes,
		includeShowDescription = this.includeShowDescription
	)
}
