/*
 * Round-trips data through AlamoPersistance over a Room AlamoDatabase on the test application's
 * context, checking that each persist call replaces what the last one stored, that deleting a
 * parent row takes its child rows, and that list columns are stored as JSON. Fixtures are built
 * from JSON with Gson, and count() reads row totals straight from SQLite so cascades show in the
 * tables themselves.
 */
package com.selsabex.data.model.persistance

import android.app.Application
import androidx.room.Room
import com.google.gson.Gson
import com.selsabex.data.model.Location
import com.selsabex.data.model.RewardTicket
import com.selsabex.data.model.UpcomingBooking
import com.selsabex.data.model.response.LoyaltyMember
import com.selsabex.data.model.response.unified.MarketSchedule
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The app's cache: AlamoDatabase opened as AppModule opens it, used through AlamoPersistance. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AlamoDatabaseTest {
    private val gson = Gson()
    /**
     * Rebuilt in open() before every test and closed in close() after it.
     */
    private lateinit var database: AlamoDatabase
    /**
     * Tests read and write through this Persistance view; count() and the converter test go around
     * it.
     */
    private lateinit var persistance: Persistance

    @Before
    fun open() {
        // allowMainThreadQueries lets the non-suspending calls run on the test thread without Room
        // rejecting them as main-thread work.
        database = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AlamoDatabase::class.java, "alamodatabase.db")
            .allowMainThreadQueries().build()
        persistance = AlamoPersistance(database)
    }

    @After
    fun close() = database.close()

    /**
     * One market with one cinema, one session and one presentation, plus the related presentation
     * Heat; title and cinema vary so a second save can be told apart from the first, and their
     * slugs are the lowercased names.
     */
    private fun schedule(title: String, cinema: String) = gson.fromJson("""{
        "presentations": [${presentation(title)}], "relatedPresentations": [${presentation("Heat")}],
        "market": [{"id": "m1", "slug": "austin", "name": "Austin", "status": "OPEN", "isOpenAccessBeldaVexMarket": true,
          "cinemas": [{"id": "c1", "slug": "${cinema.lowercase()}", "name": "$cinema", "status": "OPEN", "timeZoneName": "America/Chicago",
            "latitude": 30.4, "longitude": -97.7, "street1": "1 Main St", "city": "Austin", "state": "TX", "postalCode": "78701",
            "heroImageUrl": "hero.jpg", "isClosedCaptioningAvailable": true}],
          "marketStrings": [{"key": "LATE_POLICY", "value": "No late entry"}]}],
        "sessions": [{"cinemaId": "c1", "sessionId": "s1", "presentationSlug": "${title.lowercase()}", "legacySlug": "l", "status": "ONSALE",
          "businessDateClt": "2026-01-02", "showTimeClt": "2026-01-02T19:00:00", "cinemaTimeZoneName": "America/Chicago",
          "showTimeUtc": "2026-01-03T01:00:00Z", "ticketTypesNormalCount": 3, "reservedSeating": true, "screenNumber": "5",
          "formatSlug": "imax", "sessionAttributeSlugs": ["open-caption"], "recognitionIds": [], "agePolicySlug": "18",
          "ticketingExperience": "DEFAULT"}],
        "presentationAttributes": [], "sessionAttributes": [], "formats": [], "agePolicies": [], "queues": []}""",
        MarketSchedule::class.java)

    /**
     * Returns raw JSON text, not an object, so it can be spliced into both presentation lists of
     * the schedule.
     */
    private fun presentation(title: String) = """{"slug": "${title.lowercase()}", "formatSlugs": ["imax"],
        "presentationAttributeSlugs": [], "associatedPresentationSlugs": [], "isHidden": false,
        "show": {"slug": "${title.lowercase()}", "title": "$title", "vistaHoCodes": ["HO1"], "runtimeMinutes": 155,
          "posterImages": [{"uri": "poster.jpg", "altText": "Poster"}], "additionalStillImages": [{"uri": "still.jpg"}]}}"""

    /**
     * A member with one subscription device, so replacing the member shows in its device list too.
     */
    private fun member(name: String, device: String) = gson.fromJson("""{"vistaMemberId": "v1", "firstName": "$name",
        "currentPoints": 40, "hasActiveSubscription": true, "subscriptionStatus": "ACTIVE",
        "activeSubscriptionDevices": [{"deviceId": "$device", "deviceFriendlyName": "Phone"}]}""", LoyaltyMember::class.java)

    /**
     * Each reward names one applicable film, Dune, so the nested list can be checked after reading
     * back.
     */
    private fun reward(name: String) = gson.fromJson("""{"vistaId": "r-$name", "recognitionId": "9", "sequenceNumber": 1, "name": "$name",
        "applicableFilms": [{"slug": "dune", "title": "Dune"}]}""", RewardTicket::class.java)

    /**
     * The cinema is Lakeline whatever the market's name, so after a replace getTheaters must still
     * give that one cinema.
     */
    private fun location(name: String) = gson.fromJson("""{"id": "m1", "slug": "${name.lowercase()}", "name": "$name",
        "cinemas": [{"id": "c1", "name": "Lakeline", "street1": "1 Main St"}]}""", Location::class.java)

    /**
     * A null id writes JSON null, giving a booking that shares bookingId B1 with the cached one
     * but has no id; the delete check below uses it.
     */
    private fun booking(id: String?, bookingId: String) = gson.fromJson("""{"id": ${id?.let { "\"$it\"" }},
        "film": {"slug": "dune", "title": "Dune", "meta": {"description": "Sand"}, "stills": ["a.jpg"]},
        "market": {"id": "m1", "slug": "austin", "name": "Austin", "marketStrings": [{"key": "LATE_POLICY", "value": "No late entry"}]},
        "cinema": {"id": "c1", "name": "Lakeline", "street1": "1 Main St"},
        "booking": {"bookingId": "$bookingId", "cinemaId": "c1", "filmName": "Dune", "isRootBooking": true, "totalValueCents": 2500,
          "tickets": [{"description": "Adult", "priceInCents": 1250, "rowNumber": "A", "seatNumber": "3", "ticketClass": "CHILD"}],
          "seats": [{"rowNumber": "A", "seatNumber": "3"}], "merchandise": [], "payments": [], "refundablePayments": [],
          "refundableWarnings": [], "associatedBookings": []}}""", UpcomingBooking::class.java)

    @Test
    fun aScheduleIsReadBackWhole() = runBlocking<Unit> {
        val saved = schedule("Dune", "Lakeline")
        persistance.persistMarketSchedule(saved)
        val read = persistance.getMarketSchedule()

        assertEquals(saved.presentations.map { it.show!!.title }, read.presentations.map { it.show!!.title })
        assertEquals(listOf("Heat"), read.relatedPresentations.map { it.show!!.title })
        val show = read.presentations.single().show!!
        // Nested image lists inside the show survive the round trip, not only the top-level
        // fields.
        assertEquals(listOf("poster.jpg") to listOf("still.jpg"), show.posterImages!!.map { it.uri } to show.additionalStillImages!!.map { it.uri })
        // Sessions compare whole, so every session field written must read back equal.
        assertEquals(saved.sessions, read.sessions)
        assertEquals(saved.markets.single().cinemas.map { it.name to it.status }, read.markets.single().cinemas.map { it.name to it.status })
        assertEquals(saved.markets.single().marketStrings, read.markets.single().marketStrings)
    }

    @Test
    fun savingAgainReplacesWhatWasSaved() = runBlocking<Unit> {
        persistance.persistMarketSchedule(schedule("Dune", "Lakeline"))
        persistance.persistMarketSchedule(schedule("Alien", "Mueller"))
        val read = persistance.getMarketSchedule()
        assertEquals(listOf("Alien"), read.presentations.map { it.show!!.title })
        assertEquals(listOf("Mueller"), read.markets.single().cinemas.map { it.name })
        // the first schedule's children went with it: one cinema, one session, two presentations left
        assertEquals(listOf(1L, 1L, 2L), listOf("cinemas", "unifiedsessions", "presentations").map { count(it) })

        persistance.persistLoyaltyMember(member("Ann", "d1"))
        persistance.persistLoyaltyMember(member("Bea", "d2"))
        val member = persistance.getLoyaltyMember()
        // Only the second member and its device remain: the device list is replaced with the
        // member, not merged.
        assertEquals("Bea" to listOf("d2"), member.firstName to member.activeSubscriptionDevices!!.map { it.deviceId })

        persistance.persistRewards(listOf(reward("Popcorn")))
        persistance.persistRewards(listOf(reward("Soda"), reward("Pizza")))
        // The whole reward list is replaced: Popcorn from the first save is gone, and the new
        // order is kept.
        assertEquals(listOf("Soda", "Pizza"), persistance.getPersistedRewards().map { it.name })
        assertEquals(listOf("Dune"), persistance.getPersistedRewards().first().applicableFilms!!.map { it.title })

        persistance.persistMarketLocation(location("Austin"))
        persistance.persistMarketLocation(location("Dallas"))
        assertEquals("Dallas" to listOf("Lakeline"), persistance.getMarketLocation().let { it.name to it.getTheaters().map { t -> t.name } })
        persistance.clearMarketData()
        // With no stored location the getter throws NoSuchElementException rather than returning
        // null.
        assertThrows(NoSuchElementException::class.java) { persistance.getMarketLocation() }
    }

    @Test
    fun ticketsAreCachedPickedUpAndDeleted() {
        persistance.persistUpcomingBooking(booking("u1", "B1"))
        val cached = persistance.getPersistedUpcomingBookings().single()
        assertEquals("Dune" to "Lakeline", cached.film!!.title to cached.cinema.name)
        assertEquals(listOf("A" to "3"), cached.booking.tickets.map { it.rowNumber to it.seatNumber })
        assertEquals("No late entry", cached.market.getLatePolicy())

        // Picked-up state is set through the booking's uniqueId, and getUpcomingBookingId maps
        // bookingId B1 back to the cached row's id.
        persistance.setBookingIsPickedUp(cached.booking.uniqueId)
        assertTrue(persistance.getPersistedUpcomingBookings().single().booking.isPickedUp)
        assertEquals(cached.id, persistance.getUpcomingBookingId("B1"))

        // A copy that shares bookingId B1 but has no id deletes nothing; only the cached object,
        // which carries its id, removes the row.
        persistance.deleteUpcomingBooking(booking(null, "B1"))
        assertEquals(1, persistance.getPersistedUpcomingBookings().size)
        persistance.deleteUpcomingBooking(cached)
        assertEquals(emptyList<UpcomingBooking>(), persistance.getPersistedUpcomingBookings())
        // the booking, its tickets and seats went with the upcoming booking
        assertEquals(listOf(0L, 0L, 0L), listOf("bookings", "bookingtickets", "orderseats").map { count(it) })
    }

    @Test
    fun listColumnsAreStoredAsJson() {
        val converters = AlamoTypeConverters()
        assertEquals("[]", converters.stringFromStringList(emptyList()))
        // A comma inside an element survives the round trip, which splitting on commas would not
        // allow.
        assertEquals(listOf("a", "b,c"), converters.stringListFromString(converters.stringFromStringList(listOf("a", "b,c"))))
        // A null column reads back as an empty list, not null.
        assertEquals(emptyList<String>(), converters.stringListFromString(null))
    }

    /**
     * Raw SQL against the table name; the cursor is closed by use after its single count is read.
     */
    private fun count(table: String) = database.openHelper.readableDatabase.query("SELECT COUNT(*) FROM $table").use {
        it.moveToFirst(); it.getLong(0)
    }
}
