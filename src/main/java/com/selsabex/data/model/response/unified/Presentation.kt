/*
 * Gson-mapped presentation that may carry a show, an event, both or neither, and that prefers the
 * event's data over the show's for display values. From it the code builds an accessibility
 * sentence through Repository string resources, a smaller FeaturedPresentation, and a persistence
 * entity whose child entities share one fresh local id.
 */
package com.selsabex.data.model.response.unified

import com.selsabex.R
import com.selsabex.data.model.persistance.entities.PresentationEntity
import com.selsabex.data.repository.Repository
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.UUID

data class Presentation(
    @SerializedName("slug") val slug: String,
    @SerializedName("legacySlug") val legacySlug: String?,
    @SerializedName("show") val show: Show?,
    @SerializedName("event") val event: Event?,
    @SerializedName("eventType") val eventType: EventType?,
    @SerializedName("formatSlugs") val formatSlugs: List<String>,
    @SerializedName("presentationAttributeSlugs") val presentationAttributeSlugs: List<String>,
    @SerializedName("associatedPresentationSlugs") val associatedPresentationSlugs: List<String>,
    @SerializedName("openingDateClt") val openingDateClt: String?,
    @SerializedName("openingDateDisplay") val openingDateDisplay: String?,
    @SerializedName("superTitle") val superTitle: SuperTitle?,
    @SerializedName("isHidden") val isHidden: Boolean,
    @SerializedName("primaryCollectionSlug") val primaryCollectionSlug: String?,
) : Serializable {

    /**
     * The event's certification wins; the show's is used only when there is no event or the
     * event's certification is null.
     */
    val rating: String?
        get() = event?.certification ?: show?.certification

    /**
     * Falls back the same way as rating: the event's runtime first, then the show's.
     */
    val runtime: Int?
        get() = event?.runtimeMinutes ?: show?.runtimeMinutes

    /**
     * Starts from the title (event first, then show, else empty) and appends each available part
     * after a ". " separator in fixed order: release date, rating, runtime. A show titled with
     * only a 120-minute runtime gives the title, ". ", then the runtime resource formatted with
     * "120". With no title and no parts, the result is an empty string.
     */
    fun getAccessibilityString(repository: Repository): String {
        var string = event?.title ?: show?.title ?: ""
        // The release date comes only from the show, even when an event is present.
        show?.nationalReleaseDateUtc?.let {
            string = string.plus(". ")
            string = string.plus(String.format(repository.getString(R.string.rd_cta_admats), it))
        }
        rating?.let {
            string = string.plus(". ")
            string = string.plus(String.format(repository.getString(R.string.mpaa_rating_cta_admats), it))
        }
        runtime?.let {
            string = string.plus(". ")
            string = string.plus(String.format(repository.getString(R.string.runtime_cta_a11y), it.toString()))
        }

        return string
    }

    /**
     * The slug prefers the show while the title prefers the event.
     */
    fun toFeaturedPresentation(): FeaturedPresentation =
        FeaturedPresentation(
            slug = slug,
            showSlug = show?.slug ?: event?.slug,
            title = event?.title ?: show?.title,
            openingDateClt = openingDateClt,
            isEvent = event != null
        )

    /**
     * isRelated and the schedule id are stored as given. The show, event and event type entities
     * get this call's new lid as their parent key, while the super title conversion takes no id.
     */
    fun toPresentationEntity(marketScheduleEntityId: String, isRelated: Boolean): PresentationEntity {
        val lid = UUID.randomUUID().toString()

        return PresentationEntity(
            lid,
            slug,
            legacySlug,
            show?.toShowEntity(lid),
            event?.toEventEntity(lid),
            eventType?.toEventTypeEntity(lid),
            formatSlugs,
            presentationAttributeSlugs,
            associatedPresentationSlugs,
            openingDateClt,
            openingDateDisplay,
            superTitle?.toSuperTitleEntity(),
            isHidden,
            primaryCollectionSlug,
            isRelated,
            marketScheduleEntityId,
        )
    }
}
