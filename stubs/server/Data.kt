/*
 * Stand-in for the backend API: the shape of its data file, stubs/server/data.json. The real
 * backend cannot be had here; ApiServer.kt serves the app's endpoints from this data.
 * Every field has a default so that Gson fills what the file leaves out.
 */
package stubs.server

import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.ZoneId

class Data(
    val serverInfo: ServerInfoD = ServerInfoD(),
    val bookingFeeCents: Int = 0,
    val foodTaxHundredthsPercent: Int = 0,
    val orderMinutes: Long = 15,
    val markets: List<MarketD> = listOf(),
    val layouts: Map<String, List<AreaD>> = mapOf(),
    val films: List<FilmD> = listOf(),
    val schedule: List<EntryD> = listOf(),
    val ticketTypes: List<TicketTypeD> = listOf(),
    val vouchers: List<String> = listOf(),
    val giftCards: List<GiftCardD> = listOf(),
    val menu: List<GroupD> = listOf(),
    val merchandiseAd: Map<String, String> = mapOf(),
    val gratuity: GratuityD = GratuityD(),
    val genres: List<GenreD> = listOf(),
    val preferences: List<PreferenceD> = listOf(),
    val plans: List<PlanD> = listOf(),
    val queues: List<QueueD> = listOf(),
    val members: MutableList<MemberD> = mutableListOf(),
    val presentationAttributes: List<AttributeD> = listOf(),
    val sessionAttributes: List<AttributeD> = listOf(),
    val refusedCards: List<String> = listOf(),
    val remoteConfig: JsonObject = JsonObject(),
)

class ServerInfoD(val environment: String = "", val version: String = "", val supportedVersions: List<String> = listOf())

class MarketD(
    val id: String = "", val slug: String = "", val name: String = "", val status: String = "OPEN",
    val foodPreorderAvailability: String = "OPTIONAL", val isOpenAccessBeldaVexMarket: Boolean = false,
    val marketStrings: List<Map<String, String>> = listOf(), val cinemas: List<CinemaD> = listOf(),
)

class CinemaD(
    val id: String = "", val slug: String = "", val name: String = "", val timeZoneName: String = "UTC",
    val latitude: Double = 0.0, val longitude: Double = 0.0, val street1: String = "", val city: String = "",
    val state: String = "", val postalCode: String = "", val phone: String = "", val email: String = "",
    val postPurchaseNotice: Map<String, String>? = null, val screens: Map<String, String> = mapOf(),
) {
    /** The cinema's clock: the data's days count from its today, and the app reads the server's dates and times on it. */
    val zone: ZoneId get() = ZoneId.of(timeZoneName)
    fun today(): LocalDate = LocalDate.now(zone)
}

class AreaD(val description: String = "", val isAreaForSale: Boolean = true, val rows: List<String> = listOf())

class FilmD(
    val slug: String = "", val headOfficeCode: String = "", val title: String = "", val year: String = "",
    val runtimeMinutes: Int = 0, val rating: String = "", val headline: String = "", val description: String = "",
    val director: String = "", val cast: List<String> = listOf(), val opensInDays: Int = 0,
    val featured: Boolean = false, val closedCaptions: Boolean = false, val trailer: TrailerD? = null,
    val attributes: List<String> = listOf(), val posters: List<String> = listOf(), val stills: List<String> = listOf(),
    val event: EventD? = null,
)

/** A film's or showtime's attribute (filter chips on home, badges, dinner-and-movie showtimes). */
class AttributeD(val id: String = "", val slug: String = "", val name: String = "", val description: String = "")

/** A special event that a film is shown as (the presentation, under the film's slug), of an event type (its title and words). */
class EventD(
    val title: String = "", val headline: String = "", val description: String = "",
    val type: String = "", val typeTitle: String = "", val typeDescription: String = "",
)

/** A film's trailer: where it plays (the app's video providers: youtube, vimeo, cloudfare) and its address there. */
class TrailerD(val source: String = "", val videoUri: String = "")

class EntryD(
    val cinema: String = "", val screen: String = "", val film: String = "", var days: List<Int> = listOf(),
    var times: List<String> = listOf(), val inMinutes: Long? = null, val reservedSeating: Boolean = true, val experience: String = "DEFAULT",
    val format: String = "2d-digital", val hidden: Boolean = false, val attributes: List<String> = listOf(),
)

class TicketTypeD(
    val code: String = "", val description: String = "", val priceInCents: Int = 0, val ticketClass: String = "DEFAULT",
    val category: String = "STANDARD", val voucherPrefixes: List<String> = listOf(), val subscription: Boolean = false,
)

class GiftCardD(val number: String = "", val pin: String = "", val balanceCents: Int = 0)

/** [file]: the name of a picture of this server (v1/image/<file>.png) that the group's [fileLabel] link opens. */
class GroupD(val title: String = "", val description: String = "", val items: List<ItemD> = listOf(), val fileLabel: String? = null, val file: String? = null)

class ItemD(
    val id: String = "", val name: String = "", val description: String = "", val priceInCents: Int = 0,
    val quantityAvailable: Int = 99, val isAvailableForPickup: Boolean = false, val modifiers: List<ModifierD> = listOf(),
)

class ModifierD(val id: String = "", val name: String = "", val priceInCents: Int = 0)

class GratuityD(
    val title: String = "", val description: String = "", val gratuityTitle: String = "",
    val gratuityDescription: String = "", val percentages: List<Int> = listOf(),
)

class GenreD(val id: Int = 0, val name: String = "")

class PreferenceD(val id: Int = 0, val slug: String = "", val name: String = "", val typeId: Int = 0, val type: String = "")

class PlanD(
    val marketSlug: String = "", val planClass: String = "UNKNOWN", val availablePlanIds: List<String> = listOf(),
    val recommendedPlanId: String = "", val price: String = "",
)

class QueueD(
    val queueId: String = "", val marketId: String = "", val presentationSlugs: List<String> = listOf(),
    val status: String = "DORMANT", val queueMessage: String = "", val activeMessage: String = "",
    val eventMessage: String = "", val eventInDays: Long = 0, val queuePollingIntervalSeconds: Long = 30,
    val memberPollingIntervalSeconds: Long = 5, val aheadAtStart: Int = 0, val admitEverySeconds: Long = 5,
)

class RewardD(
    val vistaId: String = "", val recognitionId: String = "", val sequenceNumber: Int = 1, val name: String = "",
    val description: String = "", val expiresInDays: Long = 30, val films: List<String> = listOf(),
)

class CardD(val accessToken: String = "", val cardExpiry: String = "", val maskedCardNumber: String = "", val cardType: String = "VISA")

class SubscriptionD(val planId: String = "", val marketSlug: String = "", val status: String = "")

class DeviceD(val deviceId: String = "", val deviceFriendlyName: String = "")

class SeedBookingD(
    val cinema: String = "", val film: String = "", val day: Long = 0, val time: String = "",
    val seats: List<String> = listOf(), val tickets: Map<String, Int> = mapOf(), val items: Map<String, Int> = mapOf(),
    val inMinutes: Long? = null,
)

class MemberD(
    var email: String = "", var password: String = "", val vistaMemberId: String = "", var firstName: String = "",
    var lastName: String = "", var mobilePhone: String? = null, var zipCode: String = "", var dateOfBirth: String = "",
    val memberLevelId: Int = 1, val memberLevelName: String = "Member", var currentPoints: Int = 0,
    var lifetimePoints: Int = 0, val cardNumber: String = "", val admin: Boolean = false,
    var sendNewsletter: Boolean = false, var marketPreferenceId: Int = 0, var preferredGenreIds: List<Int> = listOf(),
    var preferences: List<String> = listOf(), val cards: MutableList<CardD> = mutableListOf(),
    val rewards: MutableList<RewardD> = mutableListOf(), val subscription: SubscriptionD? = null,
    val devices: MutableList<DeviceD> = mutableListOf(), var deviceSession: String? = null,
    val bookings: List<SeedBookingD> = listOf(),
)
