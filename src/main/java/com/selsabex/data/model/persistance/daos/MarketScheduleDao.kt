/*
 * Caches one market schedule in Room and rebuilds it from flat tables. updateMarketSchedule
 * deletes the stored schedule row and writes the FullMarketScheduleEntity tree out to one table
 * per entity type, all in one transaction. getFullMarketSchedule reads the schedule row back, then
 * fills each presentation's show, event and event type, and each market's cinemas and strings,
 * using the per-table queries at the end of the class. Show and event images share one table,
 * keyed by the showEntityEventEntityId column, and the isPoster flag tells show stills from
 * posters.
 */
package com.selsabex.data.model.persistance.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction

import com.selsabex.data.model.persistance.entities.AccessibleCloudinaryImageEntity
import com.selsabex.data.model.persistance.entities.AgePolicyEntity
import com.selsabex.data.model.persistance.entities.CinemaEntity
import com.selsabex.data.model.persistance.entities.EventEntity
import com.selsabex.data.model.persistance.entities.EventTypeEntity
import com.selsabex.data.model.persistance.entities.FormatEntity
import com.selsabex.data.model.persistance.entities.MarketScheduleEntity
import com.selsabex.data.model.persistance.entities.MarketWithCinemaEntity
import com.selsabex.data.model.persistance.entities.PresentationAttributeEntity
import com.selsabex.data.model.persistance.entities.PresentationEntity
import com.selsabex.data.model.persistance.entities.QueueInfoEntity
import com.selsabex.data.model.persistance.entities.ShowEntity
import com.selsabex.data.model.persistance.entities.UnifiedMarketStringEntity
import com.selsabex.data.model.persistance.entities.UnifiedSessionAttributeEntity
import com.selsabex.data.model.persistance.entities.UnifiedSessionEntity
import com.selsabex.data.model.persistance.fullentities.FullMarketScheduleEntity

@Dao
abstract class MarketScheduleDao {
    /**
     * Every step runs in one transaction, so a throwing insert rolls back the delete and all
     * earlier inserts.
     */
    @Transaction
    open suspend fun updateMarketSchedule(fullMarketScheduleEntity: FullMarketScheduleEntity) {
        // The query clears only the MarketScheduleEntity table. Plain @Insert uses Room's default
        // ABORT strategy, so any child row whose key is already stored makes this update throw.
        deleteMarketSchedule()

        // A null schedule row is skipped, but the child rows are still written.
        // getFullMarketSchedule then finds no schedule row and its first() throws
        // NoSuchElementException.
        fullMarketScheduleEntity.marketScheduleEntity?.let { insertMarketScheduleEntity(it) }
        insertPresentationEntities(fullMarketScheduleEntity.presentations)

        // Nested objects are not written by insertPresentationEntities, so each presentation's
        // show, event and event type is inserted here one by one.
        fullMarketScheduleEntity.presentations.forEach { presentationEntity ->
            presentationEntity.show?.let { showEntity ->
                insertShowEntity(showEntity)
                // Stills and posters go into the same image table, and only isPoster separates
                // them when they are read back.
                showEntity.additionalStillImages?.let { insertAccessibleCloudinaryImages(it) }
                showEntity.posterImages?.let { insertAccessibleCloudinaryImages(it) }
            }
            presentationEntity.event?.let { eventEntity ->
                insertEventEntity(eventEntity)
                eventEntity.additionalStillImages?.let { insertAccessibleCloudinaryImages(it) }
            }
            presentationEntity.eventType?.let { insertEventTypeEntity(it) }
        }

        // Each market's cinemas and strings are inserted after the market rows, mirroring the
        // per-market lookups in getFullMarketSchedule.
        insertMarketWithCinemaEntities(fullMarketScheduleEntity.markets)
        fullMarketScheduleEntity.markets.forEach { marketWithCinemaEntity ->
            insertCinemaEntities(marketWithCinemaEntity.cinemas)
            insertUnifiedMarketStringEntities(marketWithCinemaEntity.marketStrings)
        }

        // These flat lists hang off no presentation or market, so each is inserted in a single
        // batch.
        insertUnifiedSessionEntities(fullMarketScheduleEntity.sessions)
        insertPresentationAttributeEntities(fullMarketScheduleEntity.presentationAttributes)
        insertUnifiedSessionAttributeEntities(fullMarketScheduleEntity.sessionAttributes)
        insertFormatEntities(fullMarketScheduleEntity.formats)
        insertAgePolicyEntities(fullMarketScheduleEntity.agePolicies)
        insertQueueDataEntities(fullMarketScheduleEntity.queues)
    }

    @Transaction
    @Query("DELETE FROM MarketScheduleEntity")
    abstract suspend fun deleteMarketSchedule()

    /**
     * Room maps each MarketScheduleEntity row to a FullMarketScheduleEntity. Any relation fields
     * that class declares load inside this transaction.
     */
    @Transaction
    @Query("SELECT * FROM MarketScheduleEntity")
    abstract suspend fun getMarketSchedule(): List<FullMarketScheduleEntity>

    // Loads the schedule and fills in the nested relations of each presentation and market.
    @Transaction
    open suspend fun getFullMarketSchedule(): FullMarketScheduleEntity =
        getMarketSchedule().first().apply {
            // getShows, getEvents and getEventTypes may match several rows, and firstOrNull keeps
            // one of them. With no ORDER BY, SQLite does not define which row comes first.
            presentations.forEach { presentationEntity ->
                presentationEntity.show = getShows(presentationEntity.presentationEntityId).firstOrNull()
                presentationEntity.show?.let { showEntity ->
                val imageEntities = getShowImages(showEntity.showEntityId)
                // For a show stored with 2 stills and 1 poster, getShowImages returns 3 rows. The
                // filters split them into 2 additionalStillImages and 1 posterImages.
                showEntity.additionalStillImages = imageEntities.filterNot { it.isPoster }
                showEntity.posterImages = imageEntities.filter { it.isPoster }
            }
                presentationEntity.event = getEvents(presentationEntity.presentationEntityId).firstOrNull()
                // With a safe-call assignment, Kotlin evaluates the right side only when event is
                // non-null, so the !! cannot throw here. Event stills are not filtered by
                // isPoster.
                presentationEntity.event?.additionalStillImages =
                    getEventStills(presentationEntity.event!!.eventEntityId)
                presentationEntity.eventType =
                    getEventTypes(presentationEntity.presentationEntityId).firstOrNull()
            }
            // Each market's cinemas and strings are looked up by its marketWithCinemaEntityId,
            // which must match the ids the child rows were stored with.
            markets.forEach {
                it.cinemas = getCinemas(it.marketWithCinemaEntityId)
                it.marketStrings = getUnifiedMarketStrings(it.marketWithCinemaEntityId)
            }
        }

    @Insert
    abstract suspend fun insertMarketScheduleEntity(marketScheduleEntity: MarketScheduleEntity)

    @Insert
    abstract suspend fun insertPresentationEntities(presentationEntities: List<PresentationEntity>)

    @Insert
    abstract suspend fun insertShowEntity(showEntity: ShowEntity)

    /**
     * Receives show stills, show posters and event stills alike, so every image row must carry its
     * owner id in showEntityEventEntityId.
     */
    @Insert
    abstract suspend fun insertAccessibleCloudinaryImages(accessibleCloudinaryImageEntities: List<AccessibleCloudinaryImageEntity>)

    @Insert
    abstract suspend fun insertEventEntity(eventEntity: EventEntity)

    @Insert
    abstract suspend fun insertEventTypeEntity(eventTypeEntity: EventTypeEntity)

    @Insert
    abstract suspend fun insertMarketWithCinemaEntities(marketWithCinemaEntities: List<MarketWithCinemaEntity>)

    @Insert
    abstract suspend fun insertCinemaEntities(cinemaEntities: List<CinemaEntity>)

    @Insert
    abstract suspend fun insertUnifiedMarketStringEntities(unifiedMarketStringEntities: List<UnifiedMarketStringEntity>)

    @Insert
    abstract suspend fun insertUnifiedSessionEntities(unifiedSessionEntities: List<UnifiedSessionEntity>)

    @Insert
    abstract suspend fun insertPresentationAttributeEntities(presentationAttributeEntities: List<PresentationAttributeEntity>)

    @Insert
    abstract suspend fun insertUnifiedSessionAttributeEntities(unifiedSessionAttributeEntities: List<UnifiedSessionAttributeEntity>)

    @Insert
    abstract suspend fun insertFormatEntities(formatEntities: List<FormatEntity>)

    @Insert
    abstract suspend fun insertAgePolicyEntities(agePolicyEntities: List<AgePolicyEntity>)

    @Insert
    abstract suspend fun insertQueueDataEntities(queueDataEntities: List<QueueInfoEntity>)

    @Query("SELECT * FROM ShowEntity WHERE presentationEntityId = :presentationEntityId")
    abstract suspend fun getShows(presentationEntityId: String): List<ShowEntity>

    /**
     * This query and getEventStills read the same column, so both return every image row whose
     * showEntityEventEntityId equals the given id.
     */
    @Query("SELECT * FROM AccessibleCloudinaryImageEntity WHERE showEntityEventEntityId = :showEntityId")
    abstract suspend fun getShowImages(showEntityId: String): List<AccessibleCloudinaryImageEntity>

    @Query("SELECT * FROM EventEntity WHERE presentationEntityId = :presentationEntityId")
    abstract suspend fun getEvents(presentationEntityId: String): List<EventEntity>

    @Query("SELECT * FROM AccessibleCloudinaryImageEntity WHERE showEntityEventEntityId = :eventEntityId")
    abstract suspend fun getEventStills(eventEntityId: String): List<AccessibleCloudinaryImageEntity>

    @Query("SELECT * FROM EventTypeEntity WHERE presentationEntityId = :presentationEntityId")
    abstract suspend fun getEventTypes(presentationEntityId: String): List<EventTypeEntity>

    @Query("SELECT * FROM CinemaEntity WHERE marketWithCinemaEntityId = :marketWithCinemaEntityId")
    abstract suspend fun getCinemas(marketWithCinemaEntityId: String): List<CinemaEntity>

    @Query("SELECT * FROM UnifiedMarketStringEntity WHERE marketWithCinemaEntityId = :marketWithCinemaEntityId")
    abstract suspend fun getUnifiedMarketStrings(marketWithCinemaEntityId: String): List<UnifiedMarketStringEntity>
}
