/*
 * Holds one market's sessions, session attributes, films and optional queues as Gson parses them.
 * Converts them into a FullShowtimeEntity graph in which every child entity is tied to one freshly
 * generated showtime id.
 */
package com.selsabex.data.model

import com.selsabex.data.model.persistance.entities.ShowtimeEntity
import com.selsabex.data.model.persistance.fullentities.FullShowtimeEntity
import com.selsabex.data.model.response.unified.SessionAttribute
import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.UUID

data class Showtime(
    @SerializedName("market") val location: Location,
    val sessions: List<Session>,
    val sessionAttributes: List<SessionAttribute>,
    val films: List<Film>,
    val queues: List<QueueInfo>?
) : Serializable {
    fun toFullShowtimeEntity(): FullShowtimeEntity {
        // The id is a random UUID, so each call makes a new id even for identical data. Two calls
        // give two entity graphs with different ids.
        val showtimeId = UUID.randomUUID().toString()
        val locationEntity = location.toFullLocationEntity(null, showtimeId, true)
        val sessionEntities = sessions.map { it.toSessionEntity(showtimeId) }
        val sessionAttributeEntities = sessionAttributes.map { it.toSessionAttributeEntity(null, showtimeId) }
        val filmEntities = films.map { it.toFilmEntity(null, showtimeId) }

        // ShowtimeEntity carries only the id, so the children are linked to it through that shared
        // value.
        return FullShowtimeEntity().apply {
            this.showtimeEntity = ShowtimeEntity(showtimeId)
            this.locationEntity = locationEntity
            this.sessionAttributeEntities = sessionAttributeEntities
            this.sessionEntities = sessionEntities
            this.filmEntities = filmEntities
        }
    }
}
