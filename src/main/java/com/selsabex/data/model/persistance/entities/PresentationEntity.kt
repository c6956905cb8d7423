/*
 * Stores a presentation as a Room table row and turns it back into a Presentation. Scalar fields
 * and the embedded super title become columns. The show, event and event type are kept out of the
 * table, so they must be assigned to the mutable fields after loading. toPresentation then
 * converts whichever of those three have been set.
 */
package com.selsabex.data.model.persistance.entities

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.selsabex.data.model.response.unified.Presentation

/**
 * Room can build rows through the secondary constructor, which takes a parameter for every stored
 * column and none for the three ignored fields. The fields of superTitle are stored as columns of
 * this same table rather than in a separate one.
 */
@Entity
data class PresentationEntity(
    @PrimaryKey
    val presentationEntityId: String,
    val slug: String,
    val legacySlug: String?,
    @Ignore
    var show: ShowEntity?,
    @Ignore
    var event: EventEntity?,
    @Ignore
    var eventType: EventTypeEntity?,
    val formatSlugs: List<String>,
    val presentationAttributeSlugs: List<String>,
    val associatedAttributeSlugs: List<String>,
    val openingDateClt: String?,
    val openingDateDisplay: String?,
    @Embedded
    val superTitle: SuperTitleEntity?,
    val isHidden: Boolean,
    val primaryCollectionSlugs: String?,

    val isRelated: Boolean,
    val marketSchedule: String,
) {
    // Constructor without the ignored show, event and event type, which start out unset.
    constructor(
        presentationEntityId: String,
        slug: String,
        legacySlug: String?,
        formatSlugs: List<String>,
        presentationAttributeSlugs: List<String>,
        associatedAttributeSlugs: List<String>,
        openingDateClt: String?,
        openingDateDisplay: String?,
        superTitle: SuperTitleEntity?,
        isHidden: Boolean,
        primaryCollectionSlugs: String?,
        isRelated: Boolean,
        marketSchedule: String,
    ) : this(
        presentationEntityId,
        slug,
        legacySlug,
        null,
        null,
        null,
        formatSlugs,
        presentationAttributeSlugs,
        associatedAttributeSlugs,
        openingDateClt,
        openingDateDisplay,
        superTitle,
        isHidden,
        primaryCollectionSlugs,
        isRelated,
        marketSchedule,
    )

    /**
     * A show, event or event type that was never assigned stays null in the result, and so does a
     * null super title.
     */
    fun toPresentation(): Presentation {
        // associatedAttributeSlugs fills associatedPresentationSlugs and primaryCollectionSlugs
        // fills primaryCollectionSlug. presentationEntityId, isRelated and marketSchedule are not
        // carried over.
        return Presentation(
            slug = slug,
            legacySlug = legacySlug,
            show = this.show?.toShow(),
            event = this.event?.toEvent(),
            eventType = this.eventType?.toEventType(),
            formatSlugs = formatSlugs,
            presentationAttributeSlugs = presentationAttributeSlugs,
            associatedPresentationSlugs = associatedAttributeSlugs,
            openingDateClt = openingDateClt,
            openingDateDisplay = openingDateDisplay,
            superTitle = this.superTitle?.toSuperTitle(),
            isHidden = isHidden,
            primaryCollectionSlug = primaryCollectionSlugs,
        )
    }
}
