/*
 * The search service's part of this machine's stubs server: it answers the Algolia search client's
 * query (POST 1/indexes/{index}/query, JSON {"params": "query=...&hitsPerPage=..."}) from the same
 * film data the API serves. A hit is a film on sale in a market (it has sessions at one of the
 * market's cinemas) whose title contains the query text, in the fields of the app's
 * FeaturedPresentation, narrowed by the query's filters (such as marketSlug:riverside). The app's
 * search client reaches it through the algolia.hosts setting.
 */
package stubs.server

import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import java.net.URLDecoder

fun algoliaQuery(d: Data, ex: HttpExchange, segments: List<String>): Any {
    if (ex.requestMethod != "POST" || segments.size != 4 || segments[1] != "indexes" || segments[3] != "query") {
        fail(404, 0, 404, "No search endpoint ${ex.requestMethod} ${segments.joinToString("/")}.")
    }
    val text = ex.requestBody.readBytes().toString(Charsets.UTF_8)
    val params = JsonParser.parseString(text.ifBlank { "{}" }).asJsonObject.str("params").orEmpty()
        .split('&').filter { it.contains('=') }
        .associate { URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
    val query = params["query"].orEmpty().trim()
    val perPage = params["hitsPerPage"]?.toIntOrNull() ?: 20
    val matches = d.markets.flatMap { m ->
        val slugs = d.schedule.filter { e -> m.cinemas.any { it.id == e.cinema } }.map { it.film }.distinct()
        d.films.filter { it.slug in slugs && it.title.contains(query, ignoreCase = true) }.map { f -> m to f }
    }
    // filters: facet conditions "attribute:value", joined by AND, that a record's attributes must equal
    val filters = params["filters"].orEmpty().split(" AND ").filter { it.contains(':') }
        .map { it.substringBefore(':').trim() to it.substringAfter(':').trim().removeSurrounding("\"") }
    val records = matches.map { (m, f) ->
        val today = m.cinemas.first().today()
        val opening = today.plusDays(f.opensInDays.toLong())
        obj("objectID" to "${m.slug}-${f.slug}", "slug" to f.slug, "showSlug" to f.slug, "marketId" to m.id,
            "marketSlug" to m.slug, "title" to f.title, "openingDateClt" to opening.toString(), "isEvent" to false,
            "comingSoon" to opening.isAfter(today))
    }.filter { r -> filters.all { (k, v) -> r[k]?.toString() == v } }
    return obj("hits" to records.take(perPage), "nbHits" to records.size, "page" to 0, "hitsPerPage" to perPage, "query" to query,
        "params" to params.entries.joinToString("&") { "${it.key}=${it.value}" })
}
