/*
 * Stand-in for the backend API that the app's AlamoApiService (under v1/ and v2/) and
 * AlamoQueueService call; the real service cannot be had here. A small HTTP server on this machine
 * that serves exactly those endpoints from its data file (stubs/server/data.json) and from the
 * requests: markets, cinemas and films with sessions on the coming days, seat maps with held and
 * sold seats, orders and their totals, bookings and purchase history, members with their tokens,
 * the virtual queue. Payment is a plain stand-in: a card is checked for form only, never charged.
 *
 * Run on its own:  mvn -q test-compile exec:java -Dexec.classpathScope=test \
 *                      -Dexec.mainClass=stubs.server.ApiServer -Dexec.args=8080
 * From a test:     val port = ApiServer.start(0)
 * The app reaches it through its own setting: the Custom environment (ordinal 6) with the server
 * URL http://127.0.0.1:<port>/ (debug settings screen, or prefs "environment" and "prefs_server_url").
 */
package stubs.server

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.UUID
import javax.imageio.ImageIO

object ApiServer {
    private val servers = HashMap<Int, HttpServer>()

    @JvmStatic
    fun main(args: Array<String>) {
        val port = start(args.firstOrNull()?.toInt() ?: 8080)
        println("Backend API stand-in on http://127.0.0.1:$port/ (set it as the app's custom server URL)")
    }

    /** Starts a server with a fresh copy of data.json on [port] (0 = any free port); returns the bound port. */
    @JvmStatic
    fun start(port: Int): Int {
        val api = Api(Gson().fromJson(File("stubs/server/data.json").readText(), Data::class.java))
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        server.createContext("/") { api.handle(it) }
        server.start()
        return server.address.port.also { servers[it] = server }
    }

    @JvmStatic
    fun stop(port: Int) {
        servers.remove(port)?.stop(0)
    }
}

typealias J = LinkedHashMap<String, Any?>

fun obj(vararg p: Pair<String, Any?>): J = linkedMapOf(*p)

class ApiError(val status: Int, val body: Any) : RuntimeException()

class Html(val text: String)

class Png(val bytes: ByteArray)

fun errorJson(category: Int, code: Int, text: String, detail: Any? = null, payment: Any? = null) = obj(
    "error" to obj(
        "errorCode" to obj("category" to category, "code" to code, "description" to text),
        "description" to text, "detailCodes" to listOfNotNull(detail), "ticketTypeErrors" to listOf<Any>(),
        "paymentErrors" to listOfNotNull(payment)))

fun fail(status: Int, category: Int, code: Int, text: String, detail: Any? = null, payment: Any? = null): Nothing =
    throw ApiError(status, errorJson(category, code, text, detail, payment))

fun unauthorized(): Nothing = fail(401, 0, 401, "Please sign in again.")

class Req(val ex: HttpExchange, val path: Map<String, String>, val query: Map<String, String>, text: String) {
    val body: JsonObject = if (text.isBlank()) JsonObject() else JsonParser.parseString(text).asJsonObject
    fun p(name: String) = path.getValue(name)
    fun q(name: String): String? = query[name]
    fun header(name: String): String? = ex.requestHeaders.getFirst(name)
    val usid: String get() = q("userSessionId") ?: body.str("userSessionId") ?: fail(400, 0, 400, "userSessionId is missing.")
}

fun JsonObject.str(n: String): String? = get(n)?.takeUnless { it.isJsonNull }?.asString
fun JsonObject.int(n: String): Int? = get(n)?.takeUnless { it.isJsonNull }?.asInt
fun JsonObject.bool(n: String): Boolean = get(n)?.takeUnless { it.isJsonNull }?.asBoolean ?: false
fun JsonObject.objs(n: String): List<JsonObject> =
    get(n)?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asJsonObject } ?: listOf()

class Api(private val d: Data) {
    private val gson = Gson()
    private val clt = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
    private fun utc(i: Instant) = DateTimeFormatter.ISO_INSTANT.format(i.truncatedTo(ChronoUnit.SECONDS))
    /** Booking times go out on the cinema's clock without a zone, with milliseconds; refund times likewise, without them: the app reads them so. */
    private val utcMillis = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS")
    private fun now() = Instant.now()
    /** [i] on [c]'s clock, with its offset: purchase history's times, which the app reads by their clock and sends back. */
    private fun clock(i: Instant, c: CinemaD) = DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(i.truncatedTo(ChronoUnit.SECONDS).atZone(c.zone))

    private val owners = HashMap<String, HashMap<String, String>>()  // "cinema/session" -> seat id -> userSessionId or "B:booking"
    private val orders = HashMap<String, Order>()                     // userSessionId -> order in progress
    private val bookings = ArrayList<Booking>()
    private val signedIn = HashMap<String, MemberD>()                 // userSessionId -> member
    private val tokens = HashMap<String, Pair<MemberD, String>>()     // auth token -> member, userSessionId
    private val queueMembers = HashMap<String, QueueMember>()
    private val queueTokens = HashMap<String, QueueD>()
    private val usedVouchers = HashSet<String>()
    private val giftBalances = d.giftCards.associate { it.number to it.balanceCents }.toMutableMap()
    private val sold = HashMap<String, Int>()
    private var counter = 500_000
    private var base = ""                                             // this server as the request reached it
    private fun nextId() = (++counter).toString()

    // ---- HTTP ----

    private class Route(val method: String, val version: String, pattern: String, val run: (Req) -> Any) {
        val names = Regex("\\{(\\w+)}").findAll(pattern).map { it.groupValues[1] }.toList()
        val regex = Regex(pattern.replace(Regex("\\{\\w+}"), "([^/]+)"))
    }

    fun handle(ex: HttpExchange) {
        var status = 200
        val body: Any = try {
            synchronized(this) { dispatch(ex) }
        } catch (e: ApiError) {
            status = e.status; e.body
        } catch (e: JsonParseException) {
            status = 400; errorJson(0, 400, "The request body is not valid JSON.")
        } catch (e: RuntimeException) {
            status = 500; errorJson(0, 500, e.toString())
        }
        val html = body is Html
        val bytes = if (body is Png) body.bytes else (if (body is Html) body.text else gson.toJson(body)).toByteArray()
        ex.responseHeaders.add("Content-Type", if (body is Png) "image/png" else if (html) "text/html; charset=utf-8" else "application/json; charset=utf-8")
        println("stubs: ${ex.requestMethod} ${ex.requestURI} $status")
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun decode(s: String) = URLDecoder.decode(s.replace("+", "%2B"), "UTF-8")

    private fun dispatch(ex: HttpExchange): Any {
        base = "http://${ex.requestHeaders.getFirst("Host") ?: "127.0.0.1"}/"
        val segments = ex.requestURI.rawPath.split('/').filter { it.isNotEmpty() }
        // A query to Algolia's own service must carry a valid application id and API key, or it is
        // refused. This route answers any POST on that path whatever headers it carries. It always
        // returns page 0 and ignores any page parameter. Its filters take only attribute:value
        // conditions joined by AND, where Algolia also accepts OR, NOT and numeric comparisons.
        if (segments.firstOrNull() == "1") return algoliaQuery(d, ex, segments)
        val v = segments.indexOfFirst { it == "v1" || it == "v2" }
        if (v < 0) fail(404, 0, 404, "No such endpoint.")
        val rest = segments.drop(v + 1).joinToString("/")
        val query = ex.requestURI.rawQuery.orEmpty().split('&').filter { it.contains('=') }
            .associate { decode(it.substringBefore('=')) to decode(it.substringAfter('=')) }
        for (r in routes) {
            if (r.method != ex.requestMethod || r.version != segments[v]) continue
            val m = r.regex.matchEntire(rest) ?: continue
            val params = r.names.zip(m.groupValues.drop(1).map { decode(it) }).toMap()
            return r.run(Req(ex, params, query, ex.requestBody.readBytes().toString(Charsets.UTF_8)))
        }
        fail(404, 0, 404, "No endpoint ${ex.requestMethod} ${segments[v]}/$rest.")
    }

    private val routes = listOf(
        // config and markets
        Route("GET", "v1", "app/server-info") { serverInfo() },
        Route("GET", "v1", "market") { obj("data" to obj("markets" to d.markets.map { location(it) })) },
        Route("GET", "v1", "market/{m}") { obj("data" to obj("market" to location(market(it.p("m"))))) },
        Route("GET", "v1", "market/{m}/showtime") { showtimes(it) },
        Route("GET", "v1", "nearest-cinema/{lat}/{lng}") { nearest(it) },
        Route("GET", "v2", "schedule/market/{m}") { obj("data" to schedule(market(it.p("m")))) },
        Route("GET", "v2", "schedule/featured/{m}") { featured(market(it.p("m"))) },
        Route("GET", "v1", "search/on-sale/trending/{m}") { trending(market(it.p("m"))) },
        Route("GET", "v1", "image/{name}") { image(it.p("name")) },
        Route("GET", "v1", "remote-config") { obj("entries" to d.remoteConfig.entrySet().associate { (k, v) ->
            k to (if (v.isJsonPrimitive) v.asString else v.toString()).replace("\${server}", base) }, "state" to "UPDATE") },
        // the console publishing values (each key of the body replaces that key's value)
        Route("PUT", "v1", "remote-config") { r -> r.body.entrySet().forEach { (k, v) -> d.remoteConfig.add(k, v) }; obj("state" to "UPDATE") },
        // sign-in and loyalty
        Route("POST", "v1", "auth/login/email-password") { login(it) },
        Route("POST", "v1", "auth/login/auth-token") { loginWithSession(it) },
        Route("POST", "v1", "auth/logout") { logout(it) },
        Route("POST", "v1", "loyalty/register/email-password") { register(it) },
        Route("GET", "v1", "loyalty/member") { r -> authMember(r).let { obj("data" to obj("loyaltyMember" to member(it, r.usid))) } },
        Route("POST", "v1", "loyalty/member") { updateMember(it) },
        Route("GET", "v1", "page/loyalty/profile") { obj("data" to profile()) },
        Route("POST", "v1", "loyalty/member/unregister") { unregister(it) },
        Route("POST", "v1", "loyalty/member/masquerade") { masquerade(it) },
        Route("GET", "v2", "loyalty/member/rewards") { rewards(it) },
        // seats and tickets
        Route("GET", "v1", "app/seats/{c}/{s}") { seatLayout(it, true) },
        Route("GET", "v1", "page/seats/preview/{c}/{s}") { seatLayout(it, false) },
        Route("POST", "v1", "app/seats/{c}/{s}/select") { selectSeats(it) },
        Route("GET", "v1", "app/ticket-select/{c}/{s}") { r -> orderFor(r).let { ticketSelect(it, standardTypes(it)) } },
        Route("POST", "v1", "app/ticket-select/{c}/{s}") { selectTickets(it) },
        Route("GET", "v1", "app/ticket-special-offers/{c}/{s}") { r -> orderFor(r).let { ticketSelect(it, specialTypes(it), passWarnings(it)) } },
        Route("POST", "v1", "app/ticket-special-offers/{c}/{s}") { selectRewards(it) },
        // order
        Route("GET", "v1", "app/checkout/{c}/{s}") { r -> authMember(r).let { m -> obj("data" to checkout(orderFor(r), m)) } },
        Route("POST", "v1", "app/checkout/{c}/{s}") { complete(it) },
        Route("POST", "v1", "order/cancel") { cancel(it) },
        Route("POST", "v1", "order/extend") { r -> current(r).let { it.expires = now().plusSeconds(d.orderMinutes * 60); obj("data" to obj("order" to order(it))) } },
        Route("POST", "v1", "order/remove-line-item") { removeLine(it) },
        Route("POST", "v1", "order/payments") { updatePayments(it) },
        Route("POST", "v1", "order/swap-voucher") { swapVoucher(it) },
        Route("GET", "v1", "app/merchandise/{c}/{s}") { merchandiseInfo(it) },
        Route("POST", "v1", "app/merchandise/{c}/{s}") { selectMerchandise(it) },
        Route("GET", "v1", "app/merchandise/{c}/{s}/exists") { r ->
            obj("data" to obj("cinemaId" to r.p("c"), "sessionId" to r.p("s"), "userSessionId" to r.usid,
                "merchandiseExists" to foodOrdering(session(r.p("c"), r.p("s")))))
        },
        Route("GET", "v1", "app/gratuity/{c}/{s}") { r -> orderFor(r).let { obj("data" to gratuity(it)) } },
        Route("POST", "v1", "app/gratuity/{c}/{s}") { setGratuity(it) },
        Route("POST", "v1", "booking/pickup/{c}/{b}") { r -> ownBooking(r, r.p("c"), r.p("b")).let { it.pickedUp = true; obj("data" to booking(it)) } },
        // cards, history, refunds
        Route("GET", "v1", "card-wallet") { r -> obj("data" to obj("cardWallet" to wallet(memberOf(r.usid)))) },
        Route("DELETE", "v1", "card-wallet/{token}") { deleteCard(it) },
        Route("GET", "v1", "tickets/upcoming") { r -> obj("data" to obj("ticketInformation" to upcoming(memberOf(r.usid)).map { upcomingBooking(it) })) },
        Route("GET", "v1", "purchase-history") { history(it) },
        Route("GET", "v1", "app/confirmation/{c}/{b}/{film}") { r -> obj("data" to upcomingBooking(ownBooking(r, r.p("c"), r.p("b")))) },
        Route("GET", "v1", "tickets/refundable") { r ->
            obj("data" to obj("ticketInformation" to upcoming(memberOf(r.usid)).filter { refundable(it) }.map { upcomingBooking(it) }))
        },
        Route("POST", "v1", "refund/refund-booking") { refund(it) },
        // season pass
        Route("POST", "v1", "device/activate-for-subscription") { activateDevice(it) },
        Route("POST", "v1", "device/deactivate-for-subscription") { deactivateDevice(it) },
        Route("GET", "v1", "subscription/plan") { obj("data" to obj("marketPlanOptions" to d.plans.map { plan(it) })) },
        Route("GET", "v1", "subscription/customer-portal-url") { portalUrl(it) },
        Route("GET", "v1", "subscription/customer-portal") { portalPage(it) },
        // virtual queue (AlamoQueueService, base .../queue/v1/)
        Route("GET", "v1", "queue/{q}") { r -> queue(r.p("q")).let { obj("data" to obj("queueInfo" to queueInfo(it), "pollIntervalSeconds" to it.queuePollingIntervalSeconds, "nextPollUtc" to utc(now().plusSeconds(it.queuePollingIntervalSeconds)))) } },
        Route("POST", "v1", "queue/{q}/register") { registerInQueue(it) },
        Route("GET", "v1", "member/{id}") { r -> queueMember(r.p("id")).let { memberStatus(it) } },
        Route("POST", "v1", "member/{id}/token") { queueToken(it) },
        Route("POST", "v1", "member/{id}/unregister") { r ->
            queueMember(r.p("id")).let { it.status = "UNREGISTERED"; obj("data" to obj("queueInfo" to queueInfo(it.queue), "queueMemberId" to it.id, "queueMemberStatus" to it.status, "position" to 0)) }
        },
    )

    // ---- catalogue ----

    private fun market(key: String) = d.markets.firstOrNull { it.slug.equals(key, true) || it.id == key || it.name.equals(key, true) }
        ?: fail(404, 0, 404, "There is no market $key.")

    private fun cinema(id: String) = d.markets.flatMap { it.cinemas }.firstOrNull { it.id == id } ?: fail(404, 0, 404, "There is no cinema $id.")
    private fun marketOf(c: CinemaD) = d.markets.first { m -> m.cinemas.any { it.id == c.id } }
    private fun film(slug: String) = d.films.first { it.slug == slug }
    private fun today(c: CinemaD) = c.today()
    private fun opening(f: FilmD, m: MarketD) = today(m.cinemas.first()).plusDays(f.opensInDays.toLong())
    private fun type(code: String) = d.ticketTypes.first { it.code == code }
    private fun classType(cls: String) = d.ticketTypes.first { it.category == "STANDARD" && !it.subscription && it.ticketClass == cls }

    /** One showing: schedule entry [e] on [date] at its time [t]. The id encodes all three, so it stays the same across restarts. */
    private inner class Sess(val e: Int, val date: LocalDate, val t: Int) {
        val entry = d.schedule[e]
        val cinema = cinema(entry.cinema)
        val market = marketOf(cinema)
        val film = film(entry.film)
        val local: LocalDateTime = LocalDateTime.of(date, LocalTime.parse(entry.times[t]))
        val start: Instant = local.atZone(ZoneId.of(cinema.timeZoneName)).toInstant()
        val id = (e + 1) * 1_000_000 + (date.toEpochDay() % 100_000).toInt() * 10 + t
        val key = "${cinema.id}/$id"
        val seats: List<Seat> by lazy { layout(cinema.screens.getValue(entry.screen)) }
    }

    private fun sessions(include: (EntryD) -> Boolean): List<Sess> = d.schedule.withIndex().filter { include(it.value) }.flatMap { (e, en) ->
        val today = today(cinema(en.cinema))
        en.days.filter { it >= film(en.film).opensInDays }.flatMap { day -> en.times.indices.map { Sess(e, today.plusDays(day.toLong()), it) } }
    }.filter { it.start.isAfter(now()) }.sortedBy { it.start }

    private fun session(cinemaId: String, sessionId: String): Sess {
        val id = sessionId.toIntOrNull() ?: fail(404, 0, 404, "There is no showtime $sessionId.")
        val e = id / 1_000_000 - 1
        val rest = id % 1_000_000
        val en = d.schedule.getOrNull(e)?.takeIf { it.cinema == cinemaId && rest % 10 < it.times.size }
            ?: fail(404, 0, 404, "There is no showtime $sessionId at cinema $cinemaId.")
        val today = today(cinema(en.cinema)).toEpochDay()
        val base = today - today % 100_000 + rest / 10
        return Sess(e, LocalDate.ofEpochDay(listOf(base - 100_000, base, base + 100_000).minBy { Math.abs(it - today) }), rest % 10)
    }

    private class Seat(val area: Int, val row: Int, val col: Int, val rowNumber: String, val number: String, val kind: Char, val forSale: Boolean) {
        val id = rowNumber + number
        val sellable get() = kind != 'X' && forSale
    }

    private val layouts = HashMap<String, List<Seat>>()
    private fun layout(name: String) = layouts.getOrPut(name) {
        d.layouts.getValue(name).flatMapIndexed { a, area ->
            area.rows.flatMapIndexed { r, row ->
                var n = 0
                row.substringAfter(':').mapIndexedNotNull { c, k ->
                    if (k == '.') null else Seat(a, r, c, row.substringBefore(':'), (++n).toString(), k, area.isAreaForSale)
                }
            }
        }
    }

    private fun holders(s: Sess) = owners.getOrPut(s.key) { HashMap() }
    private fun capacity(s: Sess) = s.seats.count { it.sellable }
    private fun gaUsed(s: Sess) = orders.values.filter { it.s.key == s.key }.sumOf { it.tickets.size } +
        bookings.filter { it.s.key == s.key && it.refunded == null }.sumOf { it.tickets.size }

    private fun available(s: Sess): Int {
        sweep()
        return if (s.entry.reservedSeating) s.seats.count { it.sellable && holders(s)[it.id] == null } else capacity(s) - gaUsed(s)
    }

    // Both Algolia fields are sent empty, whereas a real Algolia account always has a non-empty
    // application id and search-only key. The search route that this server handles under 1/
    // checks neither value.
    private fun serverInfo() = obj("data" to obj("serverInfo" to obj(
        "environment" to d.serverInfo.environment, "version" to d.serverInfo.version,
        "supportedVersions" to d.serverInfo.supportedVersions, "serverTimeUtc" to utc(now()),
        "algoliaApplicationId" to "", "algoliaSearchOnlyApiKey" to "")))

    private fun theater(c: CinemaD, distance: Double? = null) = obj(
        "id" to c.id, "slug" to c.slug, "name" to c.name, "timeZoneName" to c.timeZoneName, "latitude" to c.latitude,
        "longitude" to c.longitude, "street1" to c.street1, "city" to c.city, "state" to c.state, "postalCode" to c.postalCode,
        "phone" to c.phone, "email" to c.email, "heroImageUrl" to "", "distanceInMiles" to distance,
        "foodPreorderAvailability" to marketOf(c).foodPreorderAvailability, "postPurchaseNotice" to c.postPurchaseNotice)

    private fun location(m: MarketD) = obj(
        "id" to m.id, "slug" to m.slug, "name" to m.name, "status" to m.status, "marketStrings" to m.marketStrings,
        "cinemas" to m.cinemas.map { theater(it) }, "sessionAttributes" to sessionAttributes(d.schedule.filter { e -> m.cinemas.any { it.id == e.cinema } }),
        "isOpenAccessBeldaVexMarket" to m.isOpenAccessBeldaVexMarket, "isFoodPreorderRequired" to (m.foodPreorderAvailability == "REQUIRED"),
        "foodPreorderAvailability" to m.foodPreorderAvailability, "isMaxSafetyOperation" to false)

    private fun film(f: FilmD, m: MarketD) = obj(
        "headOfficeCode" to f.headOfficeCode, "slug" to f.slug, "title" to f.title, "meta" to obj("description" to f.headline),
        "year" to f.year, "runtimeMinutes" to f.runtimeMinutes, "rating" to f.rating, "headline" to f.headline,
        "description" to f.description, "stills" to listOf<String>(), "director" to f.director, "cast" to f.cast.joinToString(", "),
        "agePolicyLabel" to agePolicy(f)["name"], "agePolicy" to agePolicy(f)["description"], "openingDateClt" to opening(f, m).toString(),
        "isClosedCaptioningAvailable" to f.closedCaptions, "isDescriptiveAudioAvailable" to false, "isAssistedListeningAvailable" to true)

    private fun attribute(a: AttributeD) =
        obj("id" to a.id, "slug" to a.slug, "name" to a.name, "description" to a.description, "isUserVisible" to true, "isUserFilterable" to true)

    private fun sessionAttributes(entries: List<EntryD>) = d.sessionAttributes.filter { a -> entries.any { a.slug in it.attributes } }.map { attribute(it) }

    /** An image of this server: [name]'s plain placeholder picture (see [image]). */
    private fun picture(name: String, alt: String) = obj("uri" to "${base}v1/image/$name.png", "altText" to alt)

    /** A plain placeholder picture for [name] (a poster upright, others wide): one solid colour that the name picks. */
    private fun image(name: String): Png {
        val poster = name.contains("poster")
        val img = BufferedImage(if (poster) 200 else 320, if (poster) 300 else 180, BufferedImage.TYPE_INT_RGB)
        val rgb = Color.HSBtoRGB((name.hashCode() and 0xffff) / 65536f, 0.45f, 0.7f)
        img.setRGB(0, 0, img.width, img.height, IntArray(img.width * img.height) { rgb }, 0, img.width)
        return Png(ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray())
    }

    private val agePolicies = listOf(obj("slug" to "all-ages", "name" to "All ages", "description" to "Everyone is welcome."),
        obj("slug" to "18-up", "name" to "18+", "description" to "Guests under 18 need a parent or guardian."))
    private fun agePolicy(f: FilmD) = agePolicies[if (f.rating == "R") 1 else 0]
    private fun typeCount(category: String) = d.ticketTypes.count { it.category == category && !it.subscription }

    private fun session(s: Sess) = obj(
        "cinemaId" to s.cinema.id, "sessionId" to s.id.toString(), "filmHeadOfficeCode" to s.film.headOfficeCode,
        "filmSlug" to s.film.slug, "filmName" to s.film.title, "status" to status(s), "businessDateClt" to s.date.toString(),
        "showTimeClt" to clt.format(s.local), "cinemaTimeZoneName" to s.cinema.timeZoneName, "showTimeUtc" to utc(s.start),
        "ticketTypesLoyaltyCount" to typeCount("LOYALTY"), "ticketTypesVoucherCount" to typeCount("VOUCHER"),
        "ticketTypesNormalCount" to typeCount("STANDARD"), "reservedSeating" to s.entry.reservedSeating, "attributes" to d.sessionAttributes.filter { it.slug in s.entry.attributes }.map { it.id },
        "isClosedCaptioningAvailable" to s.film.closedCaptions, "isDescriptiveAudioAvailable" to false,
        "isAssistedListeningAvailable" to true, "recognitionIds" to listOf<String>(), "ticketingExperience" to s.entry.experience)

    private fun status(s: Sess) = if (available(s) <= 0) "SOLDOUT" else "ONSALE"

    private fun showtimes(r: Req): Any {
        val m = market(r.p("m"))
        val list = sessions { e -> m.cinemas.any { it.id == e.cinema } && (r.q("includeHidden") == "true" || !e.hidden) }
        return obj("data" to obj("market" to location(m), "sessions" to list.map { session(it) }, "sessionAttributes" to sessionAttributes(list.map { it.entry }),
            "films" to list.map { it.film }.distinct().map { film(it, m) }, "queues" to queuesOf(m).map { queueInfo(it) }))
    }

    private fun miles(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        val dLat = Math.toRadians(lat2 - lat1)
        val dLng = Math.toRadians(lng2 - lng1)
        val a = Math.sin(dLat / 2).let { it * it } + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2).let { it * it }
        return 3958.8 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a))
    }

    private fun nearest(r: Req): Any {
        val lat = r.p("lat").toDoubleOrNull() ?: fail(400, 0, 400, "Bad latitude.")
        val lng = r.p("lng").toDoubleOrNull() ?: fail(400, 0, 400, "Bad longitude.")
        val (c, dist) = d.markets.flatMap { it.cinemas }.map { it to miles(lat, lng, it.latitude, it.longitude) }.minBy { it.second }
        return obj("data" to obj("market" to location(marketOf(c)), "cinema" to theater(c, dist), "distanceInMiles" to dist))
    }

    private fun presentation(f: FilmD, formats: List<String>, m: MarketD) = obj(
        "slug" to f.slug, "legacySlug" to f.slug,
        "show" to obj("slug" to f.slug, "legacySlug" to f.slug, "title" to f.title, "description" to f.description,
            "vistaHoCodes" to listOf(f.headOfficeCode), "headline" to f.headline,
            "runtimeMinutes" to f.runtimeMinutes, "nationalReleaseDateUtc" to "${opening(f, m)}T00:00:00Z", "certification" to f.rating,
            "actors" to f.cast, "directors" to listOf(f.director),
            "posterImages" to f.posters.mapIndexed { i, alt -> picture("${f.slug}-poster-${i + 1}", alt) },
            "additionalStillImages" to f.stills.mapIndexed { i, alt -> picture("${f.slug}-still-${i + 1}", alt) },
            "trailer" to f.trailer?.let { obj("image" to picture("${f.slug}-trailer", f.title), "source" to it.source, "videoUri" to it.videoUri) }),
        "event" to f.event?.let { e ->
            obj("slug" to f.slug, "title" to e.title, "eventTypeSlug" to e.type, "headline" to e.headline, "description" to e.description,
                "vistaHoCodes" to listOf(f.headOfficeCode), "cinemaSessionIds" to sessions { it.film == f.slug }.map { it.id.toString() },
                "posterImage" to picture("${f.slug}-event-poster", e.title), "showSlug" to f.slug, "brandPriority" to "GOOD", "certification" to f.rating, "runtimeMinutes" to f.runtimeMinutes,
                "includeShowDescription" to true)
        },
        "eventType" to f.event?.let { e -> obj("id" to e.type, "slug" to e.type, "title" to e.typeTitle, "description" to e.typeDescription) },
        "formatSlugs" to formats, "presentationAttributeSlugs" to f.attributes, "associatedPresentationSlugs" to listOf<String>(),
        "openingDateClt" to opening(f, m).toString(), "openingDateDisplay" to opening(f, m).format(DateTimeFormatter.ofPattern("MMM d")),
        "isHidden" to false)

    private fun marketFilms(m: MarketD) = d.schedule.filter { e -> m.cinemas.any { it.id == e.cinema } }.map { film(it.film) }.distinct()

    private fun schedule(m: MarketD): J {
        val list = sessions { e -> m.cinemas.any { it.id == e.cinema } }
        return obj(
            "presentations" to marketFilms(m).map { f -> presentation(f, list.filter { it.film == f }.map { it.entry.format }.distinct(), m) },
            "relatedPresentations" to listOf<Any>(),
            "market" to listOf(obj("id" to m.id, "slug" to m.slug, "name" to m.name, "status" to m.status,
                "isOpenAccessBeldaVexMarket" to m.isOpenAccessBeldaVexMarket, "marketStrings" to m.marketStrings,
                "cinemas" to m.cinemas.map { c ->
                    val zone = ZoneId.of(c.timeZoneName)
                    theater(c).apply {
                        remove("distanceInMiles"); remove("foodPreorderAvailability"); remove("postPurchaseNotice")
                        putAll(obj("loyaltyCinemaId" to c.id, "status" to "OPEN", "isClosedCaptioningAvailable" to true,
                            "isDescriptiveAudioAvailable" to false, "isAssistedListeningAvailable" to true,
                            "timeZone" to obj("id" to c.timeZoneName, "displayName" to zone.id,
                                "rawOffset" to zone.rules.getStandardOffset(now()).totalSeconds * 1000,
                                "dstsavings" to zone.rules.getDaylightSavings(now()).toMillis().toInt())))
                    }
                })),
            "sessions" to list.map { s ->
                obj("cinemaId" to s.cinema.id, "sessionId" to s.id.toString(), "presentationSlug" to s.film.slug, "legacySlug" to s.film.slug,
                    "status" to status(s), "businessDateClt" to s.date.toString(), "showTimeClt" to clt.format(s.local),
                    "cinemaTimeZoneName" to s.cinema.timeZoneName, "showTimeUtc" to utc(s.start),
                    "ticketTypesLoyaltyCount" to typeCount("LOYALTY"), "ticketTypesVoucherCount" to typeCount("VOUCHER"),
                    "ticketTypesNormalCount" to typeCount("STANDARD"), "reservedSeating" to s.entry.reservedSeating,
                    "screenNumber" to s.entry.screen, "formatSlug" to s.entry.format, "isClosedCaptioningAvailable" to s.film.closedCaptions,
                    "isDescriptiveAudioAvailable" to false, "isAssistedListeningAvailable" to true, "sessionAttributeSlugs" to s.entry.attributes,
                    "recognitionIds" to listOf<String>(), "agePolicySlug" to agePolicy(s.film)["slug"], "isHidden" to s.entry.hidden,
                    "ticketingExperience" to s.entry.experience)
            },
            "presentationAttributes" to d.presentationAttributes.filter { a -> marketFilms(m).any { a.slug in it.attributes } }.map { attribute(it) },
            "sessionAttributes" to sessionAttributes(list.map { it.entry }),
            "formats" to d.schedule.map { it.format }.distinct().map { obj("slug" to it, "title" to it.replace('-', ' ').uppercase()) },
            "agePolicies" to agePolicies,
            "queues" to queuesOf(m).map { queueInfo(it) })
    }

    private fun featured(m: MarketD) = obj("data" to obj("presentations" to marketFilms(m).filter { it.featured }.map { f ->
        presentation(f, d.schedule.filter { it.film == f.slug }.map { it.format }.distinct(), m)
    }))

    private fun trending(m: MarketD): Any {
        val counts = sessions { e -> m.cinemas.any { it.id == e.cinema } }.groupingBy { it.film }.eachCount()
        return obj("data" to obj("films" to counts.entries.sortedByDescending { it.value }.map { (f, _) ->
            obj("marketId" to m.id, "marketSlug" to m.slug, "slug" to f.slug, "title" to f.title, "openingDateClt" to opening(f, m).toString())
        }))
    }

    // ---- members ----

    private fun memberOf(usid: String) = signedIn[usid] ?: unauthorized()

    private fun authMember(r: Req): MemberD {
        val token = r.header("Authorization")?.trim()?.substringAfterLast(' ') ?: unauthorized()
        return tokens[token]?.first ?: unauthorized()
    }

    private fun signIn(usid: String, m: MemberD): String {
        signedIn[usid] = m
        return ("tok" + UUID.randomUUID().toString().replace("-", "")).also { tokens[it] = m to usid }
    }

    private fun signOut(usid: String) {
        signedIn.remove(usid)
        tokens.values.removeIf { it.second == usid }
    }

    /** The start of the day [days] after [c]'s today, in UTC. */
    private fun expires(days: Long, c: CinemaD) = utc(today(c).plusDays(days).atStartOfDay(c.zone).toInstant())
    private fun home(m: MemberD) = d.markets.firstOrNull { it.id.toIntOrNull() == m.marketPreferenceId } ?: d.markets.first()

    private fun reward(w: RewardD, m: MemberD) = obj(
        "vistaId" to w.vistaId, "recognitionId" to w.recognitionId, "sequenceNumber" to w.sequenceNumber, "name" to w.name,
        "description" to w.description, "expiresDateUtc" to expires(w.expiresInDays, home(m).cinemas.first()), "rewardImageUri" to "",
        "applicableFilms" to w.films.map { film(it) }.map { obj("slug" to it.slug, "title" to it.title) })

    private fun preference(p: PreferenceD) =
        obj("id" to p.id, "slug" to p.slug, "name" to p.name, "preferenceTypeId" to p.typeId, "preferenceTypeSlug" to p.type)

    private fun marketPreferences() = d.markets.map { obj("id" to it.id.toInt(), "slug" to it.slug, "name" to it.name, "preferenceTypeId" to 2, "preferenceTypeSlug" to "market") }

    private fun profile() = obj("marketPreferences" to marketPreferences(), "loyaltyGenres" to d.genres, "preferences" to d.preferences.map { preference(it) })

    private fun member(m: MemberD, usid: String?) = obj(
        "vistaMemberId" to m.vistaMemberId, "userName" to m.email, "email" to m.email, "memberLevelId" to m.memberLevelId,
        "currentPoints" to m.currentPoints, "lifetimePoints" to m.lifetimePoints, "memberLevelName" to m.memberLevelName,
        "firstName" to m.firstName, "lastName" to m.lastName, "fullName" to "${m.firstName} ${m.lastName}".trim(),
        "mobilePhone" to m.mobilePhone, "zipCode" to m.zipCode, "rewards" to m.rewards.map { reward(it, m) }, "cardNumber" to m.cardNumber,
        "clubId" to "1", "clubName" to "Victory", "hasActiveSubscription" to (m.subscription?.status == "ACTIVE"),
        "isCurrentDeviceActive" to (m.devices.isNotEmpty() && m.deviceSession == usid),
        "activeSubscriptionDevices" to m.devices, "dateOfBirth" to m.dateOfBirth,
        "preferenceTypes" to listOf(
            obj("id" to 1, "slug" to "gender", "name" to "Gender", "preferences" to d.preferences.filter { it.slug in m.preferences || it.id.toString() in m.preferences }.map { preference(it) }),
            obj("id" to 2, "slug" to "market", "name" to "Home market", "preferences" to marketPreferences().filter { it["id"] == m.marketPreferenceId })),
        "preferredGenres" to d.genres.filter { it.id in m.preferredGenreIds }, "sendNewsletter" to m.sendNewsletter,
        "subscriptionStatus" to m.subscription?.status, "subscriptionPlanId" to m.subscription?.planId)

    private fun loginResult(m: MemberD, usid: String) =
        obj("data" to obj("loginSuccess" to true, "loyaltyMember" to member(m, usid), "authToken" to signIn(usid, m)))

    private fun login(r: Req): Any {
        val email = r.body.str("email").orEmpty()
        val m = d.members.firstOrNull { it.email.equals(email, true) && it.password == r.body.str("password") }
            ?: fail(401, 0, 401, "The email or password is incorrect.")
        return loginResult(m, r.usid)
    }

    /** The member is the one whose token is sent, so a fresh user session id can be signed in by it. */
    private fun loginWithSession(r: Req) = loginResult(r.header("Authorization")?.let { authMember(r) } ?: memberOf(r.usid), r.usid)

    private fun logout(r: Req): Any {
        val was = signedIn.containsKey(r.usid)
        // The user session ends; the member's token stays good until the app forgets it (a season-pass activation moves on to a new session with it).
        signedIn.remove(r.usid)
        return obj("data" to obj("logoutSuccess" to was))
    }

    private fun register(r: Req): Any {
        val email = r.body.str("email")?.trim().orEmpty()
        val password = r.body.str("password").orEmpty()
        if (!email.contains('@')) fail(400, 0, 400, "Please enter a valid email address.")
        if (password.length < 6) fail(400, 0, 400, "The password must have at least 6 characters.")
        if (d.members.any { it.email.equals(email, true) }) fail(400, 0, 409, "An account with this email already exists.")
        val m = MemberD(email = email, password = password, vistaMemberId = "2" + nextId(), firstName = r.body.str("firstName").orEmpty(),
            lastName = r.body.str("lastName").orEmpty(), cardNumber = "90" + nextId())
        d.members.add(m)
        return loginResult(m, r.usid)
    }

    private fun updateMember(r: Req): Any {
        val m = memberOf(r.usid)
        val b = r.body
        val email = b.str("email") ?: m.email
        if (d.members.any { it !== m && it.email.equals(email, true) }) fail(400, 0, 409, "An account with this email already exists.")
        m.email = email
        m.firstName = b.str("firstName") ?: m.firstName
        m.lastName = b.str("lastName") ?: m.lastName
        m.mobilePhone = b.str("mobilePhone")
        m.zipCode = b.str("zipCode") ?: m.zipCode
        m.dateOfBirth = b.str("dateOfBirth") ?: m.dateOfBirth
        m.sendNewsletter = b.bool("sendNewsletter")
        m.marketPreferenceId = b.int("marketPreferenceId") ?: m.marketPreferenceId
        m.preferredGenreIds = b.getAsJsonArray("preferredGenreIds")?.map { it.asInt } ?: m.preferredGenreIds
        m.preferences = b.getAsJsonArray("preferences")?.map { it.asString } ?: m.preferences
        return obj("data" to obj("loyaltyMember" to member(m, r.usid)))
    }

    private fun unregister(r: Req): Any {
        val m = signedIn[r.usid] ?: throw ApiError(401, obj("data" to obj("status" to "unauthorized")))
        if (m.subscription?.status == "ACTIVE") throw ApiError(400, obj("data" to obj("status" to "subscription")))
        d.members.remove(m)
        signedIn.filterValues { it === m }.keys.toList().forEach { signOut(it) }
        return obj("data" to obj("status" to "completed"))
    }

    private fun masquerade(r: Req): Any {
        val b = r.body
        d.members.firstOrNull { it.admin && it.email.equals(b.str("adminEmail"), true) && it.password == b.str("adminPassword") }
            ?: fail(401, 0, 401, "Staff sign-in failed.")
        val m = d.members.firstOrNull { it.email.equals(b.str("masqueradeMemberEmail"), true) } ?: fail(404, 0, 404, "No member has that email.")
        val usid = b.str("masqueradeUserSessionId") ?: fail(400, 0, 400, "masqueradeUserSessionId is missing.")
        return obj("data" to obj("loyaltyMember" to member(m, usid), "authToken" to signIn(usid, m)))
    }

    private fun plays(w: RewardD, f: FilmD) = w.films.isEmpty() || f.slug in w.films

    private fun rewards(r: Req): Any {
        val m = memberOf(r.usid)
        val films = r.q("marketIdOrSlug")?.let { marketFilms(market(it)) } ?: d.films
        return obj("data" to obj("rewards" to m.rewards.filter { w -> films.any { plays(w, it) } }.map { reward(it, m) }))
    }

    // ---- seats, tickets and the order ----

    private inner class Order(val usid: String, val s: Sess) {
        val seats = ArrayList<Seat>()
        val tickets = ArrayList<Tkt>()
        val items = LinkedHashMap<String, Int>()      // menu item or modifier id -> quantity
        var gratuityPercent: Int? = null
        var gratuityCents: Int? = null
        val payments = ArrayList<GiftPay>()
        var pinRefused: GiftCardD? = null             // the gift card last refused for its PIN: its error's masked number names it again
        var rootBookingId: String? = null
        var expires: Instant = now().plusSeconds(d.orderMinutes * 60)
        var updated: Instant = now()
    }

    private class Tkt(val type: TicketTypeD, val description: String = type.description, val barcode: String? = null, val reward: RewardD? = null) {
        val price get() = type.priceInCents
    }

    private class GiftPay(val id: String, val card: GiftCardD)

    private fun release(o: Order) = holders(o.s).entries.removeIf { it.value == o.usid }

    private fun sweep() {
        orders.values.filter { it.expires.isBefore(now()) }.forEach { release(it); orders.remove(it.usid) }
    }

    private fun queueCheck(r: Req, s: Sess) {
        val q = queuesOf(s.market).firstOrNull { s.film.slug in it.presentationSlugs && it.status in listOf("QUEUEING", "PROCESSING") } ?: return
        val header = r.header("ADC-QUEUE-TOKENS").orEmpty()
        if (queueTokens.none { (token, tq) -> tq === q && header.contains(token) }) {
            fail(403, 0, 403, "Join the virtual line to buy tickets for this showtime.")
        }
    }

    /** The caller's order for the showtime in the path, started if there is none; an order for another showtime is dropped. */
    private fun orderFor(r: Req): Order {
        sweep()
        val s = session(r.p("c"), r.p("s"))
        val usid = r.usid
        orders[usid]?.let { if (it.s.key == s.key) return it else release(it) }
        if (!s.start.isAfter(now())) fail(400, 0, 400, "This showtime has started.")
        return Order(usid, s).also { orders[usid] = it }
    }

    private fun current(r: Req): Order {
        sweep()
        return orders[r.usid] ?: fail(404, 0, 404, "There is no order in progress; it may have expired.")
    }

    private fun touch(o: Order) {
        o.updated = now()
    }

    private fun seat(s: Seat) = obj("rowId" to "${s.area}-${s.row}", "rowNumber" to s.rowNumber, "seatNumber" to s.number)

    private fun ticket(t: Tkt) = obj(
        "vistaId" to obj("ticketTypeCode" to t.type.code, "barcode" to t.barcode, "loyaltyRecognitionId" to t.reward?.recognitionId,
            "loyaltyRecognitionSequence" to t.reward?.sequenceNumber?.toString()),
        "description" to t.description, "priceInCents" to t.price, "ticketClass" to t.type.ticketClass)

    private fun seatingData(s: Sess, usid: String?): J {
        val held = holders(s)
        val areas = d.layouts.getValue(s.cinema.screens.getValue(s.entry.screen)).mapIndexed { a, area ->
            obj("areaIndex" to a, "description" to area.description, "areaCategoryCode" to "000000000${a + 1}",
                "isAreaForSale" to area.isAreaForSale, "rowCount" to area.rows.size,
                "columnCount" to area.rows.maxOf { it.substringAfter(':').length },
                "rows" to area.rows.mapIndexed { r, row ->
                    obj("rowNumber" to row.substringBefore(':'), "rowIndex" to r, "seats" to row.substringAfter(':').indices.map { c ->
                        val seat = s.seats.firstOrNull { it.area == a && it.row == r && it.col == c }
                        val owner = seat?.let { held[it.id] }
                        obj("id" to seat?.id, "seatNumber" to seat?.number, "areaIndex" to a, "rowIndex" to r, "columnIndex" to c,
                            "price" to if (seat == null) 0 else classType("DEFAULT").priceInCents,
                            "seatStatus" to when {
                                seat == null -> "NONE"; seat.kind == 'X' -> "BROKEN"; owner == null -> "EMPTY"; owner == usid -> "CHOSEN"; else -> "SOLD"
                            },
                            "seatStyle" to when (seat?.kind) { null -> "NONE"; 'H' -> "HANDICAP"; 'C' -> "COMPANION"; else -> "NORMAL" },
                            "tableStyle" to "NONE",
                            "seatDescription" to when (seat?.kind) { 'H' -> "Wheelchair space"; 'C' -> "Companion seat"; else -> "" },
                            "warnings" to listOf<String>())
                    })
                })
        }
        return obj("cinemaId" to s.cinema.id, "sessionId" to s.id.toString(), "screenNumber" to s.entry.screen, "areas" to areas, "screenImages" to obj())
    }

    private fun context(s: Sess, usid: String?, o: Order?) = obj(
        "film" to film(s.film, s.market), "market" to location(s.market), "cinema" to theater(s.cinema), "session" to session(s),
        "sessionAttributes" to sessionAttributes(listOf(s.entry)), "loyaltyMember" to usid?.let { u -> signedIn[u]?.let { member(it, u) } },
        "order" to o?.let { order(it) }, "isMerchandiseAvailable" to foodOrdering(s),
        "areSpecialOffersAvailable" to (usid != null && signedIn[usid]?.let { m -> m.rewards.any { plays(it, s.film) } || seasonPass(m, s) } == true))

    private fun seatLayout(r: Req, own: Boolean): Any {
        val s = session(r.p("c"), r.p("s"))
        if (own) queueCheck(r, s)
        val o = if (own) orderFor(r) else null
        return obj("data" to context(s, o?.usid, o).apply { put("seatingData", seatingData(s, o?.usid)) })
    }

    private fun selectSeats(r: Req): Any {
        val o = orderFor(r)
        queueCheck(r, o.s)
        if (!o.s.entry.reservedSeating) fail(400, 300, 10, "This showtime has open seating; choose a number of tickets.")
        val wanted = r.body.objs("seatSelections").map { sel ->
            o.s.seats.firstOrNull { it.area == sel.int("areaIndex") && it.row == sel.int("rowIndex") && it.col == sel.int("columnIndex") }
                ?.takeIf { it.sellable } ?: fail(400, 300, 9, "That seat cannot be sold.")
        }.distinct()
        val held = holders(o.s)
        wanted.firstOrNull { held[it.id] != null && held[it.id] != o.usid }?.let { fail(409, 300, 8, "Seat ${it.id} is no longer available.") }
        release(o)
        o.seats.clear()
        o.seats.addAll(wanted)
        wanted.forEach { held[it.id] = o.usid }
        val children = r.body.objs("ticketClassSelections").filter { it.str("ticketClass") == "CHILD" }.sumOf { it.int("seatQuantity") ?: 0 }
        o.tickets.clear()
        repeat(wanted.size) { o.tickets.add(Tkt(classType(if (it < children) "CHILD" else "DEFAULT"))) }
        touch(o)
        return obj("data" to context(o.s, o.usid, o).apply { put("seatingData", seatingData(o.s, o.usid)) })
    }

    private fun ticketType(t: TicketTypeD, o: Order, description: String = t.description, reward: RewardD? = null, warnings: List<Any> = listOf()) = obj(
        "ticketTypeCategory" to t.category,
        "vistaId" to obj("ticketTypeCode" to t.code, "loyaltyRecognitionId" to reward?.recognitionId, "loyaltyRecognitionSequence" to reward?.sequenceNumber?.toString()),
        "areaCategoryCode" to "0000000001", "description" to description, "detailedDescription" to (reward?.description ?: description),
        "displaySequence" to d.ticketTypes.indexOf(t), "isPackageTicket" to false, "priceInCents" to t.priceInCents,
        "quantityAvailablePerOrder" to if (reward != null || t.subscription) 1 else 10, "salesChannels" to listOf("APP"),
        "seatsPerTicket" to 1, "voucherPrefixes" to t.voucherPrefixes,
        "applied" to o.tickets.any { it.type === t && it.reward === reward }, "warnings" to warnings,
        "isSubscriptionTicketType" to t.subscription, "ticketClass" to t.ticketClass)

    private fun seasonPass(m: MemberD?, s: Sess): Boolean =
        m?.subscription?.let { it.status == "ACTIVE" && it.marketSlug == s.market.slug } == true

    private fun standardTypes(o: Order): List<J> {
        val m = signedIn[o.usid]
        return d.ticketTypes.filter { it.category == "STANDARD" && (!it.subscription || seasonPass(m, o.s)) }.map { t ->
            val inactive = t.subscription && m?.deviceSession != o.usid
            ticketType(t, o, warnings = if (inactive) listOf(obj("category" to 116, "code" to 201, "description" to "Activate your season pass on this device.")) else listOf())
        }
    }

    private fun rewardTypes(o: Order): List<J> {
        val m = signedIn[o.usid] ?: return listOf()
        val t = d.ticketTypes.first { it.category == "LOYALTY" }
        return m.rewards.filter { plays(it, o.s.film) }.map { ticketType(t, o, it.name, it) }
    }

    /** The special offers: the member's rewards for this film, and the season pass ticket where the member's pass covers this market. */
    private fun specialTypes(o: Order): List<J> =
        rewardTypes(o) + d.ticketTypes.filter { it.subscription && seasonPass(signedIn[o.usid], o.s) }.map { ticketType(it, o) }

    /** The season pass's top-level warnings (category 116): not yet activated on this device (201). */
    private fun passWarnings(o: Order): List<Any> = signedIn[o.usid]?.takeIf { seasonPass(it, o.s) && it.deviceSession != o.usid }
        ?.let { listOf(obj("category" to 116, "code" to 201, "description" to "Activate your season pass on this device.")) } ?: listOf()

    /** Seats open to special offers: each paid standard ticket, and each that a reward or the pass covers (a new choice replaces those). */
    private fun ticketSelect(o: Order, types: List<J>, warnings: List<Any> = listOf()) = obj("data" to context(o.s, o.usid, o).apply {
        putAll(obj("ticketTypeIntro" to obj("summaryDescription" to "Choose a ticket for each seat.", "summaryImageUrl" to ""),
            "ticketTypes" to types,
            "seatsAvailableForSpecialOffersCount" to o.tickets.count { it.reward != null || it.type.subscription || (it.type.category == "STANDARD" && it.price > 0) },
            "warnings" to warnings))
    })

    /** A season pass ticket needs the member's pass for this market, activated on this device (the order's session). */
    private fun passUsable(m: MemberD?, o: Order) {
        if (!seasonPass(m, o.s)) fail(400, 116, 202, "There is no season pass for this market on this account.")
        if (m?.deviceSession != o.usid) fail(400, 116, 201, "Activate your season pass on this device first.")
    }

    private fun selectTickets(r: Req): Any {
        val o = orderFor(r)
        queueCheck(r, o.s)
        val m = signedIn[o.usid]
        val chosen = ArrayList<Tkt>()
        for (sel in r.body.objs("ticketSelections")) {
            val code = sel.getAsJsonObject("ticketType")?.str("ticketTypeCode")
            val t = if (code == null) classType("DEFAULT") else d.ticketTypes.firstOrNull { it.code == code && it.category == "STANDARD" }
                ?: fail(400, 111, 102, "Ticket type $code cannot be chosen here.")
            if ((sel.int("quantity") ?: 0) == 0) continue
            if (t.subscription) passUsable(m, o)
            repeat(sel.int("quantity") ?: 0) { chosen.add(Tkt(t)) }
        }
        if (chosen.count { it.type.subscription } > 1) fail(400, 116, 203, "A season pass covers one ticket per showtime.")
        if (o.s.entry.reservedSeating) {
            if (chosen.size != o.seats.size) fail(400, 111, 101, "Choose one ticket for each of your ${o.seats.size} seats.")
        } else if (chosen.size > available(o.s) + o.tickets.size) {
            fail(409, 300, 8, "Only ${available(o.s) + o.tickets.size} tickets are left for this showtime.")
        }
        o.tickets.clear()
        o.tickets.addAll(chosen)
        touch(o)
        return ticketSelect(o, standardTypes(o))
    }

    private fun selectRewards(r: Req): Any {
        val o = orderFor(r)
        queueCheck(r, o.s)
        val m = memberOf(o.usid)
        o.tickets.replaceAll { if (it.reward != null || it.type.subscription) Tkt(classType("DEFAULT")) else it }
        for (sel in r.body.objs("ticketSelections")) {
            val id = sel.getAsJsonObject("ticketType")?.str("loyaltyRecognitionId")
            val pass = d.ticketTypes.firstOrNull { it.subscription && it.code == sel.getAsJsonObject("ticketType")?.str("ticketTypeCode") }
            if (pass != null) {
                passUsable(m, o)
                if ((sel.int("quantity") ?: 0) > 1) fail(400, 116, 203, "A season pass covers one ticket per showtime.")
                if (sel.int("quantity") == 1) {
                    val i = o.tickets.indexOfFirst { it.reward == null && it.type.category == "STANDARD" && it.price > 0 }
                    if (i < 0) fail(400, 111, 105, "No chosen ticket is left for the season pass.")
                    o.tickets[i] = Tkt(pass)
                }
                continue
            }
            val w = m.rewards.firstOrNull { it.recognitionId == id && plays(it, o.s.film) } ?: fail(400, 111, 104, "That reward cannot be used for this showtime.")
            repeat(sel.int("quantity") ?: 0) {
                val i = o.tickets.indexOfFirst { it.reward == null && it.type.category == "STANDARD" && it.price > 0 }
                if (i < 0 || o.tickets.any { it.reward === w }) fail(400, 111, 105, "Each reward covers one chosen ticket.")
                o.tickets[i] = Tkt(d.ticketTypes.first { it.category == "LOYALTY" }, w.name, reward = w)
            }
        }
        touch(o)
        return ticketSelect(o, specialTypes(o), passWarnings(o))
    }

    // ---- food and merchandise ----

    private val menuItems get() = d.menu.flatMap { it.items }

    private fun menuEntry(id: String): Pair<ItemD, ModifierD?> = menuItems.firstNotNullOfOrNull { i ->
        if (i.id == id) i to null else i.modifiers.firstOrNull { it.id == id }?.let { i to it }
    } ?: fail(400, 0, 400, "There is no menu item $id.")

    private fun left(i: ItemD) = i.quantityAvailable - (sold[i.id] ?: 0)
    private fun foodOrdering(s: Sess) = s.market.foodPreorderAvailability in listOf("OPTIONAL", "REQUIRED") && menuItems.isNotEmpty()
    private fun vistaId(id: String) = obj("id" to id, "recognitionId" to 0, "recognitionSequenceNumber" to 0)

    private fun item(i: ItemD, q: Map<String, Int>): J {
        val onOrder = if (i.modifiers.isEmpty()) q[i.id] ?: 0 else i.modifiers.sumOf { q[it.id] ?: 0 }
        return obj("contentId" to i.id, "headOfficeCode" to i.id, "vistaId" to vistaId(i.id), "name" to i.name, "description" to i.description,
            "imageUrls" to listOf<String>(), "priceInCents" to i.priceInCents, "quantityAvailable" to left(i), "quantityOnOrder" to onOrder,
            "quantity" to onOrder,
            "modifiers" to i.modifiers.map {
                obj("headOfficeCode" to it.id, "vistaId" to vistaId(it.id), "name" to it.name, "priceInCents" to it.priceInCents,
                    "quantityAvailable" to left(i), "quantityOnOrder" to (q[it.id] ?: 0))
            },
            "useModifierDeltaPricing" to false, "modifierButtonText" to if (i.modifiers.isEmpty()) null else "Choose",
            "minCountPerSeat" to 0, "maxCountPerSeat" to 0, "minCentsPerSeat" to 0, "maxCentsPerSeat" to 0,
            "isAvailableForPickup" to i.isAvailableForPickup)
    }

    private fun ordered(q: Map<String, Int>) = menuItems.map { item(it, q) }.filter { (it["quantityOnOrder"] as Int) > 0 }

    private fun merchandiseInfo(r: Req): Any {
        val o = orderFor(r)
        return obj("data" to obj("merchandise" to menuItems.map { item(it, o.items) }, "merchandiseAd" to d.merchandiseAd,
            "merchandiseGroups" to groups(o),
            "isGratuitySelectionRequired" to (d.gratuity.percentages.isNotEmpty() && o.items.keys.any { !menuEntry(it).first.isAvailableForPickup }),
            "film" to film(o.s.film, o.s.market), "market" to location(o.s.market),
            "cinema" to theater(o.s.cinema), "session" to session(o.s), "order" to order(o)))
    }

    private fun groups(o: Order) = d.menu.map { g ->
        obj("title" to g.title, "description" to g.description, "imageUri" to "", "merchandise" to g.items.map { item(it, o.items) },
            "fileLabel" to g.fileLabel, "fileUri" to g.file?.let { "${base}v1/image/$it.png" })
    }

    /** The order's food and merchandise chosen; the answer is the order's context with the menu (its groups too, as a booking's own menu is asked for this way). */
    private fun selectMerchandise(r: Req): Any {
        val o = orderFor(r)
        if (!foodOrdering(o.s)) fail(400, 0, 400, "Food cannot be ordered ahead at this cinema.")
        val wanted = LinkedHashMap<String, Int>()
        for (sel in r.body.objs("merchandise")) {
            val id = sel.getAsJsonObject("vistaId")?.str("id") ?: continue
            val (i, _) = menuEntry(id)
            val q = sel.int("quantity") ?: 0
            if (q > 0) wanted[id] = (wanted[id] ?: 0) + q
            if (r.q("performValidityChecks") == "true" && wanted.filterKeys { menuEntry(it).first === i }.values.sum() > left(i)) {
                fail(400, 0, 400, "Only ${left(i)} of ${i.name} are left.")
            }
        }
        r.body.str("rootBookingId")?.let { id -> o.rootBookingId = ownBooking(r, o.s.cinema.id, id).id }
        o.items.clear()
        o.items.putAll(wanted)
        touch(o)
        return obj("data" to context(o.s, o.usid, o).apply {
            remove("isMerchandiseAvailable"); remove("areSpecialOffersAvailable")
            putAll(obj("merchandise" to menuItems.map { item(it, o.items) }, "merchandiseAd" to d.merchandiseAd, "merchandiseGroups" to groups(o)))
        })
    }

    private fun gratuity(o: Order) = obj("order" to order(o),
        "gratuityContent" to obj("title" to d.gratuity.title, "description" to d.gratuity.description, "imageUris" to listOf<String>(),
            "gratuityTitle" to d.gratuity.gratuityTitle, "gratuityDescription" to d.gratuity.gratuityDescription),
        "gratuityPercentagesInHundredths" to d.gratuity.percentages, "selectedGratuityPercentInHundredths" to o.gratuityPercent,
        "selectedGratuityAmountInCents" to o.gratuityCents)

    private fun setGratuity(r: Req): Any {
        val o = orderFor(r)
        val percent = r.body.int("gratuityPercentInHundredths")
        val cents = r.body.int("gratuityAmountInCents")
        if ((percent ?: 0) < 0 || (cents ?: 0) < 0) fail(400, 0, 400, "A tip cannot be negative.")
        o.gratuityPercent = percent
        o.gratuityCents = if (percent != null) null else cents
        touch(o)
        return obj("data" to gratuity(o))
    }

    // ---- totals ----

    private class Totals(val lines: List<J>, val fee: Int, val food: Int, val total: Int, val gift: List<Pair<GiftPay, Int>>) {
        val due get() = total - gift.sumOf { it.second }
    }

    private fun last4(n: String) = "." + n.takeLast(4)

    private fun totals(o: Order): Totals {
        val lines = ArrayList<J>()
        fun line(id: String?, text: String, type: String, sub: String, qty: Int, unit: Int, removable: Boolean) = lines.add(obj(
            "id" to id, "description" to text, "isRefunded" to false, "lineItemSubtype" to sub, "lineItemType" to type,
            "quantity" to qty, "totalPriceCents" to qty * unit, "unitPriceCents" to unit, "isRemoveable" to removable))
        o.tickets.groupBy { Triple(it.type.code, it.description, it.price) }.forEach { (k, g) ->
            line("TKT-${k.first}", k.second, "PURCHASE", "TICKET", g.size, k.third, true)
        }
        var food = 0
        o.items.forEach { (id, q) ->
            val (i, m) = menuEntry(id)
            val unit = m?.priceInCents ?: i.priceInCents
            food += unit * q
            line("MER-$id", if (m == null) i.name else "${i.name}, ${m.name}", "PURCHASE", "MERCHANDISE", q, unit, true)
        }
        val tickets = o.tickets.sumOf { it.price }
        val fee = d.bookingFeeCents * o.tickets.count { it.price > 0 }
        val tip = o.gratuityCents ?: ((o.gratuityPercent ?: 0) * food / 10_000)
        val tax = Math.round(food * d.foodTaxHundredthsPercent / 10_000.0).toInt()
        val total = tickets + food + fee + tip + tax
        line(null, "Subtotal", "SUBTOTAL", "NONE", 1, tickets + food, false)
        if (fee > 0) line("FEE", "Booking fee", "FEE", "BOOKING_FEE", 1, fee, false)
        if (tip > 0) line("GRATUITY", "Tip", "FEE", "MISC", 1, tip, true)
        line(null, "Tax", "TAX", "NONE", 1, tax, false)
        var left = total
        val gift = o.payments.map { p -> val c = minOf(giftBalances[p.card.number] ?: 0, left); left -= c; p to c }
        gift.forEach { (p, c) -> line(p.id, "Gift card ${last4(p.card.number)}", "PAYMENT", "GIFT_CARD", 1, -c, true) }
        line(null, "Total", "TOTAL", "NONE", 1, left, false)
        return Totals(lines, fee, food, total, gift)
    }

    private fun order(o: Order): J {
        val t = totals(o)
        return obj("userSessionId" to o.usid, "lastUpdatedUtc" to utc(o.updated), "cinemaId" to o.s.cinema.id, "sessionId" to o.s.id,
            "screenNumber" to o.s.entry.screen, "theaterNumber" to o.s.entry.screen, "totalValueCents" to t.total,
            "bookingFeeValueCents" to t.fee, "totalFoodAndBeverageNetPriceInCents" to t.food, "seats" to o.seats.map { seat(it) },
            "tickets" to o.tickets.map { ticket(it) }, "merchandise" to ordered(o.items), "receipt" to obj("lineItems" to t.lines),
            "payments" to t.gift.map { (p, _) ->
                obj("id" to p.id, "lineItemId" to p.id, "paymentTenderCategory" to "SVS", "cardType" to "SVS",
                    "maskedCardNumber" to last4(p.card.number), "lastKnownBalanceInCents" to (giftBalances[p.card.number] ?: 0).toDouble())
            },
            "rootBookingSummary" to o.rootBookingId?.let { id -> bookings.first { it.id == id }.let { rootSummary(it) } })
    }

    private fun cancel(r: Req): Any {
        sweep()
        val o = orders.remove(r.usid)
        o?.let { release(it) }
        return obj("data" to obj("cancelOrderSuccessful" to (o != null)))
    }

    private fun removeLine(r: Req): Any {
        val o = current(r)
        val id = r.body.str("lineItemId").orEmpty()
        val n = maxOf(1, r.body.int("quantity") ?: 1)
        when {
            id.startsWith("TKT-") -> repeat(n) {
                val i = o.tickets.indexOfLast { it.type.code == id.removePrefix("TKT-") }
                if (i < 0) fail(400, 0, 400, "There is no such ticket on the order.")
                o.tickets.removeAt(i)
                if (o.s.entry.reservedSeating && o.seats.size > o.tickets.size) holders(o.s).remove(o.seats.removeAt(o.seats.size - 1).id)
            }
            id.startsWith("MER-") -> {
                val key = id.removePrefix("MER-")
                val q = (o.items[key] ?: fail(400, 0, 400, "There is no such item on the order.")) - n
                if (q > 0) o.items[key] = q else o.items.remove(key)
            }
            id == "GRATUITY" -> { o.gratuityCents = null; o.gratuityPercent = null }
            else -> if (!o.payments.removeIf { it.id == id }) fail(400, 0, 400, "There is no line $id on the order.")
        }
        touch(o)
        return obj("data" to obj("order" to order(o)))
    }

    private fun giftError(number: String?, text: String, code: Int) = obj(
        "maskedCardNumber" to number?.let { last4(it) }, "cardType" to "SVS", "paymentTenderCategory" to "SVS",
        "errorCode" to obj("category" to 200, "code" to code, "description" to text))

    // The codes are the app's MotherError ones: 130 unknown number, 131 wrong PIN, 134 no balance left.
    // With the order, the masked number of the card just refused for its PIN (the app sends it back with a new PIN) names that card.
    private fun giftCard(number: String?, pin: String?, o: Order? = null): GiftCardD {
        val card = d.giftCards.firstOrNull { it.number == number?.replace("-", "") }
            ?: o?.pinRefused?.takeIf { last4(it.number) == number }
            ?: fail(400, 200, 130, "The gift card number is not valid.", payment = giftError(number, "The gift card number is not valid.", 130))
        if (card.pin != pin) { o?.pinRefused = card; fail(400, 200, 131, "The gift card PIN is not valid.", payment = giftError(number, "The gift card PIN is not valid.", 131)) }
        if ((giftBalances[card.number] ?: 0) <= 0) fail(400, 200, 134, "This gift card has no balance left.", payment = giftError(number, "This gift card has no balance left.", 134))
        return card
    }

    private fun updatePayments(r: Req): Any {
        val o = current(r)
        val kept = ArrayList<GiftPay>()
        for (p in r.body.objs("payments")) {
            val id = p.str("id")
            if (id != null) { kept.add(o.payments.firstOrNull { it.id == id } ?: fail(400, 0, 400, "There is no payment $id on the order.")); continue }
            val card = giftCard(p.str("cardNumber"), p.str("cardPin") ?: p.str("cardCvc"), o)
            if (kept.any { it.card === card }) fail(400, 200, 3, "This gift card is already on the order.", payment = giftError(card.number, "This gift card is already on the order.", 3))
            kept.add(GiftPay("PAY-" + nextId(), card))
        }
        o.payments.clear()
        o.payments.addAll(kept)
        touch(o)
        return obj("data" to obj("order" to order(o)))
    }

    private fun swapVoucher(r: Req): Any {
        val o = current(r)
        val code = r.body.str("voucherBarcode")?.trim().orEmpty()
        val t = d.ticketTypes.firstOrNull { v -> v.category == "VOUCHER" && v.voucherPrefixes.any { code.startsWith(it) } }
        // The codes are the app's MotherError ones: 120 no voucher's form, 121 unknown, 122 used, 123 nothing to swap.
        if (t == null) fail(400, 103, 120, "Voucher code not valid", obj("category" to 103, "code" to 103120, "description" to "Voucher code not valid"))
        if (code !in d.vouchers) fail(400, 103, 121, "Voucher not valid", obj("category" to 103, "code" to 103121, "description" to "Voucher not valid"))
        if (code in usedVouchers || o.tickets.any { it.barcode == code }) fail(400, 103, 122, "Duplicate voucher", obj("category" to 103, "code" to 103122, "description" to "Duplicate voucher"))
        val i = o.tickets.indexOfFirst { it.type.category == "STANDARD" && it.type.ticketClass == "DEFAULT" && it.price > 0 }
        if (i < 0) fail(400, 103, 123, "There is no ticket left to swap.", obj("category" to 103, "code" to 103123, "description" to "There is no ticket left to swap."))
        o.tickets[i] = Tkt(t, barcode = code)
        touch(o)
        return obj("data" to obj("order" to order(o)))
    }

    // ---- checkout and bookings ----

    private fun wallet(m: MemberD) = obj("cards" to m.cards.map { obj("accessToken" to it.accessToken, "cardExpiry" to it.cardExpiry, "maskedCardNumber" to it.maskedCardNumber) })

    private fun checkout(o: Order, m: MemberD) = context(o.s, o.usid, o).apply {
        remove("sessionAttributes"); remove("areSpecialOffersAvailable")
        put("loyaltyMember", member(m, o.usid))
        putAll(obj("merchandise" to menuItems.map { item(it, o.items) }, "cardWallet" to wallet(m),
            "swappableVoucherTicketTypes" to d.ticketTypes.filter { it.category == "VOUCHER" }.map { ticketType(it, o) },
            "isVoucherSwapAvailable" to o.tickets.any { it.type.category == "STANDARD" && it.type.ticketClass == "DEFAULT" && it.price > 0 }))
    }

    private fun luhn(n: String) = n.reversed().mapIndexed { i, ch -> (ch - '0').let { if (i % 2 == 1) (it * 2).let { x -> if (x > 9) x - 9 else x } else it } }.sum() % 10 == 0

    private inner class Booking(val id: String, val s: Sess, val member: MemberD?, val usid: String, val seats: List<Seat>,
                                val tickets: List<Tkt>, val items: Map<String, Int>, val totals: Totals, val payments: List<J>,
                                val created: Instant, val firstName: String, val lastName: String, val email: String,
                                val notes: String?, val rootId: String?) {
        var refunded: Instant? = null
        var pickedUp = false
        val associated = ArrayList<Booking>()
        val txn = id.toInt() + 7_000_000
    }

    // A booking's lines are paid for: none can be removed from it any more.
    private fun booked(b: Booking) = b.totals.lines.map { J(it).apply { put("isRemoveable", false) } }

    private fun refundable(b: Booking) = b.refunded == null && b.rootId == null && b.s.start.isAfter(now().plusSeconds(3600))

    private fun booking(b: Booking): J = obj(
        "cinemaId" to b.s.cinema.id, "bookingId" to b.id, "bookingDateTimeUtc" to utcMillis.withZone(b.s.cinema.zone).format(b.created), "bookingNumber" to "B${b.id}",
        "vistaTransactionId" to b.txn.toString(), "filmName" to b.s.film.title, "sessionDateTimeUtc" to utc(b.s.start),
        "sessionDateTimeClt" to clt.format(b.s.local), "sessionId" to b.s.id.toString(), "theaterNumber" to b.s.entry.screen,
        "firstName" to b.firstName, "lastName" to b.lastName, "pickupName" to "${b.firstName} ${b.lastName}".trim(),
        "loyaltyMemberId" to b.member?.vistaMemberId, "email" to b.email, "phone" to b.member?.mobilePhone,
        "bookingFeeValueCents" to b.totals.fee, "totalValueCents" to b.totals.total, "isPaid" to true,
        "maskedBookingCardNumber" to b.payments.firstOrNull { it["tenderCategory"] == "CREDIT" }?.get("maskedCardNumber"),
        "tickets" to b.tickets.mapIndexed { i, t ->
            obj("description" to t.description, "priceInCents" to t.price, "rowNumber" to b.seats.getOrNull(i)?.rowNumber,
                "seatNumber" to b.seats.getOrNull(i)?.number, "ticketTypeCode" to t.type.code, "ticketClass" to t.type.ticketClass)
        },
        "seats" to b.seats.map { seat(it) }, "merchandise" to ordered(b.items), "payments" to b.payments,
        "isRefundable" to refundable(b), "isRefunded" to (b.refunded != null),
        "refundablePayments" to if (refundable(b)) b.payments else listOf(), "refundableWarnings" to listOf<Any>(),
        "refundableReceipt" to if (refundable(b)) obj("lineItems" to booked(b)) else null, "receipt" to obj("lineItems" to booked(b)),
        "isSubscriptionPurchase" to b.tickets.any { it.type.subscription }, "isPickedUp" to b.pickedUp,
        "isAvailableOnCurrentDevice" to true, "containsMerchandiseNotYetPickedUp" to (b.items.isNotEmpty() && !b.pickedUp),
        "isRootBooking" to (b.rootId == null), "rootBookingId" to (b.rootId ?: b.id), "associatedBookings" to b.associated.map { booking(it) },
        "guestNotes" to b.notes, "refundedDateTimeUtc" to b.refunded?.let { clt.withZone(b.s.cinema.zone).format(it) })

    private fun upcomingBooking(b: Booking) = obj("id" to b.id, "film" to film(b.s.film, b.s.market), "market" to location(b.s.market),
        "cinema" to theater(b.s.cinema), "booking" to booking(b))

    private fun rootSummary(b: Booking) = obj("cinemaId" to b.s.cinema.id, "bookingId" to b.id, "bookingDateTimeUtc" to utc(b.created),
        "filmName" to b.s.film.title, "sessionDateTimeUtc" to utc(b.s.start), "sessionDateTimeClt" to clt.format(b.s.local),
        "theaterNumber" to b.s.entry.screen, "seats" to b.seats.map { seat(it) },
        "merchandise" to b.items.map { (id, q) ->
            val (i, m) = menuEntry(id)
            obj("description" to i.name, "priceInCents" to (m?.priceInCents ?: i.priceInCents), "itemId" to id, "quantity" to q, "isAvailableForPickup" to i.isAvailableForPickup)
        })

    private fun ownBooking(r: Req, cinemaId: String, bookingId: String): Booking {
        val usid = r.usid
        return bookings.firstOrNull { it.id == bookingId && it.s.cinema.id == cinemaId && (it.usid == usid || (it.member != null && it.member === signedIn[usid])) }
            ?: fail(404, 0, 404, "There is no booking $bookingId on this account.")
    }

    private fun upcoming(m: MemberD) = bookings.filter { it.member === m && it.rootId == null && it.refunded == null && it.s.start.isAfter(now()) }

    private fun creditPayment(p: Map<String, Any?>) = obj("bankReference" to p["bankReference"], "billingValueCents" to p["cents"],
        "cardExpiry" to p["expiry"], "cardName" to p["name"], "cardType" to p["type"], "maskedCardNumber" to p["masked"],
        "orderPaymentAmount" to p["cents"], "tenderCategory" to p["tender"])

    private fun complete(r: Req): Any {
        val m = authMember(r)
        val b = r.body
        val usid = b.str("userSessionId") ?: fail(400, 0, 400, "userSessionId is missing.")
        sweep()
        val o = orders[usid]?.takeIf { it.s.cinema.id == r.p("c") && it.s.id.toString() == r.p("s") }
            ?: fail(400, 0, 410, "Your order has expired. Please start again.")
        if (o.tickets.isEmpty() && o.items.isEmpty()) fail(400, 111, 106, "The order is empty.")
        if (o.s.entry.reservedSeating && o.tickets.size != o.seats.size) fail(400, 111, 101, "Choose one ticket for each seat.")
        val t = totals(o)
        var due = t.due
        val paid = ArrayList<Map<String, Any?>>()
        t.gift.filter { it.second > 0 }.forEach { (p, c) ->
            paid.add(mapOf("tender" to "SVS", "type" to "SVS", "masked" to last4(p.card.number), "number" to p.card.number, "cents" to c, "expiry" to "", "name" to "Gift card", "bankReference" to "GC" + nextId()))
        }
        for (p in b.objs("payments")) {
            if (due <= 0) break
            val c: Int
            if (p.str("paymentTenderCategory") == "SVS") {
                val card = giftCard(p.str("cardNumber"), p.str("cardCvc"))
                c = minOf(giftBalances.getValue(card.number) - paid.filter { it["number"] == card.number }.sumOf { it["cents"] as Int }, due)
                paid.add(mapOf("tender" to "SVS", "type" to "SVS", "masked" to last4(card.number), "number" to card.number, "cents" to c, "expiry" to "", "name" to "Gift card", "bankReference" to "GC" + nextId()))
            } else {
                val token = p.str("walletAccessToken")
                val card = if (token != null) {
                    m.cards.firstOrNull { it.accessToken == token } ?: fail(400, 200, 4, "The saved card was not found.", payment = obj("cardType" to "UNKNOWN", "paymentTenderCategory" to "CREDIT", "errorCode" to obj("category" to 200, "code" to 4, "description" to "The saved card was not found.")))
                } else {
                    val number = p.str("cardNumber").orEmpty().filter { it.isDigit() }
                    val month = p.str("cardExpiryMonth")?.toIntOrNull() ?: 0
                    val year = p.str("cardExpiryYear")?.toIntOrNull()?.let { if (it < 100) it + 2000 else it } ?: 0
                    val expired = month !in 1..12 || LocalDate.of(maxOf(year, 1), maxOf(month, 1), 1).plusMonths(1).isBefore(LocalDate.now())
                    // The codes are the app's MotherError ones: 113 a number refused, 112 expired, 111 a wrong CVV.
                    val refusal = when {
                        // A card is judged only by its length, its Luhn check digit and the
                        // refusedCards list. No card network is asked, so any well-formed number
                        // that is not on that list and has an unexpired date and a 3- or 4-digit
                        // security code is accepted as paid.
                        number.length !in 13..19 || !luhn(number) || number in d.refusedCards -> 113 to "The card number was refused."
                        expired -> 112 to "The card has expired."
                        p.str("cardCvc").orEmpty().length !in 3..4 -> 111 to "The card's security code is not valid."
                        else -> null
                    }
                    refusal?.let { (code, text) ->
                        fail(400, 200, code, text, payment = obj("maskedCardNumber" to last4(number), "cardType" to p.str("cardType"),
                            "paymentTenderCategory" to "CREDIT", "errorCode" to obj("category" to 200, "code" to code, "description" to text)))
                    }
                    val expiry = LocalDate.of(year, month, 1).plusMonths(1).minusDays(1).format(DateTimeFormatter.BASIC_ISO_DATE)
                    CardD("wallet-${m.vistaMemberId}-" + nextId(), expiry, last4(number), p.str("cardType") ?: "VISA").also {
                        if (p.bool("saveCardToCardWallet")) m.cards.add(it)
                    }
                }
                c = if (p.bool("billFullOutstandingAmount") || (p.int("paymentValueCents") ?: 0) <= 0) due else minOf(p.int("paymentValueCents")!!, due)
                paid.add(mapOf("tender" to "CREDIT", "type" to card.cardType, "masked" to card.maskedCardNumber, "cents" to c, "expiry" to card.cardExpiry,
                    "name" to "${m.firstName} ${m.lastName}".trim(), "bankReference" to "CC" + nextId(), "token" to card.accessToken,
                    "save" to p.bool("saveCardToCardWallet")))
            }
            due -= c
        }
        if (due > 0) fail(400, 0, 402, "A payment of ${due / 100}.${"%02d".format(due % 100)} is still due.")
        // the order is paid: it becomes a booking
        paid.filter { it["tender"] == "SVS" }.forEach { giftBalances[it["number"] as String] = giftBalances.getValue(it["number"] as String) - it["cents"] as Int }
        val ada = b.objs("adaSeatsToRemove").map { Triple(it.int("areaIndex"), it.int("rowIndex"), it.int("columnIndex")) }
        val seats = o.seats.filter { Triple(it.area, it.row, it.col) !in ada }
        val name = b.str("customerName")?.trim().orEmpty().ifEmpty { "${m.firstName} ${m.lastName}" }
        val bk = Booking(nextId(), o.s, m, usid, seats, o.tickets.toList(), LinkedHashMap(o.items), t, paid.map { creditPayment(it) }, now(),
            name.substringBefore(' '), name.substringAfter(' ', ""), b.str("customerEmail") ?: m.email, b.str("guestNotes"), o.rootBookingId)
        release(o)
        seats.forEach { holders(o.s)[it.id] = "B:${bk.id}" }
        o.items.forEach { (id, q) -> menuEntry(id).first.id.let { sold[it] = (sold[it] ?: 0) + q } }
        bk.tickets.mapNotNull { it.reward }.forEach { m.rewards.remove(it) }
        bk.tickets.mapNotNull { it.barcode }.forEach { usedVouchers.add(it) }
        m.currentPoints += t.total / 100
        m.lifetimePoints += t.total / 100
        val root = o.rootBookingId?.let { id -> bookings.first { it.id == id } }
        root?.associated?.add(bk)
        bookings.add(bk)
        orders.remove(usid)
        // A food order added to a booking answers with that booking (its seats and tickets), the food order among its associated bookings.
        return obj("data" to context(o.s, usid, o).apply {
            remove("sessionAttributes"); remove("areSpecialOffersAvailable")
            putAll(obj("loyaltyMember" to member(m, usid), "cardWallet" to wallet(m), "merchandise" to ordered(bk.items), "booking" to booking(root ?: bk),
                "paymentResult" to obj("cinemaId" to o.s.cinema.id, "historyId" to "H${bk.id}", "vistaBookingId" to bk.id,
                    "vistaBookingNumber" to "B${bk.id}", "vistaTransactionNumber" to bk.txn.toString(),
                    "payments" to paid.map { p ->
                        obj("bankReference" to p["bankReference"], "bankTransactionNumber" to p["bankReference"], "billFullOutstandingAmount" to true,
                            "billingValueCents" to p["cents"], "cardBalance" to 0, "cardCVC" to "", "cardExpiryMonth" to (p["expiry"] as String).drop(4).take(2),
                            "cardExpiryYear" to (p["expiry"] as String).take(4), "cardHash" to "", "cardIssueNumber" to "", "cardNumber" to p["masked"],
                            "cardType" to p["type"], "cardValidFromMonth" to "", "cardValidFromYear" to "", "customerTaxName" to "", "customerTaxNumber" to "",
                            "memberId" to m.vistaMemberId, "paymentErrorCode" to "", "paymentErrorDescription" to "", "paymentStatus" to "PAID",
                            "paymentSystemId" to "STAND-IN", "paymentTenderCategory" to p["tender"], "paymentToken" to "", "paymentTokenType" to "",
                            "paymentValueCents" to p["cents"], "saveCardToWallet" to (p["save"] ?: false), "useAsBookingRef" to (p["tender"] == "CREDIT"),
                            "walletAccessToken" to (p["token"] ?: ""))
                    })))
        })
    }

    private fun refund(r: Req): Any {
        val b = ownBooking(r, r.body.str("cinemaId").orEmpty(), r.body.str("bookingId").orEmpty())
        if (!refundable(b)) fail(400, 0, 409, "This booking can no longer be refunded.")
        b.refunded = now()
        holders(b.s).entries.removeIf { it.value == "B:${b.id}" }
        b.payments.filter { it["tenderCategory"] == "SVS" }.forEach { p ->
            d.giftCards.firstOrNull { last4(it.number) == p["maskedCardNumber"] }?.let { giftBalances[it.number] = giftBalances.getValue(it.number) + p["orderPaymentAmount"] as Int }
        }
        b.member?.let { m ->
            m.currentPoints = maxOf(0, m.currentPoints - b.totals.total / 100)
            b.tickets.mapNotNull { it.reward }.forEach { m.rewards.add(it) }
        }
        b.items.forEach { (id, q) -> menuEntry(id).first.id.let { sold[it] = (sold[it] ?: 0) - q } }
        return obj("data" to obj("booking" to booking(b)))
    }

    private fun deleteCard(r: Req): Any {
        val m = memberOf(r.usid)
        if (!m.cards.removeIf { it.accessToken == r.p("token") }) fail(404, 0, 404, "There is no such saved card.")
        return obj("data" to obj("cardWallet" to wallet(m)))
    }

    private fun time(s: String?): Instant? = s?.takeIf { it.isNotBlank() }?.let {
        runCatching { OffsetDateTime.parse(it).toInstant() }.getOrNull()
            ?: runCatching { LocalDateTime.parse(it).toInstant(ZoneOffset.UTC) }.getOrNull()
            ?: runCatching { LocalDate.parse(it.take(10)).atStartOfDay().toInstant(ZoneOffset.UTC) }.getOrNull()
            ?: fail(400, 0, 400, "Cannot read the date $it.")
    }

    private fun history(r: Req): Any {
        val m = memberOf(r.usid)
        val from = time(r.q("startDateTime")) ?: Instant.EPOCH
        val to = time(r.q("endDateTime")) ?: Instant.MAX
        val max = r.q("maxItems")?.toIntOrNull() ?: Int.MAX_VALUE
        val list = bookings.filter { it.member === m && !it.created.isBefore(from) && !it.created.isAfter(to) }
            .sortedByDescending { it.created }.take(maxOf(0, max))
        return obj("data" to obj("purchaseHistory" to obj("purchases" to list.map { b ->
            obj("vistaTransactionId" to b.txn, "loyaltyTransactionId" to b.txn + 1, "transactionDateTimeUtc" to clock(b.created, b.s.cinema),
                "refundDateTimeUtc" to (b.refunded?.let { clock(it, b.s.cinema) } ?: ""), "sessionDateTimeUtc" to utc(b.s.start),
                "sessionDateTimeClt" to clt.format(b.s.local), "marketName" to b.s.market.name, "cinemaId" to b.s.cinema.id,
                "cinemaName" to b.s.cinema.name, "cinemaTimeZone" to b.s.cinema.timeZoneName, "bookingId" to b.id,
                "isRefunded" to (b.refunded != null), "filmName" to b.s.film.title, "filmHoCode" to b.s.film.headOfficeCode,
                "lineItems" to b.totals.lines.filter { it["lineItemType"] == "PURCHASE" })
        })))
    }

    // ---- season pass ----

    /** The member is the one whose token is sent: the pass is activated under a fresh user session id, which this signs in. */
    private fun activateDevice(r: Req): Any {
        val m = r.header("Authorization")?.let { authMember(r).also { signedIn[r.usid] = it } } ?: memberOf(r.usid)
        val sub = m.subscription?.takeIf { it.status == "ACTIVE" } ?: fail(400, 116, 202, "There is no active season pass on this account.")
        val id = r.body.str("deviceId") ?: fail(400, 0, 400, "deviceId is missing.")
        if (m.devices.any { it.deviceId != id } && !r.body.bool("force")) fail(409, 116, 204, "The season pass is active on another device.")
        val device = DeviceD(id, r.body.str("deviceFriendlyName").orEmpty())
        m.devices.clear()
        m.devices.add(device)
        m.deviceSession = r.usid
        return obj("data" to obj("deviceActivationString" to "${sub.planId}:$id:${now().epochSecond}", "device" to device))
    }

    private fun deactivateDevice(r: Req): Any {
        val m = memberOf(r.usid)
        val id = r.body.str("deviceId").orEmpty()
        if (m.devices.removeIf { it.deviceId == id }) m.deviceSession = null
        return obj("data" to obj("deviceId" to id, "isActive" to m.devices.any { it.deviceId == id }))
    }

    private fun plan(p: PlanD) = market(p.marketSlug).let { m ->
        obj("planClass" to p.planClass, "marketId" to m.id, "marketSlug" to m.slug, "marketName" to m.name, "marketStatus" to m.status,
            "availablePlanIds" to p.availablePlanIds, "includedInPlanIds" to listOf<String>(), "recommendedPlanId" to p.recommendedPlanId,
            "planOptionStrings" to listOf(obj("key" to "MARKET_PRICE", "value" to p.price)))
    }

    private fun portalUrl(r: Req): Any {
        val m = memberOf(r.usid)
        val host = r.header("Host") ?: "127.0.0.1"
        return obj("data" to obj("customerPortalUri" to "http://$host/v1/subscription/customer-portal?member=${m.vistaMemberId}"))
    }

    private fun portalPage(r: Req): Any {
        val m = d.members.firstOrNull { it.vistaMemberId == r.q("member") } ?: fail(404, 0, 404, "No such member.")
        return Html("<html><body><h1>Season pass</h1><p>${m.firstName} ${m.lastName}: ${m.subscription?.planId ?: "no plan"} " +
            "(${m.subscription?.status ?: "none"}).</p><p>Billing is not part of this stand-in.</p></body></html>")
    }

    // ---- virtual queue ----

    private inner class QueueMember(val id: String, val queue: QueueD, val start: Int) {
        val registered: Instant = now()
        var status = "REGISTERED"
        val position: Int
            get() {
                if (status != "REGISTERED") return 0
                val p = maxOf(0, start - (ChronoUnit.SECONDS.between(registered, now()) / queue.admitEverySeconds).toInt())
                if (p == 0) status = "ACTIVE"
                return p
            }
    }

    private fun queuesOf(m: MarketD) = d.queues.filter { it.marketId == m.id }
    private fun queue(id: String) = d.queues.firstOrNull { it.queueId == id } ?: fail(404, 0, 404, "There is no queue $id.")
    private fun queueMember(id: String) = queueMembers[id] ?: fail(404, 0, 404, "There is no queue member $id.")

    private fun queueInfo(q: QueueD) = obj("queueId" to q.queueId, "queueStatus" to q.status, "queueMessage" to q.queueMessage,
        "marketId" to q.marketId, "presentationSlugs" to q.presentationSlugs, "activeDateTimeUtc" to utc(now().truncatedTo(ChronoUnit.HOURS)),
        "activeMessage" to q.activeMessage, "eventDateTimeUtc" to expires(q.eventInDays, market(q.marketId).cinemas.first()), "eventMessage" to q.eventMessage,
        "queuePollingIntervalSeconds" to q.queuePollingIntervalSeconds, "memberPollingIntervalSeconds" to q.memberPollingIntervalSeconds)

    private fun registerInQueue(r: Req): Any {
        val q = queue(r.p("q"))
        if (q.status !in listOf("QUEUEING", "PROCESSING")) fail(409, 0, 409, "This line is not open.")
        val waiting = queueMembers.values.count { it.queue === q && it.position > 0 }
        val m = QueueMember("qm" + nextId(), q, q.aheadAtStart + waiting)
        queueMembers[m.id] = m
        return obj("data" to obj("queueInfo" to queueInfo(q), "queueMemberId" to m.id, "queueMemberStatus" to m.status, "position" to m.position,
            "pollIntervalSeconds" to q.memberPollingIntervalSeconds, "nextPollUtc" to utc(now().plusSeconds(q.memberPollingIntervalSeconds))))
    }

    private fun memberStatus(m: QueueMember): Any {
        val position = m.position
        return obj("data" to obj("queueInfo" to queueInfo(m.queue), "queueMemberId" to m.id, "queueMemberStatus" to m.status,
            "position" to position, "pollIntervalSeconds" to m.queue.memberPollingIntervalSeconds,
            "nextPollUtc" to utc(now().plusSeconds(m.queue.memberPollingIntervalSeconds))))
    }

    private fun queueToken(r: Req): Any {
        val m = queueMember(r.p("id"))
        m.position
        val token = if (m.status == "ACTIVE") ("qt" + UUID.randomUUID().toString().replace("-", "")).also { queueTokens[it] = m.queue } else ""
        return obj("data" to obj("queueInfo" to queueInfo(m.queue), "queueMemberId" to m.id, "queueMemberStatus" to m.status, "queueToken" to token))
    }

    // ---- bookings the data file gives its members ----

    init {
        // An entry with inMinutes shows once, that many minutes after the server starts (on the cinema's clock).
        for (en in d.schedule) en.inMinutes?.let { min ->
            val at = ZonedDateTime.now(ZoneId.of(cinema(en.cinema).timeZoneName)).plusMinutes(min)
            en.days = listOf(ChronoUnit.DAYS.between(today(cinema(en.cinema)), at.toLocalDate()).toInt())
            en.times = listOf(at.toLocalTime().withSecond(0).withNano(0).toString())
        }
        for (m in d.members) for (sb in m.bookings) {
            val e = d.schedule.indexOfFirst { it.cinema == sb.cinema && it.film == sb.film && (sb.time in it.times || sb.inMinutes != null && sb.inMinutes == it.inMinutes) }
            val s = if (sb.inMinutes != null) Sess(e, today(cinema(sb.cinema)).plusDays(d.schedule[e].days[0].toLong()), 0)
                else Sess(e, today(cinema(sb.cinema)).plusDays(sb.day), d.schedule[e].times.indexOf(sb.time))
            val o = Order("seed", s)
            o.seats.addAll(sb.seats.map { id -> s.seats.first { it.id == id } })
            sb.tickets.forEach { (code, q) -> repeat(q) { o.tickets.add(Tkt(type(code))) } }
            o.items.putAll(sb.items)
            val t = totals(o)
            val card = m.cards.firstOrNull()
            val pay = creditPayment(mapOf("tender" to "CREDIT", "type" to (card?.cardType ?: "VISA"), "masked" to (card?.maskedCardNumber ?: ".0000"),
                "cents" to t.total, "expiry" to (card?.cardExpiry ?: ""), "name" to "${m.firstName} ${m.lastName}", "bankReference" to "CC" + nextId()))
            val b = Booking(nextId(), s, m, "", o.seats, o.tickets, o.items, t, listOf(pay), minOf(now(), s.start).minus(3, ChronoUnit.DAYS),
                m.firstName, m.lastName, m.email, null, null)
            b.seats.forEach { holders(s)[it.id] = "B:${b.id}" }
            bookings.add(b)
        }
    }
}
