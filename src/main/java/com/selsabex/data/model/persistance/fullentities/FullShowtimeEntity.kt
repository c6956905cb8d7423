/*
 * Assembles a showtime row with its sessions, session attributes and films, each joined by Room on
 * the showtime's internalId. It then converts them, together with a separately supplied location,
 * into a Showtime model.
 */
package com.selsabex.data.model.persistance.fullentities

import androidx.room.Embedded
import androidx.room.Ignore
import androidx.room.Relation

import com.selsabex.data.model.Showtime
import com.selsabex.data.model.persistance.entities.FilmEntity
import com.selsabex.data.model.persistance.entities.SessionAttributeEntity
import com.selsabex.data.model.persistance.entities.SessionEntity
import com.selsabex.data.model.persistance.entities.ShowtimeEntity

class FullShowtimeEntity {
    /**
     * Room skips this field, so it stays null after a query. The caller must assign it before
     * calling toShowtime, which dereferences it with !! and throws otherwise.
     */
    @Ignore
    var locationEntity: FullLocationEntity? = null

    @Embedded
    var showtimeEntity: ShowtimeEntity? = null

    @Relation(
        parentColumn = "internalId",
        entityColumn = "showtimeInternalId")
    var sessionEntities: List<SessionEntity> = emptyList()

    /**
     * Joined through the sessionTimeInternalId column, unlike the other two relations, which use
     * showtimeInternalId.
     */
    @Relation(
        parentColumn = "internalId",
        entityColumn = "sessionTimeInternalId"
    )
    var sessionAttributeEntities: List<SessionAttributeEntity> = emptyList()

    @Relation(
        parentColumn = "internalId",
        entityColumn = "showtimeInternalId"
    )
    var filmEntities: List<FilmEntity> = emptyList()

    fun toShowtime(): Showtime {
        return Showtime(
            location = locationEntity!!.toLocation(),
            sessions = sessionEntities.map { it.toSession() },
            sessionAttributes = sessionAttributeEntities.map { it.toSessionAttribute() },
            films = filmEntities.map { it.toFilm() },
            null
        )
    }
}
